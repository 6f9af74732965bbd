/*
 * Tracks the local player's activity from animation events and per-tick checks, then flashes an
 * orange border around the canvas, and optionally plays a sound, once that activity stops.
 * onAnimationChanged and onGameTick both feed recordAction, which extends the current action span.
 * finishIfIdle closes the span after the configured idle seconds and starts a flash only if the
 * span lasted at least the minimum action seconds. render reads flashStartedAt and blinks the
 * border until the flash duration passes. reset clears the state when the notifier is disabled,
 * the client is not logged in, or there is no local player.
 */
package com.example.essentialsplus.helpers;

import com.example.essentialsplus.EssentialsPlusConfig;
import com.example.essentialsplus.helpers.combat.Attacking;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics2D;

import javax.inject.Inject;
import javax.inject.Singleton;

import net.runelite.api.Client;
import net.runelite.api.GameState;
import net.runelite.api.Player;
import net.runelite.api.Skill;
import net.runelite.api.coords.WorldPoint;
import net.runelite.api.events.AnimationChanged;
import net.runelite.api.events.GameTick;
import net.runelite.client.eventbus.Subscribe;
import net.runelite.client.game.NPCManager;
import net.runelite.client.ui.overlay.Overlay;
import net.runelite.client.ui.overlay.OverlayLayer;
import net.runelite.client.ui.overlay.OverlayPosition;

/**
 * Flashes the client edges when the local player stops producing game activity.
 */
@Singleton
public class IdleNotifier extends Overlay
{
    private static final int FLASH_BORDER_SIZE = 28;
    private static final Color FLASH_COLOR = new Color(255, 152, 0, 135);

    private final Client client;
    private final EssentialsPlusConfig config;
    private final NPCManager npcManager;
    /**
     * Last seen experience per skill, indexed by Skill ordinal; the OVERALL slot is never written.
     */
    private final int[] lastSkillExperience = new int[Skill.values().length];

    /**
     * A value of 0 in either timestamp means no action span is in progress; actionStartedAt holds
     * the span's first action and lastActionAt its latest.
     */
    private long actionStartedAt;
    private long lastActionAt;
    private WorldPoint lastPlayerLocation;
    /**
     * 0 means no flash; it is set when an idle span qualifies and cleared by render once expired,
     * or by reset.
     */
    private volatile long flashStartedAt;
    private boolean experienceInitialized;

    @Inject
    public IdleNotifier(Client client, EssentialsPlusConfig config, NPCManager npcManager)
    {
        this.client = client;
        this.config = config;
        this.npcManager = npcManager;

        setPosition(OverlayPosition.DYNAMIC);
        setLayer(OverlayLayer.ALWAYS_ON_TOP);
    }

    @Subscribe
    public void onAnimationChanged(AnimationChanged event)
    {
        Player player = client.getLocalPlayer();

        if (!isEnabled() || player == null || event.getActor() != player)
        {
            return;
        }

        // An animation id of -1 means no animation, so only a real animation counts as activity.
        if (player.getAnimation() != -1)
        {
            recordAction(System.currentTimeMillis());
        }
    }

    @Subscribe
    public void onGameTick(GameTick event)
    {
        if (!isEnabled() || client.getGameState() != GameState.LOGGED_IN)
        {
            reset();
            return;
        }

        long now = System.currentTimeMillis();
        // Runs before this tick's checks so a span that has been quiet for the idle window closes
        // on its old lastActionAt before new activity can extend it.
        finishIfIdle(now);

        Player player = client.getLocalPlayer();
        if (player == null)
        {
            reset();
            return;
        }

        WorldPoint currentLocation = player.getWorldLocation();
        // A previous location is required, so the first tick after reset never counts as movement.
        boolean moved = currentLocation != null
            && lastPlayerLocation != null
            && !currentLocation.equals(lastPlayerLocation);
        lastPlayerLocation = currentLocation;

        boolean gainedXp = hasSkillExperienceChanged();
        boolean hasActiveEngagement = player.getAnimation() != -1
            || Attacking.isPlayerAttacking(client, npcManager)
            || moved
            || gainedXp;

        if (hasActiveEngagement)
        {
            recordAction(now);
        }
    }

