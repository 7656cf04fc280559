// Stand-in for Minecraft 1.12.2 (host API): only what shadowlands calls.
package net.minecraft.block;

import java.util.Random;

import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.init.Items;
import net.minecraft.item.Item;

/**
 * Unlike Minecraft's pane, this stub has no side-connection properties, so it never joins its
 * neighbours.
 */
public class BlockPane extends Block {
    private final boolean canDrop;

    protected BlockPane(Material materialIn, boolean canDrop) {
        super(materialIn);
        this.canDrop = canDrop;
    }

    @Override
    public Item func_180660_a(IBlockState state, Random rand, int fortune) {
        return canDrop ? super.func_180660_a(state, rand, fortune) : Items.field_190931_a;
    }

    @Override
    public boolean func_149662_c(IBlockState state) {
        return false;
    }

    @Override
    public boolean func_149686_d(IBlockState state) {
        return false;
    }
}
