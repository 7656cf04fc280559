/*
 * Places a buried ice boss dungeon from the template "ice/ice_creeper_fixed" and turns each data
 * marker string into spawners, random decorations, chests with one of several loot tables, or trap
 * blocks. The "staircaseNext" marker records a height read from the world at that spot in
 * stairMaxHeight. It then stacks "ice/ice_creeper_stairs" segments upward through buildStairs and
 * handleStairsData, which call each other until a segment's own marker reaches that height.
 * stairMaxHeight is written to NBT under "StairMaxHeight" and read back, so a reloaded piece keeps
 * it.
 */
package valneza.shadowlands.dimension.gen.ice_boss;

import valneza.shadowlands.dimension.gen.StructureFromNBT;
import valneza.shadowlands.dimension.gen.UniversalComponentNBT;
import valneza.shadowlands.init.LootTablesSHD;
import valneza.shadowlands.init.ModBlocks;
import valneza.shadowlands.util.ShdLogger;
import valneza.shadowlands.util.StructureUtil;

import java.util.Map;
import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.init.Blocks;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.Rotation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraft.world.gen.structure.StructureBoundingBox;
import net.minecraft.world.gen.structure.template.PlacementSettings;
import net.minecraft.world.gen.structure.template.TemplateManager;
import net.minecraft.world.storage.loot.LootTableList;

public class IceBossDungeonComponentNBT extends UniversalComponentNBT
{

    /**
     * Empty constructor for rebuilding the piece from saved data; the NBT read override below
     * restores stairMaxHeight afterwards.
     */
    public IceBossDungeonComponentNBT()
    {
    }

    /**
     * Target Y for the stair chain. It is set each time the main template's "staircaseNext" marker
     * is handled and compared against in handleStairsData; it is zero until set or read from NBT.
     */
    private int stairMaxHeight;
    
    /**
     * Template placed once per stair segment by buildStairs.
     */
    private final ResourceLocation stairs = new ResourceLocation("shadowlands", "ice/ice_creeper_stairs");

    public IceBossDungeonComponentNBT(TemplateManager templateManager, BlockPos pos, Rotation rotation)
    {
        super(templateManager, "ice/ice_creeper_fixed", pos, rotation);
    }
    
    @Override
    public boolean func_74875_a(World worldIn, Random randomIn, StructureBoundingBox structureBoundingBoxIn)
    {        
        return super.func_74875_a(worldIn, randomIn, structureBoundingBoxIn);
    }

    /**
     * Every "decoTop" marker picks one of these four with equal chance through nextInt(4).
     */
    public static final Block[] decoBlocksTop = {Blocks.field_150429_aA, ModBlocks.ALTAR_ENERGY_POWERED, ModBlocks.FREEZING_SOURCE, Blocks.field_150350_a};

