package valneza.shadowlands.machine.generator;

import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

/**
 * Replaces the block at the event position with the default state of the given block.
 */
public class GeneratorEventSetBlock implements IGeneratorEvent {
    private final Block block;
    private final int minEnergy;

    public GeneratorEventSetBlock(Block block, int minEnergy) {
        this.block = block;
        this.minEnergy = minEnergy;
    }

    @Override
    public boolean executeEvent(World world, BlockPos pos, Random rand) {
        return world.func_175656_a(pos, block.func_176223_P());
    }

    @Override
    public int minEnergyForEvent() {
        return minEnergy;
    }
}
