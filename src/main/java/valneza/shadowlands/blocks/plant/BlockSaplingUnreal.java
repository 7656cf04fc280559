/*
 * A two-stage sapling whose stage lives in bit 3 of the metadata. Random ticks on the server and
 * bonemeal both go through the same grow method: the first successful call only raises the stage
 * from 0 to 1, and the next one grows a tree. To grow a tree, the code first searches for a 2x2
 * square of this block that includes the sapling. If it finds one, it grows a WorldGenTreeUnreal
 * from the square's lowest-x, lowest-z corner; otherwise it grows a WorldGenTrees built from the
 * mod's log and leaves. The saplings are replaced with air before generation and put back if the
 * generator reports failure.
 */
package valneza.shadowlands.blocks.plant;

import valneza.shadowlands.dimension.gen.surface.WorldGenTreeUnreal;
import valneza.shadowlands.init.ModBlocks;

import java.util.Random;

import net.minecraft.block.BlockBush;
import net.minecraft.block.IGrowable;
import net.minecraft.block.SoundType;
import net.minecraft.block.properties.IProperty;
import net.minecraft.block.properties.PropertyInteger;
import net.minecraft.block.state.BlockStateContainer;
import net.minecraft.block.state.IBlockState;
import net.minecraft.init.Blocks;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;
import net.minecraft.world.gen.feature.WorldGenBigTree;
import net.minecraft.world.gen.feature.WorldGenTrees;
import net.minecraft.world.gen.feature.WorldGenerator;

public class BlockSaplingUnreal extends BlockBush implements IGrowable
{
    /**
     * Only two values: 0 means the next grow call just advances the stage, and 1 means the next
     * grow call generates a tree.
     */
    public static final PropertyInteger STAGE = PropertyInteger.func_177719_a("stage", 0, 1);
    /**
     * Selection box inset 0.1 on each horizontal side and 0.8 blocks tall, so it is smaller than a
     * full cube.
     */
    protected static final AxisAlignedBB SAPLING_AABB = new AxisAlignedBB(0.09999999403953552D, 0.0D, 0.09999999403953552D, 0.8999999761581421D, 0.800000011920929D, 0.8999999761581421D);

    public BlockSaplingUnreal()
    {
        // Zero hardness lets the sapling be broken instantly.
        this.func_149711_c(0.0F);
        func_149672_a(SoundType.field_185850_c);
    }

    @Override
    public AxisAlignedBB func_185496_a(IBlockState state, IBlockAccess source, BlockPos pos)
    {
        return SAPLING_AABB;
    }

    /**
     * Ticks the block if it's been scheduled
     */
    @Override
    public void func_180650_b(World worldIn, BlockPos pos, IBlockState state, Random rand)
    {
        // Growth runs only on the server world, so clients never place trees themselves.
        if (!worldIn.field_72995_K)
        {
            super.func_180650_b(worldIn, pos, state, rand);

            // Each scheduled tick has a 1 in 8 chance of calling the bonemeal grow path, which
            // either advances the stage or generates the tree.
            if (rand.nextInt(8) == 0)
                this.func_176474_b(worldIn, rand, pos, state);
        }
    }

