// Stand-in for Minecraft 1.12.2 (host API): only what shadowlands calls.
package net.minecraft.village;

import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;

public class MerchantRecipe {
    private ItemStack itemToBuy;
    private ItemStack secondItemToBuy;
    private ItemStack itemToSell;
    private int toolUses;
    private int maxTradeUses;
    private boolean rewardsExp;

    public MerchantRecipe(NBTTagCompound tagCompound) {
        this.itemToBuy = new ItemStack(tagCompound.func_74775_l("buy"));
        this.itemToSell = new ItemStack(tagCompound.func_74775_l("sell"));
        this.secondItemToBuy = tagCompound.func_150297_b("buyB", 10) ? new ItemStack(tagCompound.func_74775_l("buyB")) : ItemStack.field_190927_a;
        this.toolUses = tagCompound.func_74762_e("uses");
        this.maxTradeUses = tagCompound.func_74764_b("maxUses") ? tagCompound.func_74762_e("maxUses") : 7;
        this.rewardsExp = !tagCompound.func_74764_b("rewardExp") || tagCompound.func_74767_n("rewardExp");
    }

    public MerchantRecipe(ItemStack buy1, ItemStack buy2, ItemStack sell) {
        this(buy1, buy2, sell, 0, 7);
    }

    public MerchantRecipe(ItemStack buy1, ItemStack buy2, ItemStack sell, int toolUsesIn, int maxTradeUsesIn) {
        this.itemToBuy = buy1;
        this.secondItemToBuy = buy2;
        this.itemToSell = sell;
        this.toolUses = toolUsesIn;
        this.maxTradeUses = maxTradeUsesIn;
        this.rewardsExp = true;
    }

    public MerchantRecipe(ItemStack buy1, ItemStack sell) {
        this(buy1, ItemStack.field_190927_a, sell);
    }

    public ItemStack func_77394_a() {
        return itemToBuy;
    }

    public ItemStack func_77396_b() {
        return secondItemToBuy;
    }

    public ItemStack func_77397_d() {
        return itemToSell;
    }

    public void func_77399_f() {
        ++this.toolUses;
    }

    public NBTTagCompound func_77395_g() {
        NBTTagCompound tag = new NBTTagCompound();
        tag.func_74782_a("buy", itemToBuy.func_77955_b(new NBTTagCompound()));
        tag.func_74782_a("sell", itemToSell.func_77955_b(new NBTTagCompound()));
        if (!secondItemToBuy.func_190926_b()) {
            tag.func_74782_a("buyB", secondItemToBuy.func_77955_b(new NBTTagCompound()));
        }
        tag.func_74768_a("uses", toolUses);
        tag.func_74768_a("maxUses", maxTradeUses);
        tag.func_74757_a("rewardExp", rewardsExp);
        return tag;
    }
}
