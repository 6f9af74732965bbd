// RuneLite stand-in.
package net.runelite.client.ui.overlay;

import java.awt.Graphics2D;
import java.util.ArrayList;
import javax.inject.Singleton;

@Singleton
public class OverlayManager extends ArrayList<Overlay>
{
    public void render(Graphics2D graphics)
    {
        // Draws every overlay directly; RuneLite's OverlayRenderer places them by layer and
        // position.
        forEach(overlay -> overlay.render(graphics));
    }
}
