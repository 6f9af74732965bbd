// RuneLite stand-in.
package net.runelite.api;

public enum GameState
{
    /**
     * Only two states; RuneLite's GameState has more.
     */
    LOGIN_SCREEN, LOGGED_IN
}
