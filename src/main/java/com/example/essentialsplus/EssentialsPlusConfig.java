/*
 * Declares the plugin's settings in the group essentialsplus; RuneLite builds the implementation
 * through ConfigManager.getConfig, and each default method gives the value used until one is
 * stored under its keyName. The test writes these key names as plain strings, so renaming a
 * keyName leaves stored values and the test's set calls pointing at nothing.
 */
package com.example.essentialsplus;

import net.runelite.client.config.Config;
import net.runelite.client.config.ConfigGroup;
import net.runelite.client.config.ConfigItem;

@ConfigGroup("essentialsplus")
public interface EssentialsPlusConfig extends Config
{
    /**
     * Master switch; the test expects turning it off to clear a flash that is already showing.
     */
    @ConfigItem(keyName = "idleNotifier", name = "Idle notifier", description = "Flash when idle")
    default boolean idleNotifier()
    {
        return true;
    }

    @ConfigItem(keyName = "idleNotifierIdleSeconds", name = "Idle seconds", description = "Stopped after")
    default int idleNotifierIdleSeconds()
    {
        return 5;
    }

    @ConfigItem(keyName = "idleNotifierMinActionSeconds", name = "Active seconds", description = "Least activity")
    default int idleNotifierMinActionSeconds()
    {
        return 10;
    }

    @ConfigItem(keyName = "idleNotifierSound", name = "Sound", description = "Play a sound")
    default boolean idleNotifierSound()
    {
        return false;
    }

    @ConfigItem(keyName = "idleNotifierSoundId", name = "Sound id", description = "Sound effect")
    default int idleNotifierSoundId()
    {
        return 3924;
    }

    /**
     * Passed with the sound id to Client.playSoundEffect; the test verifies the call with 3924 and
     * 100, so changing either default breaks it.
     */
    @ConfigItem(keyName = "idleNotifierSoundVolume", name = "Volume", description = "0 to 127")
    default int idleNotifierSoundVolume()
    {
        return 100;
    }

    @ConfigItem(keyName = "idleNotifierFlashDurationMs", name = "Flash ms", description = "Flash length")
    default int idleNotifierFlashDurationMs()
    {
        return 3000;
    }

    @ConfigItem(keyName = "idleNotifierBlinkIntervalMs", name = "Blink ms", description = "On, then off")
    default int idleNotifierBlinkIntervalMs()
    {
        return 500;
    }
}
