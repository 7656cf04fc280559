/*
 * Nether variant of the portal key, with durability 3, a frame and inner block taken from vanilla
 * Blocks fields, and repair through the vanilla item Items.field_151065_br.
 */
package valneza.shadowlands.items.key;

import javax.annotation.Nonnull;

import net.minecraft.block.Block;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.item.ItemStack;

public class ItemKeyNether extends ItemKeyBase {

    public ItemKeyNether() {
        super(3);
    }

    @Override
    Block getFrame() {
        return Blocks.field_150343_Z;
    }

    @Override
    Block getInner() {
        return Blocks.field_150427_aO;
    }

    @Nonnull
    @Override
    ItemStack getRepairItem() {
        return new ItemStack(Items.field_151065_br);
    }
}
