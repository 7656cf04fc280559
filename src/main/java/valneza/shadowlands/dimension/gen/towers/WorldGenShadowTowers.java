/*
 * Picks one of four tower templates by weighted random choice and places it at a randomly lowered
 * point from func_175645_m. It then turns each data marker the template reports into blocks,
 * chests, spawners or nothing. handleDataMarker does the dispatch, while placeTrap and
 * placeDecoOrChest roll a 0 to 100 float to pick an outcome. Last, the chosen entry's sizes are
 * filled with SHADOW_BRICK.
 */
package valneza.shadowlands.dimension.gen.towers;

import valneza.shadowlands.dimension.gen.StructureFromNBT;
import valneza.shadowlands.init.LootTablesSHD;
import valneza.shadowlands.init.ModBlocks;
import valneza.shadowlands.util.ShdLogger;
import valneza.shadowlands.util.StructureUtil;
import valneza.shadowlands.util.WeightedRandomWorldGen;

import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.block.state.IBlockState;
import net.minecraft.init.Blocks;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.Rotation;
import net.minecraft.util.WeightedRandom;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraft.world.gen.feature.WorldGenerator;
import net.minecraft.world.gen.structure.template.PlacementSettings;

public class WorldGenShadowTowers extends WorldGenerator
{
    /**
     * Entries are drawn through WeightedRandom, so each must carry a weight; getFileName, getSizeX
     * and getSizeZ of the drawn entry drive placement and fill.
     */
    private static final List<WeightedRandomWorldGen> towerList = Arrays
            .asList(new WeightedRandomWorldGen("towers/shadow_tower_reflection", 16, 2),
                    new WeightedRandomWorldGen("towers/shadow_tower_big", 14, 3),
                    new WeightedRandomWorldGen("towers/shadow_tower_circle", 17, 1),
                    new WeightedRandomWorldGen("towers/shadow_tower_small", 7, 5));

    /**
     * There are 19 entries, each chosen with chance 1/19 by rand.nextInt(decoBlocks.length) in
     * rareChest, decoBlock and placeDecoOrChest; changing the array changes that chance for all
     * three.
     */
    public static final Block[] decoBlocks = new Block[] {Blocks.field_150383_bp, Blocks.field_150321_G,
            Blocks.field_150382_bo, Blocks.field_150335_W, Blocks.field_150342_X, Blocks.field_189880_di,
            Blocks.field_150371_ca, ModBlocks.INFESTED_SAND, ModBlocks.ICE_METAL_BLOCK,
            ModBlocks.ALTAR_PILLAR, Blocks.field_150460_al, Blocks.field_150424_aL, Blocks.field_150385_bj,
            ModBlocks.LOG_SHADOW, ModBlocks.ROBUST_ICE, Blocks.field_150435_aG, Blocks.field_150402_ci,
            Blocks.field_150386_bk, ModBlocks.POWDER_MACHINE};

    @Override
    public boolean func_180709_b(World worldIn, Random rand, BlockPos position)
    {
        // nextInt needs totalWeight to be positive; func_180166_a maps the draw, 0 to
        // totalWeight-1, to one entry.
        int totalWeight = WeightedRandom.func_76272_a(towerList);
        WeightedRandomWorldGen tower = WeightedRandom.func_180166_a(towerList,
                rand.nextInt(totalWeight));

        BlockPos startPos = worldIn.func_175645_m(position);
        // -rand.nextInt(6) gives an offset of 0 to -5 on the middle coordinate.
        startPos = startPos.func_177982_a(0, -rand.nextInt(6), 0);

        Map<BlockPos, String> map = StructureFromNBT.generateWithData(worldIn, startPos, new PlacementSettings(),
                                                                      new ResourceLocation("shadowlands",
                                                                                           tower.getFileName()));

        // A null map skips all markers, but the fill and logging still run.
        if (map != null) {
            for (Map.Entry<BlockPos, String> entry : map.entrySet()) {
                String s = entry.getValue();
                this.handleDataMarker(s, entry.getKey(), worldIn, rand);
            }
        }

        // The lambda ignores its Random and always returns SHADOW_BRICK; Rotation.NONE matches the
        // unrotated PlacementSettings used for the template.
        StructureUtil.fillSizeToSolidWithRotation(worldIn, startPos, tower.getSizeX(), tower.getSizeZ(), Rotation.NONE,
                                                  rand, r -> ModBlocks.SHADOW_BRICK.func_176223_P());

        ShdLogger.structureGen("Shadow Tower", position);
        return true;
    }

