/*
 * Accumulates what a generator scan finds: a count of sources for each positive level, plus a
 * running freezing total. getRadius grows with the sum of count times level and is capped at 30.
 * isUseable holds once at least one source has been recorded.
 */
package valneza.shadowlands.machine.generator;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public class GeneratorLevel {
    /**
     * Maps a source level to how many sources of that level were added; keys are always positive
     * because addEnergySource rejects zero and below.
     */
    private final Map<Integer, Integer> levelMap = new HashMap<>();
    private int freezingValue = 0;

    public boolean addEnergySource(int sourceLevel) {
        if (sourceLevel > 0) {
            if (levelMap.containsKey(sourceLevel)) {
                levelMap.put(sourceLevel, levelMap.get(sourceLevel) + 1);
            }
            else {
                levelMap.put(sourceLevel, 1);
            }
            return true;
        }
        return false;
    }

    public int getRadius() {
        if (levelMap.isEmpty()) {
            return 1;
        }
        else {
            int radius = 1;
            for (int level : levelMap.keySet()) {
                // Example: two level-2 sources and one level-4 source give 1 + 2*2 + 1*4 = 9.
                radius += (levelMap.get(level) * level);
            }
            return Math.min(radius, 30);
        }
    }

    public int getMinLevel() {
        if (levelMap.isEmpty()) {
            return 0;
        }
        return Collections.min(levelMap.keySet());
    }

    public boolean isUseable() {
        return getMinLevel() > 0;
    }

    /**
     * The value is added even when it is zero or negative; the return only tells the caller
     * whether it was positive.
     */
    public boolean addFreezingValue(int value) {
        freezingValue += value;
        return value > 0;
    }

    public int getFreezingValue() {
        return freezingValue;
    }
}
