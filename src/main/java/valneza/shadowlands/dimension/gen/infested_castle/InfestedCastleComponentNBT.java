/*
 * Places the infested castle from the template "unreal/infested_castle" without rotation and turns
 * each data marker into a block, chest, skull, spawner or boss. Marker strings are tested one
 * after another in separate if blocks, so a string that matches none of them changes nothing.
 * Several markers roll on the given Random. Deco tops sometimes become loot chests, ice dispensers
 * and cauldron spots vary, and the boss marker chooses among three entity spawners and a gold
 * golem spawner block.
 */
package valneza.shadowlands.dimension.gen.infested_castle;

import valneza.shadowlands.dimension.gen.UniversalComponentNBT;
import valneza.shadowlands.dimension.gen.unreal.WorldGenUnrealTower;
import valneza.shadowlands.entity.tileentity.spawner.TileEntitySpawnGoldGolem;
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

public class InfestedCastleComponentNBT extends UniversalComponentNBT
{
    /**
     * Empty constructor for rebuilding the piece from saved data.
     */
    public InfestedCastleComponentNBT()
    {
    }

    /**
     * The rotation is always NONE, so the castle keeps the template's own layout.
     */
    public InfestedCastleComponentNBT(TemplateManager templateManager, BlockPos pos)
    {
        super(templateManager, "unreal/infested_castle", pos, Rotation.NONE);
    }

    @Override
    public boolean func_74875_a(World worldIn, Random randomIn, StructureBoundingBox structureBoundingBoxIn)
    {
            return super.func_74875_a(worldIn, randomIn, structureBoundingBoxIn);
    }

    /**
     * Fourteen blocks, chosen with equal chance when a "decoTop" marker does not become a chest.
     */
    public static final Block[] decoBlocksTop = {Blocks.field_150382_bo, Blocks.field_150456_au, Blocks.field_150443_bT,
            Blocks.field_150442_at,
            Blocks.field_150429_aA,

            Blocks.field_150488_af, Blocks.field_150379_bu, Blocks.field_150467_bQ, Blocks.field_150342_X,

            Blocks.field_150381_bn, Blocks.field_150428_aP, Blocks.field_150426_aN, Blocks.field_150340_R,
            Blocks.field_185767_cT};

    /**
     * Five blocks, used only by "cauldronStuff" markers.
     */
    public static final Block[] decoIce = {Blocks.field_150403_cj, ModBlocks.ROBUST_ICE, ModBlocks.ICE_ORE,
            ModBlocks.ICE_METAL_BLOCK,
            ModBlocks.QUARTZ_BLACK
    };

    @Override
    public void func_186175_a(String function, BlockPos pos, World world, Random rand, StructureBoundingBox sbb)
    {
        if ("decoInner".equals(function))
        {
            // Reuses the deco block array from WorldGenUnrealTower rather than one of this class.
            world.func_175656_a(pos, WorldGenUnrealTower.decoBlocks[rand.nextInt(WorldGenUnrealTower.decoBlocks.length)].func_176223_P());
        }

        if ("doorBlock".equals(function))
        {
            world.func_175656_a(pos, ModBlocks.TOWER_DOOR.func_176223_P());
        }

        if ("decoTop".equals(function))
        {
            // About one deco top in twelve becomes a CHEST_ROBUST with the castle top loot table;
            // the rest get a decoBlocksTop entry.
            if (rand.nextInt(12) == 0)
            {
                IBlockState state = ModBlocks.CHEST_ROBUST.func_176223_P();
                func_191080_a(world, sbb, rand, pos, LootTablesSHD.CHESTS_INFESTED_CASTLE_TOP, state);
            }
            else
            {
                world.func_175656_a(pos, decoBlocksTop[rand.nextInt(decoBlocksTop.length)].func_176223_P());
            }
        }

        if ("chestTop".equals(function))
        {
            IBlockState state = Blocks.field_150486_ae.func_176223_P();
            func_191080_a(world, sbb, rand, pos, LootTablesSHD.CHESTS_INFESTED_CASTLE_TOP, state);
        }

        if ("rngSkull".equals(function))
        {
            world.func_175656_a(pos, Blocks.field_150465_bP.func_176223_P());
            // The tile entity is fetched after the block is placed. The instanceof check skips the
            // skull step if it is missing or of another type; otherwise func_152107_a gets a value
            // from 0 to 4.
            TileEntity te = world.func_175625_s(pos);
            if (te instanceof TileEntitySkull)
            {
                TileEntitySkull tileEntitySkull = (TileEntitySkull) te;
                tileEntitySkull.func_152107_a(rand.nextInt(5));
            }
        }

        if ("dispenserIce".equals(function))
        {
            // One marker in five becomes the first block and four in five the second.
            if (rand.nextInt(5)==0)
            {
                world.func_175656_a(pos, Blocks.field_150425_aM.func_176223_P());
            }
            else
                world.func_175656_a(pos, Blocks.field_150367_z.func_176223_P());
        }

        if ("cauldronStuff".equals(function))
        {
            // The two rolls give a chest with the unreal tower table 1 in 7 times. Of the other 6
            // in 7, a third are a decoIce block (2 in 7 overall), and the remaining 4 in 7 get the
            // last block.
            if (rand.nextInt(7)==0)
            {
                func_191080_a(world, sbb, rand, pos, LootTablesSHD.CHESTS_UNREAL_TOWER, Blocks.field_150486_ae.func_176223_P());
            }
            else if (rand.nextInt(3) == 0)
            {
                world.func_175656_a(pos, decoIce[rand.nextInt(decoIce.length)].func_176223_P());
            }
            else
            {
                world.func_175656_a(pos, Blocks.field_150383_bp.func_176223_P());
            }
        }

        if ("unrealWeight".equals(function))
        {
            world.func_175656_a(pos, ModBlocks.ANTIFLY_ALL.func_176223_P());
        }

        if ("guardMedium".equals(function))
        {
            StructureUtil.placeSpawnerTick(world, pos, "shadow_reflection", 24, 3);
        }

        if ("guardBottom".equals(function))
        {
            StructureUtil.placeSpawnerTick(world, pos, "unreal_golem", 30, 3);
        }

        if ("spawnTopControl".equals(function))
        {
            StructureUtil.placeSpawnerTick(world, pos, "unreal_priest", 30, 0);
        }

        if ("guardOutside".equals(function))
        {
            StructureUtil.placeSpawnerTick(world, pos, "unreal_golem", 30, 3);
        }

        if ("spawnBoss".equals(function))
        {
            // pick one of the bosses; the gold golem spawner is the most likely
            int boss = rand.nextInt(5);
            switch (boss)
            {
                case 0:
                    StructureUtil.placeSpawnerTick(world, pos, "eternal_reflection", 50, 2);
                    break;

                case 1:
                    StructureUtil.placeSpawnerTick(world, pos, "fading_queen", 50, 2);
                    break;

                case 2:
                    StructureUtil.placeSpawnerTick(world, pos, "fading_king", 50, 2);
                    break;

                default:
                    world.func_175656_a(pos, ModBlocks.SPAWN_GOLDGOLEM_TICK.func_176223_P());
                    TileEntitySpawnGoldGolem tileEntityGolemSpawner = (TileEntitySpawnGoldGolem)world.func_175625_s(pos);
                    // If no tile entity is returned, the projectile type is left unset; otherwise
                    // it gets a random value from 0 to 3.
                    if (tileEntityGolemSpawner!=null)
                    {
                        tileEntityGolemSpawner.setProjectileType(rand.nextInt(4));
                    }
                    break;
            }
        }
    }
}
