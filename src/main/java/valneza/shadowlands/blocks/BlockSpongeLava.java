package valneza.shadowlands.blocks;

import java.util.ArrayDeque;
import java.util.Deque;

import net.minecraft.block.Block;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.init.Blocks;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

/**
 * Sponge for lava: when placed, and whenever a neighbour changes, it soaks up the lava around
 * it, as the vanilla sponge does with water. It never becomes wet and keeps working.
 */
public class BlockSpongeLava extends Block {

    /**
     * Lava is followed this many steps away from the sponge.
     */
    private static final int MAX_DISTANCE = 6;
    /**
     * The search stops once more blocks than this have been soaked up.
     */
    private static final int MAX_ABSORBED = 64;

    public BlockSpongeLava() {
        super(Material.field_151583_m);
        this.func_149711_c(0.6F);
        this.func_149672_a(SoundType.field_185850_c);
    }

    @Override
    public void func_176213_c(World worldIn, BlockPos pos, IBlockState state) {
        this.absorb(worldIn, pos);
    }

    @Override
    public void func_189540_a(IBlockState state, World worldIn, BlockPos pos, Block blockIn, BlockPos fromPos) {
        this.absorb(worldIn, pos);
        super.func_189540_a(state, worldIn, pos, blockIn, fromPos);
    }

    /**
     * Breadth-first from the sponge through connected lava, any lava material (vanilla or shadow
     * lava). Returns whether anything was soaked up.
     */
    protected boolean absorb(World worldIn, BlockPos pos) {
        if (worldIn.field_72995_K) {
            return false;
        }
        Deque<BlockPos> positions = new ArrayDeque<>();
        Deque<Integer> distances = new ArrayDeque<>();
        positions.add(pos);
        distances.add(0);
        int absorbed = 0;

        while (!positions.isEmpty()) {
            BlockPos current = positions.poll();
            int distance = distances.poll();

            for (EnumFacing facing : EnumFacing.values()) {
                BlockPos next = current.func_177972_a(facing);

                if (worldIn.func_180495_p(next).func_185904_a() == Material.field_151587_i) {
                    // Flag 2, as the vanilla sponge: no neighbour updates, which would reach the
                    // sponge itself and start a new search inside this one.
                    worldIn.func_180501_a(next, Blocks.field_150350_a.func_176223_P(), 2);
                    ++absorbed;

                    if (distance < MAX_DISTANCE) {
                        positions.add(next);
                        distances.add(distance + 1);
                    }
                }
            }

            if (absorbed > MAX_ABSORBED) {
                break;
            }
        }

        return absorbed > 0;
    }
}
