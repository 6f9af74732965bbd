// RuneLite stand-in.
package net.runelite.client.eventbus;

import java.lang.annotation.*;

/**
 * No priority element here, unlike RuneLite.
 */
@Retention(RetentionPolicy.RUNTIME)
public @interface Subscribe
{
}
