/*
 * Static rules and shared mutable registries for the shadow energy generator: energy and freezing
 * values per block, plus two weighted event lists. getRadiusAndFreezing scans the pillars around a
 * generator or active infested sand and feeds the block on top of each pillar into a
 * GeneratorLevel. The event methods pick a weighted random event and run it when the available
 * energy allows.
 */
package valneza.shadowlands.machine.generator;

import valneza.shadowlands.entity.tileentity.TileEntityEnergySource;
import valneza.shadowlands.init.ModBlocks;
import valneza.shadowlands.machine.altar.AltarRecipes;
import valneza.shadowlands.util.ShdLogger;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.stream.Collectors;

import net.minecraft.block.Block;
import net.minecraft.block.BlockCrops;
import net.minecraft.block.BlockLeaves;
import net.minecraft.block.BlockLog;
import net.minecraft.block.state.IBlockState;
import net.minecraft.util.WeightedRandom;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.common.IPlantable;

public class ShadowEnergyGenerator {
    public static final Map<Block, Integer> ENERGY_VALUES = new HashMap<>();
    public static final Map<Block, Integer> FREEZING_LEVELS = new HashMap<>();

    public static final List<WeightedRandomGeneratorEvent> GEN_EVENTS = new ArrayList<>();
    public static final List<WeightedRandomGeneratorEvent> BLOCK_EVENTS = new ArrayList<>();

    /**
     * The registered value wins; blocks without one score 4 if plantable, 2 if leaves or logs,
     * otherwise 0. A crop block whose state fails the crop check is capped at 1, so a score of 4
     * becomes 1 while 0 stays 0.
     */
    public static int getEnergy(BlockPos pos, World world) {
        IBlockState blockState = world.func_180495_p(pos);
        Block block = blockState.func_177230_c();
        int currentLvl = ENERGY_VALUES.getOrDefault(block, 0);
        // A value of 0 stored in ENERGY_VALUES counts the same as no entry, so the fallbacks still
        // apply.
        if (currentLvl == 0) {
            if (block instanceof IPlantable) {
                currentLvl = 4;
            } else if (block instanceof BlockLeaves || block instanceof BlockLog) {
                currentLvl = 2;
            }
        }
        if (block instanceof BlockCrops) {
            if (!((BlockCrops) block).func_185525_y(blockState)) {
                if (currentLvl > 1) {
                    currentLvl = 1;
                }
            }
        }
        return currentLvl;
    }

    /**
     * Returns the registered freezing level of the block at pos. When that level is positive, it
     * also casts the tile entity there to TileEntityEnergySource and flags it as needing
     * particles, a side effect of the lookup.
     */
    public static int getFreezingAt(World world, BlockPos pos) {
        Block block = world.func_180495_p(pos).func_177230_c();
        Integer freezing = FREEZING_LEVELS.getOrDefault(block, 0);
        if (freezing > 0) {
            TileEntityEnergySource tileEntity = (TileEntityEnergySource)world.func_175625_s(pos);
            if (tileEntity != null)
                tileEntity.setNeedsParticle(true);
        }
        return freezing;
    }

    /**
     * Returns an empty level (radius 1, not useable) unless pos holds the default state of the
     * generator or of active infested sand.
     */
    public static GeneratorLevel getRadiusAndFreezing(World world, BlockPos pos) {
        GeneratorLevel level = new GeneratorLevel();
        BlockPos.MutableBlockPos currentPos = new BlockPos.MutableBlockPos(pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p());
        if (world.func_180495_p(currentPos) != ModBlocks.ENERGY_GENERATOR.func_176223_P()
            && world.func_180495_p(currentPos) != ModBlocks.INFESTED_SAND_ACTIVE.func_176223_P()) {
            return level;
        }
        // Scans x and z from -3 to 3 and y from -4 to 3 for pillars; each pillar's value is read
        // from the block one above it.
        int range = 3;
        for (int x = -range; x <= range; x++) {
            for (int z = -range; z <= range; z++) {
                for (int y = -(range+1); y <= range; y++) {
                    currentPos = new BlockPos.MutableBlockPos(pos.func_177958_n() + x, pos.func_177956_o() + y, pos.func_177952_p() + z);
                    if (world.func_180495_p(currentPos) == ModBlocks.ALTAR_PILLAR.func_176223_P()) {
                        // A positive energy value breaks the y loop for that column, so a column
                        // contributes at most one source or freezing value. Freezing is checked
                        // only when the block above gives no energy.
                        if (level.addEnergySource(AltarRecipes.INSTANCE.getEnergyAt(world, currentPos.func_177982_a(0, 1, 0)))) {
                            break;
                        }
                        if (level.addFreezingValue(getFreezingAt(world, currentPos.func_177982_a(0, 1, 0)))) {
                            break;
                        }
                    }
                }
            }
        }
        return level;
    }

    /**
     * Draws one event from BLOCK_EVENTS by weight and runs it only if its minimum energy is at
     * most tempAmount; an unaffordable draw returns false instead of drawing again. BLOCK_EVENTS
     * must not be empty, since a total weight of zero makes rand.nextInt throw.
     */
    public static boolean eventAtInfestedBlock(World world, BlockPos pos, Random rand, int tempAmount) {
        int totalWeight = WeightedRandom.func_76272_a(BLOCK_EVENTS);
        IGeneratorEvent event = WeightedRandom.func_180166_a(BLOCK_EVENTS, rand.nextInt(totalWeight)).getEvent();
        if (event.minEnergyForEvent() > tempAmount) {
            return false;
        }
        return event.executeEvent(world, pos, rand);
    }

    public static boolean eventAtOutput(World world, BlockPos pos, Random rand, int outputAmount, int freezingCount) {
        // The roll passes when nextFloat is at most 1 - freezingCount*0.01. Example: a freezing
        // count of 25 gives a threshold of 0.75, so about a quarter of attempts are blocked.
        if (outputAmount > 0 && !(rand.nextFloat() > 1-(freezingCount*0.01))) {
            // Only events whose minimum energy fits within outputAmount are eligible, so unlike
            // eventAtInfestedBlock the draw never picks an unaffordable event.
            List<WeightedRandomGeneratorEvent> availableEvents = GEN_EVENTS.stream().filter(generatorEvent ->
                    generatorEvent.getEvent().minEnergyForEvent() <= outputAmount
            ).collect(Collectors.toList());
            if (availableEvents.isEmpty()) {
                return false;
            }
            int totalWeight = WeightedRandom.func_76272_a(availableEvents);
            IGeneratorEvent event = WeightedRandom.func_180166_a(availableEvents, rand.nextInt(totalWeight)).getEvent();
            return event.executeEvent(world, pos, rand);
        }
        // Reached when the freezing roll fails and also when outputAmount is zero or less.
        ShdLogger.logger.info("event stopped by freezing, count " + freezingCount + " = " + (1-(freezingCount*0.01)));
        return false;
    }

}
