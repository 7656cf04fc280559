/*
 * Fills the shadow energy generator's static tables: a freezing level, per-block energy values and
 * two weighted event lists, BLOCK_EVENTS and GEN_EVENTS. Each event is wrapped in
 * WeightedRandomGeneratorEvent with a weight, and carries a minimum energy from its constructor
 * argument or from minEnergyForEvent. The two helpers build set-block and spawn-entity events, and
 * two anonymous events add lightning and an explosion.
 */
package valneza.shadowlands.machine;

import valneza.shadowlands.init.ModBlocks;
import valneza.shadowlands.machine.generator.GeneratorEventSetBlock;
import valneza.shadowlands.machine.generator.GeneratorEventSpawnEntity;
import valneza.shadowlands.machine.generator.GeneratorEventTitan;
import valneza.shadowlands.machine.generator.IGeneratorEvent;
import valneza.shadowlands.machine.generator.ShadowEnergyGenerator;
import valneza.shadowlands.machine.generator.WeightedRandomGeneratorEvent;
import valneza.shadowlands.util.EntityUtil;

import java.util.List;
import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class InitShadowEnergyGenerator
{
    public static void init()
    {
        ShadowEnergyGenerator.FREEZING_LEVELS.put(ModBlocks.FREEZING_SOURCE, 1);
        ShadowEnergyGenerator.ENERGY_VALUES.put(ModBlocks.NIGHT_FLOWER_PLANT, 7);
        ShadowEnergyGenerator.ENERGY_VALUES.put(ModBlocks.SHADOW_COCOA_PLANT, 5);
        ShadowEnergyGenerator.ENERGY_VALUES.put(ModBlocks.SHADOW_FRUIT_PLANT, 6);
        ShadowEnergyGenerator.ENERGY_VALUES.put(ModBlocks.ENERGYFLOWER_PLANT, 9);
        // The infested blocks are the only negative entries in ENERGY_VALUES.
        ShadowEnergyGenerator.ENERGY_VALUES.put(ModBlocks.INFESTED_SAND, -2);
        ShadowEnergyGenerator.ENERGY_VALUES.put(ModBlocks.INFESTED_WATER, -4);

        // After the block come the minimum energy and then the weight. For example,
        // INFESTED_SAND_ACTIVE needs 100 and has weight 20.
        addBlockEventPlace(ShadowEnergyGenerator.BLOCK_EVENTS, ModBlocks.INFESTED_SAND, 1, 20);
        addBlockEventPlace(ShadowEnergyGenerator.BLOCK_EVENTS, ModBlocks.INFESTED_WATER, 4, 1);
        addBlockEventPlace(ShadowEnergyGenerator.BLOCK_EVENTS, ModBlocks.INFESTED_SAND_ACTIVE, 100, 20);

        // Entity ids are namespaced registry strings. fake_shadow and fading_shadow appear in both
        // lists with different values: fake_shadow is 2 and 6 here but 6 and 20 in GEN_EVENTS.
        addEventEntity(ShadowEnergyGenerator.BLOCK_EVENTS, "shadowlands:fake_shadow", 2, 6);
        addEventEntity(ShadowEnergyGenerator.BLOCK_EVENTS, "shadowlands:fading_shadow", 5, 1);

        // GeneratorEventTitan is added twice to GEN_EVENTS: once with argument 80 at weight 1, and
        // once with 500 at weight 50.
        ShadowEnergyGenerator.GEN_EVENTS.add(new WeightedRandomGeneratorEvent(new GeneratorEventTitan(80), 1));

        addEventEntity(ShadowEnergyGenerator.GEN_EVENTS, "shadowlands:energy_golem", 40, 10);
        addEventEntity(ShadowEnergyGenerator.GEN_EVENTS, "shadowlands:fake_shadow", 6, 20);
        addEventEntity(ShadowEnergyGenerator.GEN_EVENTS, "shadowlands:fading_shadow", 15, 10);
        addEventEntity(ShadowEnergyGenerator.GEN_EVENTS, "shadowlands:shadow_skeleton", 25, 10);
        addEventEntity(ShadowEnergyGenerator.GEN_EVENTS, "shadowlands:shadow_executor", 35, 15);
        addEventEntity(ShadowEnergyGenerator.GEN_EVENTS, "shadowlands:shadow_reflection", 20, 5);

        ShadowEnergyGenerator.GEN_EVENTS.add(new WeightedRandomGeneratorEvent(new IGeneratorEvent(){
            @Override
            public boolean executeEvent(World world, BlockPos pos, Random rand)
            {
                // The lightning is added only when world.field_72995_K is false, but the method
                // returns true either way. The last argument, 4, is passed straight to
                // addLightningBoltRngPos.
                if(!world.field_72995_K) EntityUtil.addLightningBoltRngPos(world, pos, false, rand, 4);
                return true;
            }

            @Override
            public int minEnergyForEvent()
            {
                return 40;
            }
        }, 10));
        ShadowEnergyGenerator.GEN_EVENTS.add(new WeightedRandomGeneratorEvent(new IGeneratorEvent(){
            @Override
            public boolean executeEvent(World world, BlockPos pos, Random rand)
            {
                // Strength 3.0F with both flags true and a null first argument. This event needs
                // at least 85 energy and has weight 2.
                EntityUtil.createExplosion(null, pos, world, 3.0F, true, true);
                return true;
            }

            @Override
            public int minEnergyForEvent()
            {
                return 85;
            }
        }, 2));

        ShadowEnergyGenerator.GEN_EVENTS.add(new WeightedRandomGeneratorEvent(new GeneratorEventTitan(500), 50));
    }


    /**
     * Wraps a spawn-entity event for the given registry id and minimum energy, and appends it to
     * the list with the given weight.
     */
    private static void addEventEntity(List<WeightedRandomGeneratorEvent> list, String entity, int minEnergy, int weight)
    {
        list.add(new WeightedRandomGeneratorEvent(new GeneratorEventSpawnEntity(entity, minEnergy), weight));
    }

    private static void addBlockEventPlace(List<WeightedRandomGeneratorEvent> list, Block block, int minEnergy, int weight)
    {
        list.add(new WeightedRandomGeneratorEvent(new GeneratorEventSetBlock(block, minEnergy), weight));
    }
}