    private boolean isEnabled()
    {
        return config.idleNotifier();
    }

    private boolean hasSkillExperienceChanged()
    {
        boolean changed = false;
        Skill[] skills = Skill.values();

        // The first call after reset only records a baseline and reports no change, so values
        // loaded at login are not treated as gained experience.
        if (!experienceInitialized)
        {
            for (Skill skill : skills)
            {
                if (skill != Skill.OVERALL)
                {
                    lastSkillExperience[skill.ordinal()] = client.getSkillExperience(skill);
                }
            }
            experienceInitialized = true;
            return false;
        }

        for (Skill skill : skills)
        {
            if (skill == Skill.OVERALL)
            {
                continue;
            }

            int experience = client.getSkillExperience(skill);
            // Only increases count as gains; a drop just updates the baseline.
            if (experience > lastSkillExperience[skill.ordinal()])
            {
                changed = true;
            }
            lastSkillExperience[skill.ordinal()] = experience;
        }

        return changed;
    }

    private void recordAction(long now)
    {
        // A span that has already gone stale is closed first, so an action after a long pause
        // starts a new span instead of extending the old one.
        finishIfIdle(now);
        if (actionStartedAt == 0L)
        {
            actionStartedAt = now;
        }
        lastActionAt = now;
    }

    private void finishIfIdle(long now)
    {
        // Example: with 5 idle seconds and the last action at 10000 ms, at now 14000 the gap is
        // 4000 < 5000 and the span stays open; at 15000 it closes.
        if (lastActionAt == 0L || now - lastActionAt < config.idleNotifierIdleSeconds() * 1000L)
        {
            return;
        }

        // Example: with a 10 second minimum, a span from 2000 to 9000 lasts 7000 ms, so it closes
        // without a flash.
        if (lastActionAt - actionStartedAt >= config.idleNotifierMinActionSeconds() * 1000L)
        {
            flashStartedAt = now;

            if (config.idleNotifierSound())
            {
                playConfiguredSound();
            }
        }

        actionStartedAt = 0L;
        lastActionAt = 0L;
    }

    public void reset()
    {
        actionStartedAt = 0L;
        lastActionAt = 0L;
        lastPlayerLocation = null;
        flashStartedAt = 0L;
        experienceInitialized = false;
    }

    public void playConfiguredSound()
    {
        if (client.getPreferences() == null || client.getPreferences().getSoundEffectVolume() == 0)
        {
            return;
        }

        client.playSoundEffect(config.idleNotifierSoundId(), config.idleNotifierSoundVolume());
    }

    @Override
    public Dimension render(Graphics2D graphics)
    {
        if (!isEnabled() || flashStartedAt == 0L)
        {
            return null;
        }

        long elapsed = System.currentTimeMillis() - flashStartedAt;
        // Clearing the timestamp lets later frames return at the first check.
        if (elapsed >= config.idleNotifierFlashDurationMs())
        {
            flashStartedAt = 0L;
            return null;
        }

        // Example: with a 500 ms interval, elapsed 0–499 draws, 500–999 is hidden and 1000–1499
        // draws again.
        if ((elapsed / config.idleNotifierBlinkIntervalMs()) % 2L != 0L)
        {
            return null;
        }

        int canvasWidth = client.getCanvasWidth();
        int canvasHeight = client.getCanvasHeight();

        graphics.setColor(FLASH_COLOR);
        // The top and bottom strips span the full width and the side strips fill only the space
        // between them, so the translucent color is never painted twice at the corners.
        graphics.fillRect(0, 0, canvasWidth, FLASH_BORDER_SIZE);
        graphics.fillRect(0, canvasHeight - FLASH_BORDER_SIZE, canvasWidth, FLASH_BORDER_SIZE);
        graphics.fillRect(0, FLASH_BORDER_SIZE, FLASH_BORDER_SIZE, canvasHeight - FLASH_BORDER_SIZE * 2);
        graphics.fillRect(canvasWidth - FLASH_BORDER_SIZE, FLASH_BORDER_SIZE, FLASH_BORDER_SIZE,
            canvasHeight - FLASH_BORDER_SIZE * 2);

        return null;
    }
}
