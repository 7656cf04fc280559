/*
 * Places the mage tower template, then solidifies the area around it and links the boss spawner to
 * a teleport destination. While the template's data markers are handled, the spawnBoss and
 * bossTeleportDestination markers record their positions in two fields. After the base placement
 * returns, a 33×33 rotated footprint is filled with random shadow stone, unreal brick or shadow
 * sand. The destination is then written into the boss spawner's tile entity. Other markers place
 * ore, metal and window blocks, guard spawners, mob spawners and chests with tower loot tables.
 */
package valneza.shadowlands.dimension.gen.mage_tower;

import valneza.shadowlands.dimension.gen.UniversalComponentNBT;
import valneza.shadowlands.entity.entities.EntityShadowSkeleton;
import valneza.shadowlands.entity.entities.EntityUnrealShadow;
import valneza.shadowlands.entity.tileentity.spawner.TileEntitySpawnMage;
import valneza.shadowlands.init.LootTablesSHD;
import valneza.shadowlands.init.ModBlocks;
import valneza.shadowlands.util.ShdLogger;
import valneza.shadowlands.util.StructureUtil;

import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.block.state.IBlockState;
import net.minecraft.init.Blocks;
import net.minecraft.util.Rotation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraft.world.gen.structure.StructureBoundingBox;
import net.minecraft.world.gen.structure.template.TemplateManager;

public class MageTowerComponentNBT extends UniversalComponentNBT
{

    public MageTowerComponentNBT()
    {
        super();
    }

    public MageTowerComponentNBT(TemplateManager manager, BlockPos pos, Rotation rotation)
    {
        super(manager, "progress/mage_tower", pos, rotation);
    }

    /**
     * Set only by the spawnBoss marker and, on the next line, by the bossTeleportDestination
     * marker. Both stay null until those markers are handled.
     */
    private BlockPos posMageSpawner;
    private BlockPos spawnerDestination;

    @Override
    public boolean func_74875_a(World worldIn, Random randomIn, StructureBoundingBox structureBoundingBoxIn)
    {
        boolean result = super.func_74875_a(worldIn, randomIn, structureBoundingBoxIn);

        if (result)
        {
            // Fills the rotated 33×33 footprint at the template position, drawing each block from
            // getRandomFiller.
            StructureUtil.fillSizeToSolidWithRotation(worldIn, this.field_186178_c, 33, 33, this.field_186169_c, randomIn, this::getRandomFiller);

            // Both markers must have been seen; if either is missing, no link is written.
            if (posMageSpawner != null && spawnerDestination != null)
            {
                TileEntitySpawnMage te = (TileEntitySpawnMage)worldIn.func_175625_s(posMageSpawner);
                if (te == null)
                    ShdLogger.logger.error("bossTeleportDestination - can't be set, tile entity could not be obtained");
                else if (!te.isDataSet())
                {
                    te.setMageFirstDestination(spawnerDestination.func_177958_n(), spawnerDestination.func_177956_o(), spawnerDestination.func_177952_p());
                    ShdLogger.logger.info("bossTeleportDestination - successfully wrote to tileentity!");
                }
            }

        }
        return result;
    }


    /**
     * Odds are 1/6 shadow stone, 5/6 × 1/4 = 5/24 unreal brick, and 5/6 × 3/4 = 5/8 shadow sand.
     */
    private IBlockState getRandomFiller(Random random)
    {
        if (random.nextInt(6) == 0)
            return ModBlocks.SHADOW_STONE.func_176223_P();
        if (random.nextInt(4) == 0)
            return ModBlocks.UNREAL_BRICK.func_176223_P();
        else
            return ModBlocks.SHADOW_SAND.func_176223_P();
    }





    /**
     * Pools picked uniformly by the random ore, metal and window markers. The window pool includes
     * air, so some windows stay open.
     */
    private final Block[] windowDeco = {ModBlocks.ALTAR_ENERGY_SHD, ModBlocks.ALTAR_ENERGY_POWERED, Blocks.field_150382_bo, Blocks.field_150456_au, Blocks.field_150426_aN, Blocks.field_150350_a};
    private final Block[] oresRng = {ModBlocks.ICE_ORE, ModBlocks.SHD_ENERGY_ORE, ModBlocks.QUARTZ_ORE_ICE, Blocks.field_150403_cj, ModBlocks.ROBUST_ICE};
    private final Block[] metalsRng = {ModBlocks.ICE_METAL_BLOCK, ModBlocks.CHARGED_ENERGY_BLOCK, ModBlocks.LAVA_SPONGE, Blocks.field_150339_S, Blocks.field_150484_ah, Blocks.field_150340_R, Blocks.field_150475_bE};