    /**
     * Exact names use equals on the literal, while TowerContent and TowerWindow match any suffix.
     * A null function passes the first two checks and then throws at startsWith. Unknown names
     * place nothing.
     */
    protected void handleDataMarker(String function, BlockPos pos, World world, Random rand)
    {
        if ("TowerTrap".equals(function)) {
            world.func_175656_a(pos, Blocks.field_150335_W.func_176223_P());

        } else if ("TowerSecret".equals(function)) {
            StructureUtil.generateChest(world, rand, pos, LootTablesSHD.CHESTS_TOWER_BIG, null);

        } else if (function.startsWith("TowerContent")) {
            this.placeTrap(world, pos, rand);

        } else if (function.startsWith("TowerWindow")) {
            this.placeDecoOrChest(world, pos, rand);

        } else if ("SpawnGuardTop".equals(function)) {
            StructureUtil.placeSpawnerTick(world, pos, "shadow_skeleton", 24, 3);

        } else if ("SpawnGuardBottom".equals(function)) {
            StructureUtil.placeSpawnerTick(world, pos, "fake_shadow", 30, 3);
        } else if ("SpawnMiniBoss".equals(function)) {
            StructureUtil.placeSpawnerTick(world, pos, "eternal_reflection", 50, 1);
        } else if ("prison_entity".equals(function)) {
            // One prison marker in four gets a depths_golem spawner; the rest get ice_spider.
            if (rand.nextInt(4) == 0) {
                StructureUtil.placeSpawnerTick(world, pos, "depths_golem", 30, 0);
            } else
                StructureUtil.placeSpawnerTick(world, pos, "ice_spider", 30, 0);

        } else if ("pillarRNG".equals(function)) {
            // A pillar is placed 90% of the time. SHD energy goes on func_177984_a 1 in 6 (15%
            // overall), else powered 7 in 8 (about 65.6%). That leaves about 9.4% as a bare pillar
            // and 10% with nothing.
            if (rand.nextInt(10) != 0) {
                world.func_175656_a(pos, ModBlocks.ALTAR_PILLAR.func_176223_P());
                if (rand.nextInt(6) == 0)
                    world.func_175656_a(pos.func_177984_a(), ModBlocks.ALTAR_ENERGY_SHD.func_176223_P());
                else if (rand.nextInt(8) != 0)
                    world.func_175656_a(pos.func_177984_a(), ModBlocks.ALTAR_ENERGY_POWERED.func_176223_P());
            }

        } else if ("rareChest".equals(function)) {
            // The chest comes up 25% of the time, a decoBlocks entry 45% and nothing 30%.
            float f = rand.nextFloat();
            if (f < 0.25f) {
                StructureUtil.generateChest(world, rand, pos, LootTablesSHD.CHESTS_TOWER_CIRCLE, null);
            } else if (f < 0.70f) {
                world.func_175656_a(pos, decoBlocks[rand.nextInt(decoBlocks.length)].func_176223_P());
            }
        } else if ("decoBlock".equals(function)) {
            world.func_175656_a(pos, decoBlocks[rand.nextInt(decoBlocks.length)].func_176223_P());
        }
    }

    /**
     * Handles TowerContent markers. With f in 0 to 100, a chest comes below 50, powered energy at
     * 50 to 75, SHD energy at 75 to 80 and a freezing source at 80 to 82. The remaining 18% places
     * nothing.
     */
    private void placeTrap(World world, BlockPos pos, Random rand)
    {
        float f = rand.nextFloat() * 100;
        if (f < 50f) {
            // The state from func_176458_f goes to generateChest, unlike the null passed for
            // secret chests.
            IBlockState chest = Blocks.field_150486_ae.func_176458_f(world, pos, Blocks.field_150447_bR.func_176223_P());

            StructureUtil.generateChest(world, rand, pos, LootTablesSHD.CHESTS_TOWER_SMALL, chest);

        } else if (f < 75f) {
            world.func_175656_a(pos, ModBlocks.ALTAR_ENERGY_POWERED.func_176223_P());
        } else if (f < 80f) {
            world.func_175656_a(pos, ModBlocks.ALTAR_ENERGY_SHD.func_176223_P());
        } else if (f < 82f) {
            world.func_175656_a(pos, ModBlocks.FREEZING_SOURCE.func_176223_P());
        }
    }

    /**
     * Handles TowerWindow markers using only its arguments and decoBlocks. A chest comes below 20,
     * a pillar with powered energy from 20 to 27 across two branches (7%), and a decoBlocks entry
     * from 27 to 70. The last 30% places nothing.
     */
    public static void placeDecoOrChest(World world, BlockPos pos, Random rand)
    {
        float f = rand.nextFloat() * 100;
        if (f < 20f) {
            IBlockState chest = Blocks.field_150486_ae.func_176458_f(world, pos, Blocks.field_150447_bR.func_176223_P());

            StructureUtil.generateChest(world, rand, pos, LootTablesSHD.CHESTS_TOWER_SMALL, chest);
        } else if (f < 25f) {
            world.func_175656_a(pos, ModBlocks.ALTAR_PILLAR.func_176223_P());
            world.func_175656_a(pos.func_177984_a(), ModBlocks.ALTAR_ENERGY_POWERED.func_176223_P());
        } else if (f < 27f) {
            world.func_175656_a(pos, ModBlocks.ALTAR_PILLAR.func_176223_P());
            world.func_175656_a(pos.func_177984_a(), ModBlocks.ALTAR_ENERGY_POWERED.func_176223_P());
        } else if (f < 70f) {
            world.func_175656_a(pos, decoBlocks[rand.nextInt(decoBlocks.length)].func_176223_P());
        }
    }
}
