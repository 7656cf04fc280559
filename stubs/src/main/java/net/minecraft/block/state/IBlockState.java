// Stand-in for Minecraft 1.12.2 (host API): only what shadowlands calls.
package net.minecraft.block.state;

import java.util.Map;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.block.properties.IProperty;
import net.minecraft.entity.Entity;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;

/**
 * Only these accessors exist here; Minecraft's IBlockState also has rendering, collision, light
 * and redstone queries.
 */
public interface IBlockState {
    Block func_177230_c();

    Map<IProperty<?>, Comparable<?>> func_177228_b();

    <T extends Comparable<T>> T func_177229_b(IProperty<T> property);

    <T extends Comparable<T>, V extends T> IBlockState func_177226_a(IProperty<T> property, V value);

    <T extends Comparable<T>> IBlockState func_177231_a(IProperty<T> property);

    Material func_185904_a();

    float func_185887_b(World worldIn, BlockPos pos);

    boolean func_189884_a(Entity entityIn);

    BlockFaceShape func_193401_d(IBlockAccess worldIn, BlockPos pos, EnumFacing facing);
}
