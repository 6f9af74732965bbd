// RuneLite stand-in.
package net.runelite.api;

/**
 * Only one volume, unlike RuneLite's Preferences.
 */
public interface Preferences
{
    int getSoundEffectVolume();
}
