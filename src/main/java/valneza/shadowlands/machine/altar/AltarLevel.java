package valneza.shadowlands.machine.altar;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * An Altar Level is the value representing the current state of an AltarMultiblock structure
 * It is defined by the energy levels of all Altar pillars present in the structure.
 */
public class AltarLevel
{
    // A map of energy levels and the number of pillars of each power level
    private final Map<Integer, Integer> levelMap;
    // Whether the altar is using unreal energy
    private boolean isUnreal;

    // The constants defining the altar's crafting speed
    public static final int BASE_TIME = 840; // Modify this to alter the base crafting time
    /**
     * Unreal altars start from half the real base time, so they reach MINIMUM_TIME with fewer
     * pillars.
     */
    public static final int BASE_UNREAL = 420; // Modify this to alter the base crafting time of unreal Altars
    public static final int MINIMUM_TIME = 120; // Modify this to alter the absolute minimum crafting time
    /**
     * Each pillar cuts its level times this from the base time. A level-3 pillar removes 90 ticks.
     */
    public static final int RED_PER_LVL = 30; // Modify this to alter the crafting time reduction based on levels

    /**
     * The unreal flag is fixed at construction. The level map always starts empty and is filled by
     * addEnergySource.
     */
    public AltarLevel(boolean isUnreal) {
        this.isUnreal = isUnreal;
        this.levelMap = new HashMap<>();
    }

    /**
     * Add a pillar of the specified energy level to the level map
     * @param sourceLevel the energy level of the pillar
     * @return true if the pillar is valid (it detects an energy source), else false
     */
    public boolean addEnergySource(int sourceLevel) {
        // Zero and negative levels are never stored, so the map holds only positive keys with
        // counts of at least 1. The caller uses the false return to keep scanning a pillar column.
        if (sourceLevel > 0) {   // Only accept this source if it actually provides energy
            if (levelMap.containsKey(sourceLevel)) { // Increase the count of pillars of this level if multiple detected
                levelMap.put(sourceLevel, levelMap.get(sourceLevel) + 1);
            } else { // Otherwise add a new entry for the pillar level (defaulting to a count of 1)
                levelMap.put(sourceLevel, 1);
            }
            return true;
        }
        return false;
    }

    /**
     * Get the speed of the Altar for this Altar Level expressed as the number of ticks for one operation to be carried out
     * @return the smaller this number, the quicker the altar operates
     */
    public int getAltarSpeed() {
        // Example for a real altar with two level-2 pillars and one level-3 pillar: 840 - (2*2*30
        // + 1*3*30) = 840 - 210 = 630 ticks.
        int baseTime = isUnreal ? BASE_UNREAL : BASE_TIME; // Get the base crafting speed of the altar, depending on if it is real energy or not
        if (levelMap.isEmpty()) return baseTime; // If no energy is present (i.e. no pillars found), return the base time alone
        int speedModifier = 0; // Otherwise track a modifier for the speed
        for (Integer level : levelMap.keySet()) { // Iterate over all energy levels available in the map
            int energyLevel = level;
            Integer count = levelMap.get(energyLevel); // Get the number of pillars of that level present
            // Every stored level and count is positive, so the modifier only grows and the result
            // never exceeds baseTime.
            speedModifier += count * (energyLevel * RED_PER_LVL); // Increase the modifier according to the RED_PER_LVL constant
        }
        int resTime = baseTime - speedModifier; // Calculate the final crafting time of the altar
        // A real altar hits the floor once the sum of level times count reaches 24, since 840 -
        // 24*30 = 120. An unreal altar hits it at 10, since 420 - 10*30 = 120.
        return Math.max(resTime, MINIMUM_TIME); // Ensure it is never below the minimum time
    }

    /**
     * Get the minimum energy level of the altar as defined by the smallest energy source
     * @return the minimum level, return 0 if no levels present
     */
    public int getMinLevel() {
        // This holds even with an empty map, so an unreal altar is always usable, with or without
        // pillars.
        if (isUnreal) {
            return 3;   // Hard code the min level of unreal Altars to 3
        }
        if (levelMap.isEmpty()) return 0;
        // This is the lowest key, not weighted by count. One weak pillar lowers the level of the
        // whole structure.
        return Collections.min(levelMap.keySet());
    }

    /**
     * Used to determine if this altar level is valid to be used to craft anything
     * @return true if the minimum energy level present in the structure is one or above
     */
    public boolean isUseable() {
        return getMinLevel() > 0;
    }
}
