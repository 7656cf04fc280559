package valneza.shadowlands.items.key;

import valneza.shadowlands.init.ModBlocks;
import valneza.shadowlands.init.ModItems;

import javax.annotation.Nonnull;

import net.minecraft.block.Block;
import net.minecraft.item.ItemStack;

/**
 * Key that builds and lights the portal to the Shadowlands.
 */
public class ItemKeyShadow extends ItemKeyBase {

    public ItemKeyShadow() {
        // Passed to ItemKeyBase as the durability, the same as the nether key's.
        super(3);
    }

    @Override
    Block getFrame() {
        return ModBlocks.PORTALFRAME_SHD;
    }

    @Override
    Block getInner() {
        return ModBlocks.PORTAL_SHD;
    }

    @Nonnull
    @Override
    ItemStack getRepairItem() {
        // Never empty, so anvil repair checks the gem through the ore dictionary.
        return new ItemStack(ModItems.ENERGY_GEM_GOLD);
    }
}
