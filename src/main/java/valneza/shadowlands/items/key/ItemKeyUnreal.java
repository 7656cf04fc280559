/*
 * Unreal variant of the portal key, with durability 4, a PORTALFRAME_UNREAL frame filled with
 * PORTAL_UNREAL, and repair through a meteor fragment.
 */
package valneza.shadowlands.items.key;

import valneza.shadowlands.init.ModBlocks;
import valneza.shadowlands.init.ModItems;

import javax.annotation.Nonnull;

import net.minecraft.block.Block;
import net.minecraft.item.ItemStack;

public class ItemKeyUnreal extends ItemKeyBase {

    public ItemKeyUnreal() {
        super(4);
    }

    @Override
    Block getFrame() {
        return ModBlocks.PORTALFRAME_UNREAL;
    }

    @Override
    Block getInner() {
        return ModBlocks.PORTAL_UNREAL;
    }

    @Nonnull
    @Override
    ItemStack getRepairItem() {
        // A fresh stack is built on each call, and the @Nonnull contract means func_82789_a never
        // receives null here.
        return new ItemStack(ModItems.METEOR_FRAGMENT);
    }

}
