package valneza.shadowlands.machine.generator;

import java.util.Random;

import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

/**
 * Something that happens at a generator's output or at an infested block once enough energy is
 * produced there.
 */
public interface IGeneratorEvent {

    /**
     * Returns true if the event took place.
     */
    boolean executeEvent(World world, BlockPos pos, Random rand);

    /**
     * The least energy the generator must produce for this event to be drawn.
     */
    int minEnergyForEvent();
}
