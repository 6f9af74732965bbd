// RuneLite stand-in.
package net.runelite.client.plugins;

import com.google.inject.AbstractModule;

/**
 * RuneLite's startUp and shutDown are declared to throw Exception.
 */
public abstract class Plugin extends AbstractModule
{
    protected void startUp()
    {
    }

    protected void shutDown()
    {
    }
}
