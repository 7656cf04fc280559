// Stand-in for Minecraft 1.12.2 (host API): only what shadowlands calls.
package net.minecraft.world.gen.feature;

import java.util.Random;
import net.minecraft.block.state.IBlockState;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class WorldGenTrees extends WorldGenAbstractTree {
    private final int minTreeHeight;
    private final boolean vinesGrow;
    private final IBlockState metaWood;
    private final IBlockState metaLeaves;

    /** An oak tree; the stand-in's blocks have no oak log or leaves, so it grows nothing. */
    public WorldGenTrees(boolean notify) {
        this(notify, 4, null, null, false);
    }

    public WorldGenTrees(boolean notify, int minTreeHeightIn, IBlockState woodMeta, IBlockState leavesMeta, boolean growVines) {
        super(notify);
        this.minTreeHeight = minTreeHeightIn;
        this.metaWood = woodMeta;
        this.metaLeaves = leavesMeta;
        this.vinesGrow = growVines;
    }

    @Override
    public boolean func_180709_b(World worldIn, Random rand, BlockPos position) {
        return growSimpleTree(worldIn, position, minTreeHeight + rand.nextInt(3), 2, metaWood, metaLeaves);
    }
}
