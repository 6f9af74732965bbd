// RuneLite stand-in.
package net.runelite.api.coords;

import lombok.Value;

/**
 * Only coordinates; RuneLite's WorldPoint also has distance methods.
 */
@Value
public class WorldPoint
{
    int x;
    int y;
    int plane;
}
