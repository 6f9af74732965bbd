/*
 * Wires the single IdleNotifier into the client: startUp subscribes it to the event bus and adds
 * it as an overlay, and shutDown undoes both before clearing its state. provideConfig lets Guice
 * inject EssentialsPlusConfig into it.
 */
package com.example.essentialsplus;

import com.example.essentialsplus.helpers.IdleNotifier;
import com.google.inject.Provides;

import javax.inject.Inject;

import net.runelite.client.config.ConfigManager;
import net.runelite.client.eventbus.EventBus;
import net.runelite.client.plugins.Plugin;
import net.runelite.client.plugins.PluginDescriptor;
import net.runelite.client.ui.overlay.OverlayManager;

@PluginDescriptor(name = "Essentials Plus")
public class EssentialsPlusPlugin extends Plugin
{
    @Inject
    private EventBus eventBus;

    @Inject
    private OverlayManager overlayManager;

    @Inject
    private IdleNotifier idleNotifier;

    @Provides
    EssentialsPlusConfig provideConfig(ConfigManager configManager)
    {
        return configManager.getConfig(EssentialsPlusConfig.class);
    }

    @Override
    protected void startUp()
    {
        eventBus.register(idleNotifier);
        overlayManager.add(idleNotifier);
    }

    @Override
    protected void shutDown()
    {
        eventBus.unregister(idleNotifier);
        overlayManager.remove(idleNotifier);
        // Runs after unregistering, so no event can refill the state; the test expects nothing to
        // show right after a restart.
        idleNotifier.reset();
    }
}
