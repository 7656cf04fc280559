/*
 * Grows a shadow tree from this two-stage sapling: random ticks on the server (one in eight) and
 * bone meal (45% per use) both call func_176474_b, which first raises STAGE from 0 to 1 and, once
 * at 1, calls generateTree. generateTree looks for a 2x2 square of these saplings that includes
 * pos and picks WorldGenMegaPineTreeShadow for it, otherwise WorldGenTaiga2Shadow for pos alone.
 * It clears the saplings to air, runs the generator at the chosen corner, and writes the saplings
 * back if the generator returns false. STAGE is kept in metadata bit 8.
 */
package valneza.shadowlands.blocks.plant;

import valneza.shadowlands.dimension.gen.surface.WorldGenMegaPineTreeShadow;
import valneza.shadowlands.dimension.gen.surface.WorldGenTaiga2Shadow;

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
import net.minecraft.world.gen.feature.WorldGenerator;

/**
 * Sapling of the shadow forest: one sapling grows a shadow spruce, four in a square a mega shadow
 * pine or spruce.
 */
public class BlockSaplingShadow extends BlockBush implements IGrowable
{
    /**
     * Stage 1 means the next growth step tries a tree; as metadata, stage 1 is 8 and stage 0 is 0.
     */
    public static final PropertyInteger STAGE = PropertyInteger.func_177719_a("stage", 0, 1);
    protected static final AxisAlignedBB SAPLING_AABB = new AxisAlignedBB(0.09999999403953552D, 0.0D, 0.09999999403953552D, 0.8999999761581421D, 0.800000011920929D, 0.8999999761581421D);

    public BlockSaplingShadow()
    {
        this.func_149711_c(0.0F);
        func_149672_a(SoundType.field_185850_c);
    }

    @Override
    public AxisAlignedBB func_185496_a(IBlockState state, IBlockAccess source, BlockPos pos)
    {
        return SAPLING_AABB;
    }

    @Override
    public void func_180650_b(World worldIn, BlockPos pos, IBlockState state, Random rand)
    {
        if (!worldIn.field_72995_K)
        {
            // BlockBush's tick runs first, before any growth step is tried.
            super.func_180650_b(worldIn, pos, state, rand);

            if (rand.nextInt(8) == 0)
                this.func_176474_b(worldIn, rand, pos, state);
        }
    }

    /**
     * Grows the tree. A 2x2 square of these saplings around pos grows a mega tree from the
     * square's lowest-x, lowest-z corner; otherwise a single spruce grows at pos.
     */
    public void generateTree(World worldIn, BlockPos pos, IBlockState state, Random rand)
    {
        // Used unless a full square of saplings is found below.
        WorldGenerator generator = new WorldGenTaiga2Shadow(true);
        boolean isSpecial = false;
        int offsetX = 0;
        int offsetZ = 0;

        // Tries the squares with corner offsets (0,0), (0,-1), (-1,0) and (-1,-1), which are the
        // four 2x2 squares holding pos; the labelled break keeps the offsets of the first match.
        // Example: saplings at pos and its west, north and north-west neighbours only match at
        // (-1,-1).
        search:
        for (offsetX = 0; offsetX >= -1; offsetX--)
            for (offsetZ = 0; offsetZ >= -1; offsetZ--)
                if (isTwoByTwoOfType(worldIn, pos, offsetX, offsetZ))
                {
                    generator = new WorldGenMegaPineTreeShadow(true, rand.nextBoolean());
                    isSpecial = true;
                    break search;
                }
        if (!isSpecial)
        {
            // The loop leaves both offsets at -2 when no square matches.
            offsetX = 0;
            offsetZ = 0;
        }

        IBlockState air = Blocks.field_150350_a.func_176223_P();
        // The saplings are cleared first, so the generator sees no sapling where the trunk goes.
        if (isSpecial)
        {
            worldIn.func_180501_a(pos.func_177982_a(offsetX, 0, offsetZ), air, 4);
            worldIn.func_180501_a(pos.func_177982_a(offsetX + 1, 0, offsetZ), air, 4);
            worldIn.func_180501_a(pos.func_177982_a(offsetX, 0, offsetZ + 1), air, 4);
            worldIn.func_180501_a(pos.func_177982_a(offsetX + 1, 0, offsetZ + 1), air, 4);
        } else
            worldIn.func_180501_a(pos, air, 4);

        // Trees grow from the square's lowest-x, lowest-z corner, or from pos itself when no
        // square matched and both offsets are 0.
        if (!generator.func_180709_b(worldIn, rand, pos.func_177982_a(offsetX, 0, offsetZ)))
            // Puts the saplings back when the tree does not fit.
            if (isSpecial)
            {
                // The saved state is stage 1, so the next growth step tries the tree again.
                worldIn.func_180501_a(pos.func_177982_a(offsetX, 0, offsetZ), state, 4);
                worldIn.func_180501_a(pos.func_177982_a(offsetX + 1, 0, offsetZ), state, 4);
                worldIn.func_180501_a(pos.func_177982_a(offsetX, 0, offsetZ + 1), state, 4);
                worldIn.func_180501_a(pos.func_177982_a(offsetX + 1, 0, offsetZ + 1), state, 4);
            }
            else
                worldIn.func_180501_a(pos, state, 4);
    }

    private boolean isTwoByTwoOfType(World worldIn, BlockPos pos, int offsetX, int offsetZ)
    {
        return isTypeAt(worldIn, pos.func_177982_a(offsetX, 0, offsetZ)) && isTypeAt(worldIn, pos.func_177982_a(offsetX + 1, 0, offsetZ))
               && isTypeAt(worldIn, pos.func_177982_a(offsetX, 0, offsetZ + 1)) && isTypeAt(worldIn, pos.func_177982_a(offsetX + 1, 0, offsetZ + 1));
    }

    public boolean isTypeAt(World worldIn, BlockPos pos)
    {
        // Compares only the block, so a sapling at either stage counts.
        return worldIn.func_180495_p(pos).func_177230_c() == this;
    }

    @Override
    public boolean func_176473_a(World worldIn, BlockPos pos, IBlockState state, boolean isClient)
    {
        // Bone meal can always be used on the sapling, on either side.
        return true;
    }

    @Override
    public boolean func_180670_a(World worldIn, Random rand, BlockPos pos, IBlockState state)
    {
        // A 45% chance per bone meal.
        return worldIn.field_73012_v.nextFloat() < 0.45D;
    }

    /**
     * From stage 0 only the stage is raised; a tree is attempted from stage 1.
     */
    @Override
    public void func_176474_b(World worldIn, Random rand, BlockPos pos, IBlockState state)
    {
        // func_177231_a cycles STAGE to its next value, 0 to 1.
        if (state.func_177229_b(STAGE).intValue() == 0)
            worldIn.func_180501_a(pos, state.func_177231_a(STAGE), 4);
        else
            this.generateTree(worldIn, pos, state, rand);
    }

    @Override
    public IBlockState func_176203_a(int meta)
    {
        // Bit 8 gives the stage: meta 8 gives (8 & 8) >> 3 = 1, meta 0 gives 0; other bits are
        // ignored.
        return this.func_176223_P().func_177226_a(STAGE, Integer.valueOf((meta & 8) >> 3));
    }

    @Override
    public int func_176201_c(IBlockState state)
    {
        return state.func_177229_b(STAGE).intValue() << 3;
    }

    @Override
    protected BlockStateContainer func_180661_e()
    {
        // STAGE is the only property, so metadata needs just bit 8.
        return new BlockStateContainer(this, new IProperty[] {STAGE});
    }
}
