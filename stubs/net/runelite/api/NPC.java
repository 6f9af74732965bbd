// RuneLite stand-in.
package net.runelite.api;

/**
 * Only the id, unlike RuneLite's NPC.
 */
public interface NPC extends Actor
{
    int getId();
}
