package valneza.shadowlands.dimension.gen.towers;

import valneza.shadowlands.init.LootTablesSHD;
import valneza.shadowlands.init.ModBlocks;
import valneza.shadowlands.util.ShdLogger;
import valneza.shadowlands.util.StructureUtil;

import java.util.Random;

import net.minecraft.block.state.IBlockState;
import net.minecraft.init.Blocks;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraft.world.gen.feature.WorldGenerator;

/**
 * An ice sphere buried under the Shadow Peaks: a hollow ball of packed and robust ice, radius 5 to
 * 7, with a snow floor, a chest of ice sphere loot in the middle and an ice ghost spawner beside
 * it. It is placed only where it stays at least 4 blocks under the ground and 6 above the bottom
 * of the world.
 */
public class WorldGenIceUnderground extends WorldGenerator
{
    @Override
    public boolean func_180709_b(World worldIn, Random rand, BlockPos position)
    {
        int radius = 5 + rand.nextInt(3);
        BlockPos surface = worldIn.func_175645_m(position.func_177982_a(8, 0, 8));
        int minCentre = radius + 6;
        int maxCentre = surface.func_177956_o() - radius - 4;
        if (maxCentre < minCentre)
            return false;

        BlockPos centre = new BlockPos(surface.func_177958_n(), minCentre + rand.nextInt(maxCentre - minCentre + 1), surface.func_177952_p());
        IBlockState air = Blocks.field_150350_a.func_176223_P();
        int floor = -(radius - 2);
        float outer = radius + 0.5F;
        float inner = radius - 0.5F;

        for (int dx = -radius; dx <= radius; ++dx) {
            for (int dy = -radius; dy <= radius; ++dy) {
                for (int dz = -radius; dz <= radius; ++dz) {
                    int distSq = dx * dx + dy * dy + dz * dz;
                    if (distSq > outer * outer)
                        continue;
                    BlockPos pos = centre.func_177982_a(dx, dy, dz);
                    if (distSq > inner * inner)
                        this.func_175903_a(worldIn, pos, rand.nextInt(4) == 0 ? ModBlocks.ROBUST_ICE.func_176223_P() : Blocks.field_150403_cj.func_176223_P());
                    else if (dy <= floor)
                        this.func_175903_a(worldIn, pos, ModBlocks.ROBUST_SNOW.func_176223_P());
                    else
                        this.func_175903_a(worldIn, pos, air);
                }
            }
        }

        BlockPos chestPos = centre.func_177981_b(floor + 1);
        StructureUtil.generateChest(worldIn, rand, chestPos, LootTablesSHD.CHESTS_ICE_SPHERE, null);
        StructureUtil.placeSpawnerTick(worldIn, chestPos.func_177982_a(2, 0, 0), "ice_ghost", 30, 0);

        ShdLogger.structureGen("Ice Sphere", centre);
        return true;
    }
}