    @Override
    public void func_186175_a(String function, BlockPos pos, World worldIn, Random rand, StructureBoundingBox boundingBox)
    {
        switch (function)
        {
            case "antiflyBlock": 
            {
                worldIn.func_175656_a(pos, ModBlocks.ANTIFLY_ALL.func_176223_P());
                break;
            }
            case "doorBlock": 
            {
                worldIn.func_175656_a(pos, ModBlocks.TOWER_DOOR.func_176223_P());
                break;
            }
            case "randomOre":
            {
                worldIn.func_175656_a(pos, oresRng[rand.nextInt(oresRng.length)].func_176223_P());
                break;
            }

            case "randomMetal":
            {
                worldIn.func_175656_a(pos, metalsRng[rand.nextInt(metalsRng.length)].func_176223_P());
                break;
            }
            case "windowDecoration":
            {
                worldIn.func_175656_a(pos, windowDeco[rand.nextInt(windowDeco.length)].func_176223_P());
                break;
            }

            case "spawnGuardBtm":
            {
                StructureUtil.placeSpawnerTick(worldIn, pos, "unreal_golem", 30, 3);
                break;
            }
            case "spawnGuardTop":
            {
                // Unlike the bottom guard, this spawner goes three blocks above its marker.
                StructureUtil.placeSpawnerTick(worldIn, pos.func_177981_b(3), "unreal_golem", 30, 3);
                break;
            }

            case "spawnGuardReflection":
            {
                // A 1 in 5 roll places the eternal reflection spawner. The break inside the if
                // keeps the shadow reflection spawner from also being placed.
                if (rand.nextInt(5) == 0)
                {
                    StructureUtil.placeSpawnerTick(worldIn, pos, "eternal_reflection", 24, 3);
                    break;
                }

                StructureUtil.placeSpawnerTick(worldIn, pos, "shadow_reflection", 24, 3);
                break;
            }

            case "spawnerShadows":
            {
                StructureUtil.placeMobSpawner(worldIn, pos, EntityUnrealShadow.class);
                break;
            }
            case "spawnerSkeletonsTop":
            {
                StructureUtil.placeMobSpawner(worldIn, pos, EntityShadowSkeleton.class);
                break;
            }

            case "spawnBoss": 
            {
                worldIn.func_175656_a(pos, ModBlocks.SPAWN_MAGE_BOSS_TICK.func_176223_P());
                // Remembers where the boss spawner went so the placement override can look up its
                // tile entity afterwards.
                this.posMageSpawner = pos;
                ShdLogger.logger.info("mage tower, set position of spawner TE to " + this.posMageSpawner);
                break;
            }

            case "bossTeleportDestination": 
            {
                this.spawnerDestination = pos;
                ShdLogger.logger.info("mage tower, set destination for spawner TE to " + this.spawnerDestination);
                break;
            }

            case "chestResources":
            {
                this.func_191080_a(worldIn, boundingBox, rand, pos, LootTablesSHD.CHESTS_TOWER_RES, Blocks.field_150486_ae.func_176223_P());
                break;
            } 
            case "chestLibrary":
            {
                this.func_191080_a(worldIn, boundingBox, rand, pos, LootTablesSHD.CHESTS_TOWER_BOOKS, Blocks.field_150486_ae.func_176223_P());
                break;
            } 
            // Both hidden chest markers share the same loot table.
            case "chestHiddenInfested":
            case "chestHiddenIce":
            {
                this.func_191080_a(worldIn, boundingBox, rand, pos, LootTablesSHD.CHESTS_TOWER_INFESTED, Blocks.field_150486_ae.func_176223_P());
                break;
            } 
            case "chestBossRoom":
            {
                this.func_191080_a(worldIn, boundingBox, rand, pos, LootTablesSHD.CHESTS_TOWER_BOSS, Blocks.field_150486_ae.func_176223_P());
                break;
            } 

            default: break;

        }
    }
}
