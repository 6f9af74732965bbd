// RuneLite stand-in.
package net.runelite.api;

import net.runelite.api.coords.WorldPoint;

/**
 * RuneLite declares these three on Actor, not Player.
 */
public interface Player extends Actor
{
    int getAnimation();
    Actor getInteracting();
    WorldPoint getWorldLocation();
}
