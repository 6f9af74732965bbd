// RuneLite stand-in.
package net.runelite.api;

/**
 * Only the calls used here; RuneLite's Client has many more.
 */
public interface Client
{
    GameState getGameState();
    Player getLocalPlayer();
    int getSkillExperience(Skill skill);
    Preferences getPreferences();
    void playSoundEffect(int id, int volume);
    int getCanvasWidth();
    int getCanvasHeight();
}
