package valneza.shadowlands.util;

import net.minecraft.util.WeightedRandom;

/**
 * A structure template (under the shadowlands structures) with its square footprint and weight,
 * for generators that pick their structure with WeightedRandom.
 */
public class WeightedRandomWorldGen extends WeightedRandom.Item {

    private final String fileName;
    private final int size;

    public WeightedRandomWorldGen(String fileName, int size, int weight) {
        super(weight);
        this.fileName = fileName;
        this.size = size;
    }

    public String getFileName() {
        return fileName;
    }

    public int getSizeX() {
        return size;
    }

    public int getSizeZ() {
        return size;
    }
}
