// Stand-in for Minecraft 1.12.2 (host API): only what shadowlands calls.
package net.minecraft.dispenser;

import net.minecraft.block.state.IBlockState;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

/** A dispenser being used: its position (block centre for the coordinates), state and world. */
public interface IBlockSource extends IPosition {
    BlockPos func_180699_d();

    IBlockState func_189992_e();

    World func_82618_k();
}
