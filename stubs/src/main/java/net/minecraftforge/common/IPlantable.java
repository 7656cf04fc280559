// Stand-in for Minecraft Forge for 1.12.2 (host API): only what shadowlands calls.
package net.minecraftforge.common;

import net.minecraft.block.state.IBlockState;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockAccess;

/** A seed or plant that can say which block state it places. */
public interface IPlantable {
    IBlockState getPlant(IBlockAccess world, BlockPos pos);
}
