/*
 * Fills in the data markers of the Last Shadow tower template once the shared template placement
 * has laid it down. The constructor with arguments binds the "unreal/last_shd_tower" template to a
 * position and rotation. The no-argument constructor lets the piece be rebuilt by its registered
 * name when saved structure data is read back. Each marker name picks what goes at its position:
 * random window and flower blocks, fixed door and anti-fly blocks, a reality crystal entity, mob
 * spawners, the boss spawner, a portal block, and chests with loot tables chosen by floor.
 */
package valneza.shadowlands.dimension.gen.last_shd;

import valneza.shadowlands.dimension.gen.UniversalComponentNBT;
import valneza.shadowlands.entity.entities.EntityRealityCrystal;
import valneza.shadowlands.init.LootTablesSHD;
import valneza.shadowlands.init.ModBlocks;
import valneza.shadowlands.util.StructureUtil;

import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.init.Blocks;
import net.minecraft.util.Rotation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraft.world.gen.structure.StructureBoundingBox;
import net.minecraft.world.gen.structure.template.TemplateManager;
import net.minecraft.world.storage.loot.LootTableList;

public class LastShadowTowerComponentNBT extends UniversalComponentNBT
{
    public LastShadowTowerComponentNBT()
    {
        super();
    }

    public LastShadowTowerComponentNBT(TemplateManager manager, BlockPos pos, Rotation rotation)
    {
        super(manager, "unreal/last_shd_tower", pos, rotation);
    }

    /**
     * Hands placement straight to the shared template code; all tower-specific work happens in the
     * data-marker handler below.
     */
    @Override
    public boolean func_74875_a(World worldIn, Random randomIn, StructureBoundingBox structureBoundingBoxIn)
    {
        return super.func_74875_a(worldIn, randomIn, structureBoundingBoxIn);
    }


    /**
     * Pool for window markers, picked uniformly: seven entries give each a 1 in 7 chance. One
     * entry is air, so that share of the windows stays empty.
     */
    public static final Block[] decoWindow = 
        {
        Blocks.field_150438_bZ, Blocks.field_150443_bT, Blocks.field_150445_bS,
        Blocks.field_150429_aA, Blocks.field_150350_a,
        ModBlocks.ALTAR_ENERGY_POWERED, ModBlocks.ALTAR_ENERGY_SHD
        };

    /**
     * Pool for flower markers, picked uniformly from eight entries once the 3 in 4 roll in the
     * randomFlower case succeeds.
     */
    public static final Block[] flowers = 
        {
        Blocks.field_150330_I, Blocks.field_150388_bm, Blocks.field_185766_cS,
        ModBlocks.FLOWER_METAL_PLANT, ModBlocks.NIGHT_FLOWER_PLANT,
        ModBlocks.ENERGYFLOWER_PLANT, ModBlocks.SHADOW_FRUIT_PLANT,
        ModBlocks.JALAPENO_PLANT
        };

    /**
     * Runs once per data marker with the marker's name and world position. Names not listed here
     * fall to the default and place nothing.
     */
    @Override
    public void func_186175_a(String function, BlockPos pos, World world, Random rand, StructureBoundingBox boundingBox)
    {
        switch (function)
        {
            case "windowDecoration":
            {
                world.func_175656_a(pos, decoWindow[rand.nextInt(decoWindow.length)].func_176223_P());
                break;
            }
            case "antiflyBlock": 
            {
                world.func_175656_a(pos, ModBlocks.ANTIFLY_ALL.func_176223_P());
                break;
            }
            case "towerDoor":
            {
                world.func_175656_a(pos, ModBlocks.TOWER_DOOR.func_176223_P());
                break;
            }
            case "randomFlower":
            {
                //25% chance for no flower
                if (rand.nextInt(4) != 0)
                    world.func_175656_a(pos, flowers[rand.nextInt(flowers.length)].func_176223_P());
                break;
            }
            case "realityCrystal":
            {
                // Centres the crystal on the block in X and Z and puts it one block higher; a
                // marker at (10, 64, -3) spawns it at (10.5, 65, -2.5).
                EntityRealityCrystal crystal = new EntityRealityCrystal(world, (float)pos.func_177958_n() + 0.5F, pos.func_177956_o() + 1, (float)pos.func_177952_p() + 0.5F);
                world.func_72838_d(crystal);

                break;
            }

            // The bottom, middle and top guard markers share one spawner setup. The mob name and
            // the two numbers are passed unchanged to StructureUtil.placeSpawnerTick.
            case "spawnGuardBtm":
            case "spawnGuardMiddle":
            case "spawnGuardTop":
            {
                StructureUtil.placeSpawnerTick(world, pos, "infested_shadow", 30, 0);
                break;
            }

            case "spawnMiniBoss":
            {
                world.func_175656_a(pos, ModBlocks.SPAWN_ALPHA_EXEC.func_176223_P());
                break;
            }

            case "spawnBoss":
            {
                StructureUtil.placeSpawnerTick(world, pos, "last_shadow_unreal", 80, 0);
                break;
            }

            case "portalToLastDim":
            {
                world.func_175656_a(pos, Blocks.field_150384_bq.func_176223_P());
                break;
            }

            case "chestBottomLayer":
            {
                // Two rolls decide the bottom-layer chest. There is a 1 in 4 chance of no chest, 3
                // in 16 for a chest with the vanilla loot table, and 9 in 16 for one with the
                // tower's bottom loot table.
                if (rand.nextInt(4) != 0)
                {
                    if (rand.nextInt(4) == 0)
                        func_191080_a(world, boundingBox, rand, pos, LootTableList.field_186421_c, Blocks.field_150486_ae.func_176223_P());
                    else
                        func_191080_a(world, boundingBox, rand, pos, LootTablesSHD.CHESTS_LSHD_BTM, Blocks.field_150486_ae.func_176223_P());
                }
                break;
            }
            case "chestMiddleLayer":
            {
                func_191080_a(world, boundingBox, rand, pos, LootTablesSHD.CHESTS_LSHD_MEDIUM, Blocks.field_150486_ae.func_176223_P());
                break;
            }
            case "chestLibrary":
            {
                func_191080_a(world, boundingBox, rand, pos, LootTablesSHD.CHESTS_LSHD_BOOKS, Blocks.field_150486_ae.func_176223_P());
                break;
            }
            case "chestLastPortal":
            {
                func_191080_a(world, boundingBox, rand, pos, LootTablesSHD.CHESTS_LSHD_PORTAL, Blocks.field_150486_ae.func_176223_P());
                break;
            }


            case "secretWallChest":
            {
                func_191080_a(world, boundingBox, rand, pos, LootTablesSHD.CHESTS_INFESTED_CASTLE_TOP, Blocks.field_150486_ae.func_176223_P());
                break;
            }
            case "secretWallChestMax":
            {
                // The hidden top-tier chest uses the mod's robust chest block in place of a
                // vanilla chest.
                func_191080_a(world, boundingBox, rand, pos, LootTablesSHD.CHESTS_LSHD_HIDDEN_MAX, ModBlocks.CHEST_ROBUST.func_176223_P());
                break;
            }


            case "chestTopLayer":
            {
                // Top-layer chests always appear, but they draw from the same loot table as the
                // bottom layer.
                func_191080_a(world, boundingBox, rand, pos, LootTablesSHD.CHESTS_LSHD_BTM, Blocks.field_150486_ae.func_176223_P());
                break;
            }
            
            default: break;
        }
    }
}
