// RuneLite stand-in.
package net.runelite.client.config;

import java.lang.annotation.*;

/**
 * RuneLite's ConfigItem also has position, hidden, secret and section.
 */
@Retention(RetentionPolicy.RUNTIME)
public @interface ConfigItem
{
    String keyName();
    String name();
    String description();
}
