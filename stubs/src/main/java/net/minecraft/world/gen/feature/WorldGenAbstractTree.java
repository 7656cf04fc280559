// Stand-in for Minecraft 1.12.2 (host API): only what shadowlands calls.
package net.minecraft.world.gen.feature;

import java.util.Random;
import net.minecraft.block.Block;
import net.minecraft.block.BlockLog;
import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.init.Blocks;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public abstract class WorldGenAbstractTree extends WorldGenerator {
    public WorldGenAbstractTree(boolean notify) {
        super(notify);
    }

    /** Trees may grow into air, leaves, logs and saplings only. */
    protected boolean func_150523_a(Block blockType) {
        // The game's check also lets a tree grow into grass, dirt and vines; this stub's accepts
        // only air, the block compared against here, leaf material and logs, so some trunks the
        // game would allow are refused.
        return blockType == Blocks.field_150350_a || blockType == Blocks.field_150345_g
                || blockType.func_176223_P().func_185904_a() == Material.field_151584_j || blockType instanceof BlockLog;
    }

    public void func_180711_a(World worldIn, Random random, BlockPos pos) {
    }

    protected void func_175921_a(World worldIn, BlockPos pos) {
        if (worldIn.func_180495_p(pos).func_177230_c() != Blocks.field_150346_d) {
            func_175903_a(worldIn, pos, Blocks.field_150346_d.func_176223_P());
        }
    }

    /** Trunk of height logs, then a leaf blob of the given radius around its top; false if anything is in the way or nothing is below. */
    protected boolean growSimpleTree(World worldIn, BlockPos position, int height, int leafRadius, IBlockState wood, IBlockState leaves) {
        // The game's class has no such helper; stub trees grow only through it.
        if (wood == null || leaves == null) {
            return false;
        }
        if (position.func_177956_o() < 1 || position.func_177956_o() + height + leafRadius >= 256) {
            return false;
        }
        if (worldIn.func_175623_d(position.func_177977_b())) {
            return false;
        }
        for (int y = 0; y < height; ++y) {
            if (!func_150523_a(worldIn.func_180495_p(position.func_177981_b(y)).func_177230_c())) {
                return false;
            }
        }
        func_175921_a(worldIn, position.func_177977_b());
        BlockPos top = position.func_177981_b(height - 1);
        for (int dx = -leafRadius; dx <= leafRadius; ++dx) {
            for (int dy = -leafRadius + 1; dy <= leafRadius; ++dy) {
                for (int dz = -leafRadius; dz <= leafRadius; ++dz) {
                    if (dx * dx + dy * dy + dz * dz <= leafRadius * leafRadius + 1) {
                        BlockPos p = top.func_177982_a(dx, dy, dz);
                        if (worldIn.func_175623_d(p)) {
                            func_175903_a(worldIn, p, leaves);
                        }
                    }
                }
            }
        }
        for (int y = 0; y < height; ++y) {
            func_175903_a(worldIn, position.func_177981_b(y), wood);
        }
        return true;
    }
}
