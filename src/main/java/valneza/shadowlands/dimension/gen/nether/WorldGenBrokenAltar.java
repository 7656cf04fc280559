/*
 * Places a broken altar template in the Nether when a 5 by 5 by 5 air box is free above the chosen
 * spot. Each data marker in the template is swapped for a spawner, pillar, filler block or loot
 * chest. Afterwards an 11 by 11 footprint beneath it is filled to solid ground with the same
 * random filler, using the same rotation.
 */
package valneza.shadowlands.dimension.gen.nether;

import valneza.shadowlands.dimension.gen.StructureFromNBT;
import valneza.shadowlands.init.LootTablesSHD;
import valneza.shadowlands.init.ModBlocks;
import valneza.shadowlands.util.ShdLogger;
import valneza.shadowlands.util.StructureUtil;

import java.util.Map;
import java.util.Random;

import net.minecraft.block.state.IBlockState;
import net.minecraft.init.Blocks;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.Rotation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraft.world.gen.feature.WorldGenerator;
import net.minecraft.world.gen.structure.template.PlacementSettings;

public class WorldGenBrokenAltar extends WorldGenerator {
    @Override
    public boolean func_180709_b(World worldIn, Random rand, BlockPos position) {
        // Lowers the spot by one block so the template sits one block deeper.
        position = position.func_177982_a(0, -1, 0);
        // The air box starts 3 blocks in on each axis from the lowered spot; any solid block there
        // cancels placement and returns false.
        if(!StructureUtil.allIsAir(worldIn, position.func_177982_a(3, 3, 3), 5, 5, 5)) return false;
        ShdLogger.structureGen("Broken Altar / Nether", position);
        Rotation rotation = StructureUtil.randomRotation(rand);
        PlacementSettings placement = new PlacementSettings().func_186220_a(rotation);
        Map<BlockPos, String> map = StructureFromNBT.generateWithData(worldIn, position, placement, new ResourceLocation("shadowlands", 
                "nether/broken_altar"));
        // function
        if(map != null) {
            for(Map.Entry<BlockPos, String> entry : map.entrySet()) {
                String s = entry.getValue();
                this.handleDataMarker(s, entry.getKey(), worldIn, rand);
            }
        }
        
        // clean:
        StructureUtil.fillSizeToSolidWithRotation(worldIn, position, 11, 11, rotation, rand, this::getRandomFiller);

        return true;
    }
    
    protected void handleDataMarker(String function, BlockPos pos, World worldIn, Random rand) {
        if("summon_shadow".equals(function)) {
            StructureUtil.placeSpawnerTick(worldIn, pos, "fake_shadow", 30, 3);
        } else if("pillar_energy".equals(function)) {
            // shadow_altar_pillar
            if(rand.nextInt(6) != 0) {
                // The pillar appears 5 times in 6, and 1 in 3 of those gets powered energy on top,
                // so about 5 in 18 markers get both.
                worldIn.func_175656_a(pos, ModBlocks.ALTAR_PILLAR.func_176223_P());
                if(rand.nextInt(3) == 0) {
                    worldIn.func_175656_a(pos.func_177984_a(), ModBlocks.ALTAR_ENERGY_POWERED.func_176223_P());
                }
            }
        } else if("brick_ore".equals(function)) {
            // Uses the same mix as the ground fill, so the patches blend in.
            worldIn.func_175656_a(pos, this.getRandomFiller(rand));
        } else if("chest".equals(function)) {
            StructureUtil.generateChest(worldIn, rand, pos, LootTablesSHD.CHESTS_NETHER_ALTAR_BROKEN, null);
        }
    }
    
    /**
     * Chained rolls: brick 1/2, stone 1/12, infested sand about 2.1%, fragment ore about 2.8%, and
     * the vanilla default block the remaining 37%.
     */
    private IBlockState getRandomFiller(Random rand) {
        if(rand.nextInt(2) == 0) return ModBlocks.SHADOW_BRICK.func_176223_P();
        if(rand.nextInt(6) == 0) return ModBlocks.SHADOW_STONE.func_176223_P();
        if(rand.nextInt(20) == 0) return ModBlocks.INFESTED_SAND.func_176223_P();
        if(rand.nextInt(14) == 0) return ModBlocks.SHADOW_FRAGMENT_ORE.func_176223_P();
        return Blocks.field_150385_bj.func_176223_P();
    }
}
