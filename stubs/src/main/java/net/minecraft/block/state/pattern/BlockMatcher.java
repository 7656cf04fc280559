// Stand-in for Minecraft 1.12.2 (host API): only what shadowlands calls.
package net.minecraft.block.state.pattern;

import javax.annotation.Nullable;

import com.google.common.base.Predicate;

import net.minecraft.block.Block;
import net.minecraft.block.state.IBlockState;

public class BlockMatcher implements Predicate<IBlockState> {
    private final Block block;

    private BlockMatcher(Block blockType) {
        this.block = blockType;
    }

    public static BlockMatcher func_177642_a(Block blockType) {
        return new BlockMatcher(blockType);
    }

    @Override
    public boolean apply(@Nullable IBlockState state) {
        return state != null && state.func_177230_c() == this.block;
    }
}
