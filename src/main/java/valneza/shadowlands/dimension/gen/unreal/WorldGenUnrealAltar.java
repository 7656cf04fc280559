/*
 * Places the shadowlands:unreal/altar_unreal template with a random rotation. This only happens
 * when the func_175645_m result has func_177956_o above 0 and a 13 by 8 by 13 box, offset (3, 3,
 * 3) from it, passes allIsAir. Data markers then become altar centres and pillars topped with
 * random energy blocks. A 19 by 19 fill with the same rotation uses getRandomFiller for block
 * states.
 */
package valneza.shadowlands.dimension.gen.unreal;

import valneza.shadowlands.dimension.gen.StructureFromNBT;
import valneza.shadowlands.init.ModBlocks;
import valneza.shadowlands.util.ShdLogger;
import valneza.shadowlands.util.StructureUtil;

import java.util.Map;
import java.util.Random;

import net.minecraft.block.state.IBlockState;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.Rotation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraft.world.gen.feature.WorldGenerator;
import net.minecraft.world.gen.structure.template.PlacementSettings;

public class WorldGenUnrealAltar extends WorldGenerator
{
    public WorldGenUnrealAltar()
    {
        // empty constructor
    }

    @Override
    public boolean func_180709_b(World worldIn, Random rand, BlockPos position)
    {
        BlockPos baseStart = worldIn.func_175645_m(position);

        if (baseStart.func_177956_o() <= 0)
            return false;

        if (!StructureUtil.allIsAir(worldIn, baseStart.func_177982_a(3, 3, 3), 13, 8, 13))
            return false;
        // This one value goes to both the template settings and the fill, so a change must keep
        // them the same.
        Rotation rotation = StructureUtil.randomRotation(rand);

        Map<BlockPos, String> map = StructureFromNBT
                .generateWithData(worldIn, baseStart, new PlacementSettings().func_186220_a(rotation),
                                  new ResourceLocation("shadowlands", "unreal/altar_unreal"));

        // A null marker map skips marker handling; the fill and log still run.
        if (map != null) {
            for (Map.Entry<BlockPos, String> entry : map.entrySet()) {
                String s = entry.getValue();
                this.handleDataMarker(s, entry.getKey(), worldIn, rand);
            }
        }

        StructureUtil.fillSizeToSolidWithRotation(worldIn, baseStart, 19, 19, rotation, rand, this::getRandomFiller);

        ShdLogger.structureGen("Unreal Altar", baseStart);
        return true;
    }

    /**
     * altar_center gives an unreal centre 1 in 7, else a plain one. altar_pillar skips 1 in 7;
     * otherwise unreal energy (2/7 overall), else powered 1 in 10 (about 5.7%), else SHD 7 in 8
     * (45%), leaving about 6.4% as a bare pillar.
     */
    protected void handleDataMarker(String function, BlockPos pos, World worldIn, Random rand)
    {
        if ("altar_center".equals(function)) {
            if (rand.nextInt(7) == 0)
                worldIn.func_175656_a(pos, ModBlocks.ALTAR_CENTER_UNREAL.func_176223_P());
            else
                worldIn.func_175656_a(pos, ModBlocks.ALTAR_CENTER.func_176223_P());
        } else if ("altar_pillar".equals(function)) {
            if (rand.nextInt(7) != 0) {
                worldIn.func_175656_a(pos, ModBlocks.ALTAR_PILLAR.func_176223_P());
                if (rand.nextInt(3) == 0)
                    worldIn.func_175656_a(pos.func_177984_a(), ModBlocks.ALTAR_ENERGY_UNREAL.func_176223_P());
                else if (rand.nextInt(10) == 0)
                    worldIn.func_175656_a(pos.func_177984_a(), ModBlocks.ALTAR_ENERGY_POWERED.func_176223_P());
                else if (rand.nextInt(8) != 0)
                    worldIn.func_175656_a(pos.func_177984_a(), ModBlocks.ALTAR_ENERGY_SHD.func_176223_P());
            }
        }
    }

    /**
     * Returns brick half the time; otherwise a second draw gives infested sand 1 in 10 (5%
     * overall) and unreal stone for the rest (45%).
     */
    private IBlockState getRandomFiller(Random rand)
    {
        if (rand.nextInt(2) == 0) {
            return ModBlocks.UNREAL_BRICK.func_176223_P();
        } else if (rand.nextInt(10) == 0) {
            return ModBlocks.INFESTED_SAND.func_176223_P();
        }
        return ModBlocks.UNREAL_STONE.func_176223_P();
    }
}
