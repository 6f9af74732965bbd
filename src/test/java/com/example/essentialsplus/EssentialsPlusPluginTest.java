/*
 * Drives the plugin without a game. Guice injects a deep-stubbed Client and the stub singletons,
 * and the constructor starts the plugin. Each check changes mocked state, posts GameTick events
 * and then renders every overlay to see whether the edge flash shows. main runs the same loop in
 * real time.
 */
package com.example.essentialsplus;

import static org.junit.Assert.*;
import static org.mockito.Mockito.*;

import com.google.inject.Guice;
import com.google.inject.Injector;

import java.awt.image.BufferedImage;
import java.util.function.Consumer;

import net.runelite.api.*;
import net.runelite.api.coords.WorldPoint;
import net.runelite.api.events.*;
import net.runelite.client.config.ConfigManager;
import net.runelite.client.eventbus.EventBus;
import net.runelite.client.game.NPCManager;
import net.runelite.client.ui.overlay.OverlayManager;

import org.junit.Before;
import org.junit.Test;

// Plays the client; the player faces NPC 0.
public class EssentialsPlusPluginTest
{
    /**
     * Deep stubs make getLocalPlayer and getPreferences return one cached mock each, so the player
     * field and later when calls stub the objects the plugin reads.
     */
    private final Client client = mock(Client.class, RETURNS_DEEP_STUBS);
    private final Player player = client.getLocalPlayer();
    private final EssentialsPlusPlugin plugin = new EssentialsPlusPlugin();
    private final Injector injector = Guice.createInjector(plugin, binder -> binder.bind(Client.class).toInstance(client));

    /**
     * Stubs come before injection and startUp so the plugin starts with a logged-in, idle player;
     * the canvas width 9 matches the 9 by 9 frame in edgesPainted.
     */
    public EssentialsPlusPluginTest()
    {
        when(client.getGameState()).thenReturn(GameState.LOGGED_IN);
        when(client.getCanvasWidth()).thenReturn(9);
        when(player.getWorldLocation()).thenReturn(new WorldPoint(0, 0, 0));
        when(player.getInteracting()).thenReturn(mock(NPC.class));
        animate(-1);
        injector.injectMembers(plugin);
        plugin.startUp();
    }

    /**
     * setUp is not called here, so the config defaults apply: 20 ticks of animation 879 at 600 ms
     * make 12 s of activity, then the player stands until a rendered frame shows paint, which is
     * the loop's only exit.
     */
    public static void main(String[] args) throws Exception
    {
        EssentialsPlusPluginTest host = new EssentialsPlusPluginTest();
        for (int tick = 1; !host.edgesPainted(); tick++)
        {
            host.animate(tick <= 20 ? 879 : -1);
            Thread.sleep(600);
            host.tick(1);
        }
        System.out.println("Worked 12 s, then stood: the edges flash.");
    }

    private void animate(int animation)
    {
        when(player.getAnimation()).thenReturn(animation);
    }

    private void tick(int times)
    {
        for (int i = 0; i < times; i++)
        {
            injector.getInstance(EventBus.class).post(new GameTick());
        }
    }

    private boolean edgesPainted()
    {
        BufferedImage frame = new BufferedImage(9, 9, BufferedImage.TYPE_INT_ARGB);
        injector.getInstance(OverlayManager.class).render(frame.createGraphics());
        // A new ARGB image starts fully transparent, so a nonzero corner pixel means some overlay
        // drew over the top-left edge.
        return frame.getRGB(0, 0) != 0;
    }

    private void set(String key, Object value)
    {
        // The config proxy reads this map on every call, so a new value takes effect at the next
        // read without restarting the plugin.
        injector.getInstance(ConfigManager.class).setConfiguration("essentialsplus", key, value);
    }

    @Before
    public void setUp()
    {
        set("idleNotifierIdleSeconds", 0);
        set("idleNotifierMinActionSeconds", 0);
    }

    /**
     * Builds a fresh host for each case, so no state carries over, and calls setUp itself because
     * JUnit runs it only on the test's own instance.
     */
    private static boolean flashesAfter(Consumer<EssentialsPlusPluginTest> activity)
    {
        EssentialsPlusPluginTest host = new EssentialsPlusPluginTest();
        host.setUp();
        host.tick(1);
        activity.accept(host);
        host.tick(2);
        return host.edgesPainted();
    }

    @Test
    public void activityThenIdleFlashesTheEdges()
    {
        assertTrue(flashesAfter(host ->
        {
            host.animate(879);
            // The animation is back to -1 before any tick, so the ticks never see 879; the flash
            // must come from this event alone.
            host.injector.getInstance(EventBus.class).post(new AnimationChanged(host.player));
            host.animate(-1);
        }));
        assertTrue(flashesAfter(host -> when(host.player.getWorldLocation()).thenReturn(new WorldPoint(1, 0, 0))));
        assertTrue(flashesAfter(host -> when(host.client.getSkillExperience(Skill.FISHING)).thenReturn(50)));
        // The mocked target's id is 0, so a health entry for id 0 is what makes the player count
        // as attacking.
        assertTrue(flashesAfter(host -> host.injector.getInstance(NPCManager.class).put(0, 10)));
        // With no activity nothing flashes, so the zero thresholds alone do not trigger it.
        assertFalse(flashesAfter(host -> { }));
        assertFalse(flashesAfter(host ->
        {
            host.animate(879);
            host.set("idleNotifierMinActionSeconds", 60);
        }));
    }

    @Test
    public void playsTheConfiguredSoundUnlessGameSoundIsOff()
    {
        animate(879);
        when(client.getPreferences().getSoundEffectVolume()).thenReturn(80);
        tick(2);
        set("idleNotifierSound", true);
        tick(1);
        when(client.getPreferences().getSoundEffectVolume()).thenReturn(0);
        tick(1);
        // verify requires exactly one call with id 3924 and volume 100 over all the ticks, so the
        // tick at game volume 0 must not play it again.
        verify(client).playSoundEffect(3924, 100);
    }

    @Test
    public void turningOffLoggingOutOrStoppingDropsTheFlashAndSession()
    {
        animate(879);
        tick(2);
        set("idleNotifier", false);
        // The flash must vanish at once when the switch goes off, before any further tick.
        assertFalse(edgesPainted());
        tick(1);
        set("idleNotifier", true);
        // Turning the switch back on must not bring back the earlier flash.
        assertFalse(edgesPainted());
        tick(1);
        when(client.getGameState()).thenReturn(GameState.LOGIN_SCREEN);
        // A tick on the login screen must drop the session, so logging back in shows nothing.
        tick(1);
        when(client.getGameState()).thenReturn(GameState.LOGGED_IN);
        tick(1);
        assertFalse(edgesPainted());
        tick(1);
        plugin.shutDown();
        // These ticks reach nothing, since the notifier is off the bus.
        tick(2);
        plugin.startUp();
        assertFalse(edgesPainted());
    }
}
