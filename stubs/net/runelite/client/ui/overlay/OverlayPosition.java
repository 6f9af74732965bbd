// RuneLite stand-in.
package net.runelite.client.ui.overlay;

public enum OverlayPosition
{
    /**
     * Only DYNAMIC, unlike RuneLite.
     */
    DYNAMIC
}
