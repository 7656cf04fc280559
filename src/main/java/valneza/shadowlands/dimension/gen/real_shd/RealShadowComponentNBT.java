/*
 * Builds the real shadow castle from its template, then fills a 59 by 34 footprint beneath it to
 * solid ground with sand and occasional brick. Each named data marker in the template becomes a
 * chest, spawner, special block, random ice decoration, skull or portal frame. Several rules match
 * on a name prefix, and the first matching branch wins.
 */
package valneza.shadowlands.dimension.gen.real_shd;

import valneza.shadowlands.dimension.gen.UniversalComponentNBT;
import valneza.shadowlands.entity.entities.EntityShadowSkeleton;
import valneza.shadowlands.init.LootTablesSHD;
import valneza.shadowlands.init.ModBlocks;
import valneza.shadowlands.util.StructureUtil;

import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.block.state.IBlockState;
import net.minecraft.init.Blocks;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.tileentity.TileEntitySkull;
import net.minecraft.util.Rotation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraft.world.gen.structure.StructureBoundingBox;
import net.minecraft.world.gen.structure.template.TemplateManager;

public class RealShadowComponentNBT extends UniversalComponentNBT {

    /**
     * Used when the piece is rebuilt from saved data.
     */
    public RealShadowComponentNBT() {}
    public RealShadowComponentNBT(TemplateManager manager, BlockPos pos, Rotation rotation) {
        super(manager, "progress/real_shadow_castle", pos, rotation);
    }
    
    @Override
    public boolean func_74875_a(World worldIn, Random randomIn, StructureBoundingBox structureBoundingBoxIn) {
        boolean flag = super.func_74875_a(worldIn, randomIn, structureBoundingBoxIn);
        if(flag) {
            // The fill runs only after the base class reports success, and it uses the piece's
            // stored position and rotation so the footprint lines up with the template.
            StructureUtil.fillSizeToSolidWithRotation(worldIn, this.field_186178_c, 59, 34, this.field_186169_c, randomIn,
                    this::getRandomFiller);
        }
        return flag;
    }
    
    private IBlockState getRandomFiller(Random random) {
        // Unreal brick 1 time in 7, shadow sand otherwise.
        if(random.nextInt(7) == 0) return ModBlocks.UNREAL_BRICK.func_176223_P();
        return ModBlocks.SHADOW_SAND.func_176223_P();
    }
    
    /**
     * Used only for optional chests; each of the seven blocks is equally likely.
     */
    private static final Block[] chestReplacment = new Block[] {
            Blocks.field_150321_G,
            Blocks.field_150407_cf,
            Blocks.field_150423_aK,
            Blocks.field_150425_aM,
            Blocks.field_150340_R,
            Blocks.field_150335_W,
            Blocks.field_150462_ai
    };
    
    /**
     * Ten equally likely decorations, each 6% of all iceContent markers.
     */
    private static final Block[] iceDeco = new Block[] {
            Blocks.field_150432_aD, Blocks.field_150407_cf, Blocks.field_150403_cj, ModBlocks.ROBUST_ICE, 
            Blocks.field_150367_z, Blocks.field_150460_al, Blocks.field_150379_bu, ModBlocks.ALTAR_PILLAR,
            ModBlocks.ICE_METAL_BLOCK, Blocks.field_150409_cd
    };
    
    @Override
    public void func_186175_a(String function, BlockPos pos, World world, Random rand, StructureBoundingBox sbb) {
        // Checked first, so every name starting with Chest, including ChestOptional, is handled
        // here.
        if(function.startsWith("Chest")) {
            // chest
            if("ChestOptional".equals(function) && rand.nextInt(5) != 0) {
                // An optional chest is replaced by a random block 4 times in 5; the fifth time it
                // falls through to a real loot chest.
                world.func_175656_a(pos, chestReplacment[rand.nextInt(chestReplacment.length)].func_176223_P());
            } else {
                this.func_191080_a(world, sbb, rand, pos, LootTablesSHD.CHESTS_CASTLE_REAL_SHADOW, 
                        Blocks.field_150486_ae.func_176223_P());
            }
        } else if(function.equals("SpawnerB") || function.equals("SpawnerU")) {
            // Both spawner markers produce the same skeleton spawner.
            StructureUtil.placeMobSpawner(world, pos, EntityShadowSkeleton.class);
        } else if(function.startsWith("Antifly")) {
            // Any name starting with Antifly gets the same block.
            world.func_175656_a(pos, ModBlocks.ANTIFLY_ALL.func_176223_P());
        } else if(function.equals("SpawnerBoss")) {
            world.func_175656_a(pos, ModBlocks.SPAWN_REAL_SHADOW.func_176223_P());
        } else if(function.equals("altarEnergy")) {
            // Even odds between the two altar energy blocks.
            world.func_175656_a(pos, ( rand.nextBoolean() 
                ? ModBlocks.ALTAR_ENERGY_SHD.func_176223_P() 
                : ModBlocks.ALTAR_ENERGY_POWERED.func_176223_P())
            );
        } else if(function.equals("SpawnReflection")) {
            // The same helper and arguments style as the altar's shadow marker, here for
            // reflections.
            StructureUtil.placeSpawnerTick(world, pos, "shadow_reflection", 24, 3);
        } else if(function.equals("iceContent")) {
            // random ice content
            float f = rand.nextFloat();
            if(f < 0.01F) { // first 1% -> treasure
                this.func_191080_a(world, sbb, rand, pos, LootTablesSHD.CHESTS_TOWER_BIG, Blocks.field_150486_ae.func_176223_P());
            } else if(f < 0.11F) { // 10% -> small loot
                this.func_191080_a(world, sbb, rand, pos, LootTablesSHD.CHESTS_TOWER_SMALL, Blocks.field_150486_ae.func_176223_P());
            } else if(f < 0.4F) { // 29% -> fixed block
                world.func_175656_a(pos, Blocks.field_150383_bp.func_176223_P());
            } else { // default & 60% -> matching deco
                // The probability thresholds are cumulative, so each branch takes the slice
                // between its bound and the one before.
                world.func_175656_a(pos, iceDeco[rand.nextInt(iceDeco.length)].func_176223_P());
            }
        } else if("rngSkull".equals(function)) {
            world.func_175656_a(pos, Blocks.field_150465_bP.func_176223_P());
            TileEntity te = world.func_175625_s(pos);
            if(te instanceof TileEntitySkull) {
                TileEntitySkull tileEntitySkull = (TileEntitySkull)te;
                // The block entity is checked before casting, so a missing or different entity is
                // skipped; the type roll is 0 to 4.
                tileEntitySkull.func_152107_a(rand.nextInt(5));
            }
        } else if(function.startsWith("TopU") || function.startsWith("TopB")) {
            // portal frame
            world.func_175656_a(pos, (rand.nextInt(8) == 0
                ? ModBlocks.PORTALFRAME_UNREAL.func_176223_P() 
                : ModBlocks.PORTALFRAME_SHD.func_176223_P()
            ));
        }
        
    }

}