    @Override
    public void func_186175_a(String function, BlockPos pos, World world, Random rand, StructureBoundingBox sbb)
    {
        switch (function)
        {
            case "spawnBoss":
                StructureUtil.placeSpawnerTick(world, pos, "ice_creeper", 50, 0);
                break;

            case "spawnGuardBtm":
                StructureUtil.placeSpawnerTick(world, pos, "ice_ghost", 30, 0);
                break;

            case "decoTop":
                world.func_175656_a(pos, decoBlocksTop[rand.nextInt(decoBlocksTop.length)].func_176223_P());
                break;

            case "chestTop":
                // On average one chest in three uses the ice-sphere table and two in three use the
                // LootTableList table.
                if (rand.nextInt(3)==0)
                {
                    func_191080_a(world, sbb, rand, pos, LootTablesSHD.CHESTS_ICE_SPHERE, Blocks.field_150486_ae.func_176223_P());
                }
                else
                {
                    func_191080_a(world, sbb, rand, pos, LootTableList.field_186422_d, Blocks.field_150486_ae.func_176223_P());
                }
                break;
            case "chestTopSecret":
                // Secret chests always get the ice-sphere table, whereas chestTop only sometimes
                // does.
                func_191080_a(world, sbb, rand, pos, LootTablesSHD.CHESTS_ICE_SPHERE, Blocks.field_150486_ae.func_176223_P());
                break;
            case "chestLow":
                func_191080_a(world, sbb, rand, pos, LootTablesSHD.CHESTS_TOWER_SMALL, Blocks.field_150486_ae.func_176223_P());
                break;

            case "tntTrap":
                // About one trap marker in ten becomes UNREAL_TNT; the other nine in ten get the
                // second block.
                if (rand.nextInt(10)==0)
                {
                    world.func_175656_a(pos, ModBlocks.UNREAL_TNT.func_176223_P());
                }
                else
                {
                    world.func_175656_a(pos, Blocks.field_150335_W.func_176223_P());
                }
                break;

            case "staircaseNext":
                // the surface height above the dungeon is where the staircase ends
                stairMaxHeight = world.func_175645_m(pos).func_177956_o();
                // The first segment starts one block above the marker and uses this piece's
                // field_186169_c as its rotation, so the stairs turn with the dungeon.
                buildStairs(world, this.field_186169_c, pos.func_177984_a(), rand);
                
                // Runs after the whole stair chain is built, so the marker spot itself ends as
                // QUARTZ_BLACK.
                world.func_175656_a(pos, ModBlocks.QUARTZ_BLACK.func_176223_P());
                break;
        }
    }

    
    /**
     * Places one stair segment at relativePos and hands each returned marker to handleStairsData.
     * If StructureFromNBT.generateWithData returns null, the loop is skipped and the chain stops
     * there.
     */
    private void buildStairs(World world, Rotation rotationIn, BlockPos relativePos, Random rand)
    {
        PlacementSettings placementsettings = new PlacementSettings()
                .func_186222_a(true)
                .func_186220_a(rotationIn);
        Map<BlockPos, String> blockPosStringMap = StructureFromNBT.generateWithData(world, relativePos, placementsettings, stairs);
        if (blockPosStringMap!=null)
        {
            for (Map.Entry<BlockPos, String> entry : blockPosStringMap.entrySet())
            {
                handleStairsData(entry.getValue(), entry.getKey(), world, rand);
            }
        }
    }
    
    /**
     * Acts only on "staircaseNext"; other marker strings in a segment are ignored. Example: with
     * stairMaxHeight 70 and a marker at y 64, the next segment starts at y 65. This repeats until
     * some marker sits at y 70 or higher, which logs and ends the recursion.
     */
    protected void handleStairsData(String function, BlockPos pos, World worldIn, Random rand)
    {
        if ("staircaseNext".equals(function))
        {
            // stack another staircase segment until the surface height is reached
            if (pos.func_177956_o() >= stairMaxHeight)
            {
                ShdLogger.structureGen("Ice Boss max height="+stairMaxHeight, pos);
            }
            else
            {
                buildStairs(worldIn, this.field_186169_c, pos.func_177984_a(), rand);
            }
            
            // Every stair marker, including the last one, is replaced with QUARTZ_BLACK.
            worldIn.func_175656_a(pos, ModBlocks.QUARTZ_BLACK.func_176223_P());
        }
    }
    
    @Override
    protected void func_143011_b(NBTTagCompound tagCompound, TemplateManager p_143011_2_)
    {
        super.func_143011_b(tagCompound, p_143011_2_);
        // Uses the same key that the write override below stores, so the two must stay in step.
        stairMaxHeight = tagCompound.func_74762_e("StairMaxHeight");
    }

    /**
     * (abstract) Helper method to write subclass data to NBT
     */
    @Override
    protected void func_143012_a(NBTTagCompound tagCompound)
    {
        super.func_143012_a(tagCompound);
        tagCompound.func_74768_a("StairMaxHeight", stairMaxHeight);
    }
}
