package valneza.shadowlands.machine.generator;

import net.minecraft.util.WeightedRandom;

/**
 * Wraps one generator event with a weight so WeightedRandom can pick among events.
 */
public class WeightedRandomGeneratorEvent extends WeightedRandom.Item {

    private final IGeneratorEvent event;

    public WeightedRandomGeneratorEvent(IGeneratorEvent event, int itemWeightIn) {
        super(itemWeightIn);
        this.event = event;
    }

    public IGeneratorEvent getEvent() {
        return event;
    }
}