    // This method pick the generator and generate the tree
    public void generateTree(World worldIn, BlockPos pos, IBlockState state, Random rand)
    {
        WorldGenerator generator;
        if (rand.nextInt(10) == 0)
            generator = new WorldGenBigTree(true);
        else
            generator = new WorldGenTrees(true);

        // From here
        int offsetZ = 0;
        boolean isSpecial = false;
        int offsetX = 0;
        // The loop tries offsets (0,0), (0,-1), (-1,0) and (-1,-1), and each offset is the minimum
        // corner of a candidate 2x2, so the sapling may sit at any corner. For example, a sapling
        // at x=5, z=5 in a square covering x 4..5 and z 4..5 matches at offsetX=-1, offsetZ=-1.
        // The labelled break keeps those offsets; without it the loops would keep decrementing
        // them.
        search:
        for(offsetX = 0; offsetX >= -1; offsetX--)
            for(offsetZ = 0; offsetZ >= -1; offsetZ--)
                if (isTwoByTwoOfType(worldIn, pos, offsetX, offsetZ))
                {
                    generator = new WorldGenTreeUnreal(true, 10, 20);
                    isSpecial = true;
                    break search;
                }
        if (!isSpecial)
        {
            // When no square matched, both loops have run out with their offsets at -2, so they
            // must be reset to 0 for the single sapling.
            offsetX = 0;
            offsetZ = 0;
            // The tree height is 4 plus nextInt(7), giving 4 to 10. The final false turns off
            // vines.
            generator = new WorldGenTrees(true, 4+rand.nextInt(7),
            		ModBlocks.LOG_UNR.func_176223_P(), ModBlocks.LEAVE_UNR.func_176223_P(),
            		false);
        }

        // To here, picks the offset and the generator
        IBlockState air = Blocks.field_150350_a.func_176223_P();
        if (isSpecial) // clear the whole 2 by 2 only for a special tree
        {
            // The trunk positions are set to air before the generator runs, using flag 4 alone, so
            // no neighbour update is requested.
            worldIn.func_180501_a(pos.func_177982_a(offsetX, 0, offsetZ), air, 4);
            worldIn.func_180501_a(pos.func_177982_a(offsetX + 1, 0, offsetZ), air, 4);
            worldIn.func_180501_a(pos.func_177982_a(offsetX, 0, offsetZ + 1), air, 4);
            worldIn.func_180501_a(pos.func_177982_a(offsetX + 1, 0, offsetZ + 1), air, 4);
        } else
            worldIn.func_180501_a(pos, air, 4);
        // The generator is placed at the square's minimum corner, or at the sapling itself when
        // offsets are 0. A false return means nothing was built.
        if (!generator.func_180709_b(worldIn, rand, pos.func_177982_a(offsetX, 0, offsetZ)))
            // Rollback if it fails
            if (isSpecial) // Handle restore if it was a 2 by 2
            {
                // Each of the four squares gets back the caller's state, the one that triggered
                // growth, and not its own previous state.
                worldIn.func_180501_a(pos.func_177982_a(offsetX, 0, offsetZ), state, 4);
                worldIn.func_180501_a(pos.func_177982_a(offsetX + 1, 0, offsetZ), state, 4);
                worldIn.func_180501_a(pos.func_177982_a(offsetX, 0, offsetZ + 1), state, 4);
                worldIn.func_180501_a(pos.func_177982_a(offsetX + 1, 0, offsetZ + 1), state, 4);
            }
            else
                worldIn.func_180501_a(pos, state, 4);
    }

    /**
     * True only if all four positions from (offsetX, offsetZ) to (offsetX+1, offsetZ+1) hold this
     * block.
     */
    private boolean isTwoByTwoOfType(World worldIn, BlockPos pos, int offsetX, int offsetZ)
    {
        return isTypeAt(worldIn, pos.func_177982_a(offsetX, 0, offsetZ)) && isTypeAt(worldIn, pos.func_177982_a(offsetX + 1, 0, offsetZ))
               && isTypeAt(worldIn, pos.func_177982_a(offsetX, 0, offsetZ + 1)) && isTypeAt(worldIn, pos.func_177982_a(offsetX + 1, 0, offsetZ + 1));
    }

    public boolean isTypeAt(World worldIn, BlockPos pos)
    {
        IBlockState state = worldIn.func_180495_p(pos);
        // Only the block is compared, so saplings of either stage count toward a 2x2.
        return state.func_177230_c() == this;
    }

    /**
     * Whether this IGrowable can grow
     */
    public boolean func_176473_a(World worldIn, BlockPos pos, IBlockState state, boolean isClient)
    {
        // Bonemeal can always be applied, whatever the stage or surroundings.
        return true;
    }

    @Override
    public boolean func_180670_a(World worldIn, Random rand, BlockPos pos, IBlockState state)
    {
        // This uses the world's own random and not the rand argument, giving a 45% chance that a
        // bonemeal use triggers growth.
        return worldIn.field_73012_v.nextFloat() < 0.45D;
    }

    /**
     * Apply bonemeal to the specified location
     */
    @Override
    public void func_176474_b(World worldIn, Random rand, BlockPos pos, IBlockState state)
    {
        // Stage 0 cycles to 1 with flag 4, and stage 1 grows the tree, so a fresh sapling needs
        // two successful grow calls.
        if (state.func_177229_b(STAGE).intValue() == 0)
            worldIn.func_180501_a(pos, state.func_177231_a(STAGE), 4);
        else
            this.generateTree(worldIn, pos, state, rand);
    }
    /**
     * Convert the given metadata into a BlockState for this Block
     */
    @Override
    public IBlockState func_176203_a(int meta)
    {
        // Bit 3 (value 8) carries the stage: meta 8 gives stage 1, and meta 7 gives stage 0
        // because its lower bits are ignored.
        return this.func_176223_P().func_177226_a(STAGE, Integer.valueOf((meta & 8) >> 3));
    }

    /**
     * Convert the BlockState into the correct metadata value
     */
    @Override
    public int func_176201_c(IBlockState state)
    {
        int value = 0;
        // Stage 1 shifts to 8 and stage 0 stays 0, mirroring the decoding above.
        value = value | state.func_177229_b(STAGE).intValue() << 3;
        return value;
    }

    protected BlockStateContainer func_180661_e()
    {
        // STAGE must be registered here for the state calls above to accept it.
        return new BlockStateContainer(this, new IProperty[] {STAGE});
    }
}
