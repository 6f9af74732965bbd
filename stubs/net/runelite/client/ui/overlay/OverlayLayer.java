// RuneLite stand-in.
package net.runelite.client.ui.overlay;

public enum OverlayLayer
{
    /**
     * Only one layer, unlike RuneLite.
     */
    ALWAYS_ON_TOP
}
