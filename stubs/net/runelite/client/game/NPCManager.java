// RuneLite stand-in.
package net.runelite.client.game;

import java.util.HashMap;
import javax.inject.Singleton;

@Singleton
public class NPCManager extends HashMap<Integer, Integer>
{
    public Integer getHealth(int npcId)
    {
        // Starts empty, so every id gives null until put.
        return get(npcId);
    }
}
