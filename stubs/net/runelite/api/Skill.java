// RuneLite stand-in.
package net.runelite.api;

public enum Skill
{
    /**
     * Lists two entries; RuneLite's Skill lists every skill.
     */
    FISHING, OVERALL
}
