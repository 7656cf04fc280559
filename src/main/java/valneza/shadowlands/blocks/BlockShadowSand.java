/*
 * Shadow sand is a BlockDarkSand that always accepts a fixed set of plants and leaves every other
 * plantable to the parent's rule. Both constructors use the same map colour, and the second one
 * also applies the given sound type.
 */
package valneza.shadowlands.blocks;

import valneza.shadowlands.init.ModBlocks;

import net.minecraft.block.BlockMushroom;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.MapColor;
import net.minecraft.block.state.IBlockState;
import net.minecraft.init.Blocks;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockAccess;
import net.minecraftforge.common.IPlantable;

public class BlockShadowSand extends BlockDarkSand {
    public BlockShadowSand(float hardness) {
        super(hardness, MapColor.field_151670_w);
    }

    public BlockShadowSand(float hardness, SoundType soundType) {
        super(hardness, MapColor.field_151670_w);
        this.func_149672_a(soundType);
    }

    @Override
    public boolean canSustainPlant(IBlockState state, IBlockAccess world, BlockPos pos, EnumFacing direction, IPlantable plantable) {
        // Two vanilla Blocks entries and four ModBlocks entries are matched by identity, and any
        // BlockMushroom subclass by type. For these, position and direction are ignored, so a
        // shadow sapling gets true on any face asked about.
        if (plantable == Blocks.field_150345_g || //sapling
                plantable == ModBlocks.SHADOW_FRUIT_PLANT || //shadow fruit
                plantable == ModBlocks.SAPLING_SHADOW || //tree
                plantable == ModBlocks.SAPLING_UNR || //unrealwood tree
                plantable == ModBlocks.NIGHT_FLOWER_PLANT || //night flower plants
                plantable == Blocks.field_150330_I || //dead bush
                (plantable instanceof BlockMushroom)) {
            return true;
        }

        // Any plantable not matched above, such as a vanilla flower, gets the parent's answer.
        return super.canSustainPlant(state, world, pos, direction, plantable);
    }
}
