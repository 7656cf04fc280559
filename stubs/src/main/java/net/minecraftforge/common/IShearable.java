// Stand-in for Forge for Minecraft 1.12.2 (host API): only what shadowlands calls.
package net.minecraftforge.common;

import java.util.List;

import net.minecraft.item.ItemStack;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockAccess;

/** A block that shears take whole: what it gives when sheared. */
public interface IShearable {
    List<ItemStack> onSheared(ItemStack item, IBlockAccess world, BlockPos pos, int fortune);
}
