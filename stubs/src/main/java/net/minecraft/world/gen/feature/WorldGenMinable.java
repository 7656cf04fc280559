// Stand-in for Minecraft 1.12.2 (host API): only what shadowlands calls.
package net.minecraft.world.gen.feature;

import com.google.common.base.Predicate;
import java.util.Random;
import net.minecraft.block.state.IBlockState;
import net.minecraft.init.Blocks;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

/** An ore vein: numberOfBlocks spheres strung along a random line, replacing the blocks the predicate accepts. */
public class WorldGenMinable extends WorldGenerator {
    private final IBlockState oreBlock;
    private final int numberOfBlocks;
    private final Predicate<IBlockState> predicate;

    public WorldGenMinable(IBlockState state, int blockCount) {
        this(state, blockCount, new Predicate<IBlockState>() {
            @Override
            public boolean apply(IBlockState input) {
                // The game's default check also requires a natural stone variant; this one accepts
                // any state of the block compared against.
                return input != null && input.func_177230_c() == Blocks.field_150348_b;
            }
        });
    }

    public WorldGenMinable(IBlockState state, int blockCount, Predicate<IBlockState> target) {
        this.oreBlock = state;
        this.numberOfBlocks = blockCount;
        this.predicate = target;
    }

    @Override
    public boolean func_180709_b(World worldIn, Random rand, BlockPos position) {
        // The game draws this angle with nextFloat, so from the same seed this stub's veins differ
        // from the game's.
        double angle = rand.nextDouble() * Math.PI;
        double length = numberOfBlocks / 8.0D;
        double x0 = position.func_177958_n() + 8 + Math.sin(angle) * length;
        double x1 = position.func_177958_n() + 8 - Math.sin(angle) * length;
        double z0 = position.func_177952_p() + 8 + Math.cos(angle) * length;
        double z1 = position.func_177952_p() + 8 - Math.cos(angle) * length;
        double y0 = position.func_177956_o() + rand.nextInt(3) - 2;
        double y1 = position.func_177956_o() + rand.nextInt(3) - 2;
        for (int i = 0; i < numberOfBlocks; ++i) {
            double f = (double) i / numberOfBlocks;
            double cx = x0 + (x1 - x0) * f;
            double cy = y0 + (y1 - y0) * f;
            double cz = z0 + (z1 - z0) * f;
            double radius = ((Math.sin(Math.PI * f) + 1.0D) * (rand.nextDouble() * numberOfBlocks / 16.0D) + 1.0D) / 2.0D;
            for (int x = (int) Math.floor(cx - radius); x <= (int) Math.floor(cx + radius); ++x) {
                for (int y = (int) Math.floor(cy - radius); y <= (int) Math.floor(cy + radius); ++y) {
                    for (int z = (int) Math.floor(cz - radius); z <= (int) Math.floor(cz + radius); ++z) {
                        double dx = (x + 0.5D - cx) / radius;
                        double dy = (y + 0.5D - cy) / radius;
                        double dz = (z + 0.5D - cz) / radius;
                        if (dx * dx + dy * dy + dz * dz < 1.0D) {
                            BlockPos pos = new BlockPos(x, y, z);
                            if (predicate.apply(worldIn.func_180495_p(pos))) {
                                worldIn.func_180501_a(pos, oreBlock, 2);
                            }
                        }
                    }
                }
            }
        }
        return true;
    }
}
