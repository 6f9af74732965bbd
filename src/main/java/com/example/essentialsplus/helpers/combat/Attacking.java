/*
 * Reports whether the local player targets an NPC whose id has a health entry in NPCManager; no
 * player or a non-NPC target gives false.
 */
package com.example.essentialsplus.helpers.combat;

import net.runelite.api.Client;
import net.runelite.api.NPC;
import net.runelite.api.Player;
import net.runelite.client.game.NPCManager;

public class Attacking
{
    public static boolean isPlayerAttacking(Client client, NPCManager npcManager)
    {
        Player player = client.getLocalPlayer();
        return player != null && player.getInteracting() instanceof NPC
            && npcManager.getHealth(((NPC) player.getInteracting()).getId()) != null;
    }
}
