// Stand-in for Minecraft 1.12.2 (host API): only what shadowlands calls.
package net.minecraft.block;

import net.minecraft.block.material.Material;
import net.minecraft.block.properties.IProperty;
import net.minecraft.block.properties.PropertyEnum;
import net.minecraft.block.state.BlockStateContainer;
import net.minecraft.block.state.IBlockState;

public class BlockStone extends Block {
    public static final PropertyEnum<BlockStone.EnumType> field_176247_a = PropertyEnum.func_177709_a("variant", BlockStone.EnumType.class);

    public BlockStone() {
        super(Material.field_151576_e);
    }

    @Override
    public int func_180651_a(IBlockState state) {
        return state.func_177229_b(field_176247_a).ordinal();
    }

    @Override
    public IBlockState func_176203_a(int meta) {
        EnumType[] types = EnumType.values();
        return func_176223_P().func_177226_a(field_176247_a, types[meta >= 0 && meta < types.length ? meta : 0]);
    }

    @Override
    public int func_176201_c(IBlockState state) {
        return state.func_177229_b(field_176247_a).ordinal();
    }

    @Override
    protected BlockStateContainer func_180661_e() {
        return new BlockStateContainer(this, new IProperty[] {field_176247_a});
    }

    /**
     * Unlike Minecraft's EnumType, these constants have no serialized name, unlocalized name or
     * map colour of their own.
     */
    public enum EnumType {
        STONE,
        GRANITE,
        SMOOTH_GRANITE,
        DIORITE,
        SMOOTH_DIORITE,
        ANDESITE,
        SMOOTH_ANDESITE
    }
}
