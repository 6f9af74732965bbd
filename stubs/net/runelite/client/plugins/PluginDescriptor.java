// RuneLite stand-in.
package net.runelite.client.plugins;

/**
 * No runtime retention, unlike RuneLite's descriptor.
 */
public @interface PluginDescriptor
{
    String name();
}
