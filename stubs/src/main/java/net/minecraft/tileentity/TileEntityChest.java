// Stand-in for Minecraft 1.12.2 (host API): only what shadowlands calls.
package net.minecraft.tileentity;

import net.minecraft.block.BlockChest;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.InventoryPlayer;
import net.minecraft.inventory.Container;
import net.minecraft.inventory.ContainerChest;
import net.minecraft.inventory.ItemStackHelper;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.NonNullList;

/**
 * Keeps one chest's 27 slots as the game's chest does, but has none of its links to neighbouring
 * chests.
 */
public class TileEntityChest extends TileEntityLockableLoot {
    private NonNullList<ItemStack> chestContents = NonNullList.<ItemStack>func_191197_a(27, ItemStack.field_190927_a);
    private BlockChest.Type cachedChestType;
    public int field_145987_o;
    /** Lid angle now and one tick ago; this host draws nothing, so they stay as set. */
    public float field_145989_m;
    public float field_145986_n;

    public TileEntityChest() {
    }

    public TileEntityChest(BlockChest.Type typeIn) {
        this.cachedChestType = typeIn;
    }

    @Override
    public int func_70302_i_() {
        return 27;
    }

    @Override
    public boolean func_191420_l() {
        func_184281_d(null);
        for (ItemStack stack : chestContents) {
            if (!stack.func_190926_b()) {
                return false;
            }
        }
        return true;
    }

    @Override
    public ItemStack func_70301_a(int index) {
        func_184281_d(null);
        return chestContents.get(index);
    }

    @Override
    public ItemStack func_70298_a(int index, int count) {
        func_184281_d(null);
        ItemStack stack = ItemStackHelper.func_188382_a(chestContents, index, count);
        if (!stack.func_190926_b()) {
            func_70296_d();
        }
        return stack;
    }

    @Override
    public ItemStack func_70304_b(int index) {
        func_184281_d(null);
        return ItemStackHelper.func_188383_a(chestContents, index);
    }

    @Override
    public void func_70299_a(int index, ItemStack stack) {
        func_184281_d(null);
        chestContents.set(index, stack);
        if (stack.func_190916_E() > func_70297_j_()) {
            stack.func_190920_e(func_70297_j_());
        }
        func_70296_d();
    }

    @Override
    protected String func_190576_q() {
        return "container.chest";
    }

    @Override
    public void func_145839_a(NBTTagCompound compound) {
        super.func_145839_a(compound);
        chestContents = NonNullList.<ItemStack>func_191197_a(func_70302_i_(), ItemStack.field_190927_a);
        if (!func_184283_b(compound)) {
            ItemStackHelper.func_191283_b(compound, chestContents);
        }
        if (compound.func_150297_b("CustomName", 8)) {
            func_190575_a(compound.func_74779_i("CustomName"));
        }
    }

    @Override
    public NBTTagCompound func_189515_b(NBTTagCompound compound) {
        super.func_189515_b(compound);
        if (!func_184282_c(compound)) {
            ItemStackHelper.func_191282_a(compound, chestContents);
        }
        if (func_145818_k_()) {
            compound.func_74778_a("CustomName", field_190577_o);
        }
        return compound;
    }

    @Override
    public int func_70297_j_() {
        return 64;
    }

    @Override
    public boolean func_70300_a(EntityPlayer player) {
        return field_145850_b.func_175625_s(field_174879_c) == this
                && player.func_70092_e(field_174879_c.func_177958_n() + 0.5D, field_174879_c.func_177956_o() + 0.5D, field_174879_c.func_177952_p() + 0.5D) <= 64.0D;
    }

    @Override
    public void func_174889_b(EntityPlayer player) {
        // Only counts users; the game also skips spectators, clamps a negative count to zero and
        // sends the count to clients as a block event.
        ++field_145987_o;
    }

    @Override
    public void func_174886_c(EntityPlayer player) {
        // Decrements for any player with no lower bound; the game skips spectators and sends the
        // new count to clients.
        --field_145987_o;
    }

    @Override
    public boolean func_94041_b(int index, ItemStack stack) {
        return true;
    }

    @Override
    public int func_174887_a_(int id) {
        return 0;
    }

    @Override
    public void func_174885_b(int id, int value) {
    }

    @Override
    public int func_174890_g() {
        return 0;
    }

    @Override
    public void func_174888_l() {
        func_184281_d(null);
        chestContents.clear();
    }

    @Override
    public String func_174875_k() {
        return "minecraft:chest";
    }

    @Override
    public Container func_174876_a(InventoryPlayer playerInventory, EntityPlayer playerIn) {
        func_184281_d(playerIn);
        return new ContainerChest(playerInventory, this, playerIn);
    }
}
