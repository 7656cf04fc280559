// Stand-in for Minecraft 1.12.2 (host API): only what shadowlands calls.
package net.minecraft.item;

import javax.annotation.Nullable;
import net.minecraft.block.Block;
import net.minecraft.enchantment.Enchantment;
import net.minecraft.enchantment.EnchantmentHelper;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Enchantments;
import net.minecraft.init.Items;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;
import net.minecraft.util.ResourceLocation;

public final class ItemStack {
    public static final ItemStack field_190927_a = new ItemStack((Item) null);

    private final Item item;
    private int stackSize;
    int itemDamage;
    private NBTTagCompound stackTagCompound;

    public ItemStack(Block blockIn) {
        this(blockIn, 1);
    }

    public ItemStack(Block blockIn, int amount) {
        this(blockIn, amount, 0);
    }

    public ItemStack(Block blockIn, int amount, int meta) {
        this(Item.func_150898_a(blockIn), amount, meta);
    }

    public ItemStack(Item itemIn) {
        this(itemIn, 1);
    }

    public ItemStack(Item itemIn, int amount) {
        this(itemIn, amount, 0);
    }

    public ItemStack(Item itemIn, int amount, int meta) {
        this.item = itemIn;
        this.stackSize = amount;
        this.itemDamage = Math.max(0, meta);
    }

    public ItemStack(NBTTagCompound compound) {
        // Count is read and written as an int here, while the game reads and writes it as a byte.
        // Forge capability data is not read or written either.
        Item byName = Item.func_111206_d(compound.func_74779_i("id"));
        this.item = byName == null ? Items.field_190931_a : byName;
        this.stackSize = compound.func_74762_e("Count");
        this.itemDamage = Math.max(0, compound.func_74765_d("Damage"));
        if (compound.func_150297_b("tag", 10)) {
            this.stackTagCompound = compound.func_74775_l("tag");
        }
    }

    public NBTTagCompound func_77955_b(NBTTagCompound nbt) {
        ResourceLocation name = func_77973_b().getRegistryName();
        nbt.func_74778_a("id", name == null ? "minecraft:air" : name.toString());
        nbt.func_74768_a("Count", stackSize);
        nbt.func_74777_a("Damage", (short) itemDamage);
        if (stackTagCompound != null) {
            nbt.func_74782_a("tag", stackTagCompound);
        }
        return nbt;
    }

    public boolean func_190926_b() {
        // The game also treats a stack as empty when its damage lies outside -32768 to 65535. That
        // check is absent here.
        return this == field_190927_a || item == null || item == Items.field_190931_a || stackSize <= 0;
    }

    public Item func_77973_b() {
        return func_190926_b() ? Items.field_190931_a : item;
    }

    public int func_190916_E() {
        return func_190926_b() ? 0 : stackSize;
    }

    public void func_190920_e(int size) {
        this.stackSize = size;
    }

    public void func_190917_f(int quantity) {
        func_190920_e(stackSize + quantity);
    }

    public void func_190918_g(int quantity) {
        func_190917_f(-quantity);
    }

    public ItemStack func_77979_a(int amount) {
        int i = Math.min(amount, stackSize);
        ItemStack split = func_77946_l();
        split.func_190920_e(i);
        func_190918_g(i);
        return split;
    }

    public ItemStack func_77946_l() {
        ItemStack copy = new ItemStack(item, stackSize, itemDamage);
        if (stackTagCompound != null) {
            copy.stackTagCompound = stackTagCompound.func_74737_b();
        }
        return copy;
    }

    public int func_77976_d() {
        return func_77973_b().field_77777_bU;
    }

    public int func_77958_k() {
        return func_77973_b().getMaxDamageValue();
    }

    public int func_77952_i() {
        return itemDamage;
    }

    public int func_77960_j() {
        return itemDamage;
    }

    public void func_77964_b(int meta) {
        func_77973_b().setDamage(this, meta);
    }

    public boolean func_77951_h() {
        return isDamageable() && itemDamage > 0;
    }

    private boolean isDamageable() {
        return func_77958_k() > 0 && (stackTagCompound == null || !stackTagCompound.func_74767_n("Unbreakable"));
    }

    public void func_77972_a(int amount, EntityLivingBase entityIn) {
        if (!isDamageable()) {
            return;
        }
        if (entityIn instanceof EntityPlayer && ((EntityPlayer) entityIn).func_184812_l_()) {
            return;
        }
        int unbreaking = EnchantmentHelper.func_77506_a(Enchantments.field_185307_s, this);
        int applied = 0;
        for (int i = 0; i < amount; i++) {
            // This uses the shared item random, not the entity's. It also skips the game's rule
            // that armor ignores Unbreaking 60 percent of the time.
            if (unbreaking <= 0 || Item.field_77697_d.nextInt(unbreaking + 1) == 0) {
                applied++;
            }
        }
        if (applied <= 0) {
            return;
        }
        func_77964_b(itemDamage + applied);
        // A stack that breaks here shows no break animation and adds no statistic, unlike the
        // game.
        if (itemDamage > func_77958_k()) {
            func_190918_g(1);
            itemDamage = 0;
        }
    }

    public boolean func_77942_o() {
        return !func_190926_b() && stackTagCompound != null;
    }

    @Nullable
    public NBTTagCompound func_77978_p() {
        return stackTagCompound;
    }

    public void func_77982_d(@Nullable NBTTagCompound nbt) {
        this.stackTagCompound = nbt;
    }

    @Nullable
    public NBTTagCompound func_179543_a(String key) {
        return stackTagCompound != null && stackTagCompound.func_150297_b(key, 10) ? stackTagCompound.func_74775_l(key) : null;
    }

    public NBTTagList func_77986_q() {
        return stackTagCompound != null ? stackTagCompound.func_150295_c("ench", 10) : new NBTTagList();
    }

    public void func_77966_a(Enchantment ench, int level) {
        if (stackTagCompound == null) {
            stackTagCompound = new NBTTagCompound();
        }
        if (!stackTagCompound.func_150297_b("ench", 9)) {
            stackTagCompound.func_74782_a("ench", new NBTTagList());
        }
        NBTTagList list = stackTagCompound.func_150295_c("ench", 10);
        NBTTagCompound entry = new NBTTagCompound();
        entry.func_74777_a("id", (short) Enchantment.func_185258_b(ench));
        // The game casts the level through a byte before storing it as a short, so levels above
        // 127 wrap there. This code does not do that.
        entry.func_74777_a("lvl", (short) level);
        list.func_74742_a(entry);
        stackTagCompound.func_74782_a("ench", list);
    }

    public boolean func_77948_v() {
        return func_77986_q().func_74745_c() > 0;
    }

    public boolean func_77956_u() {
        return func_77973_b().func_77616_k(this) && !func_77948_v();
    }

    public String func_82833_r() {
        NBTTagCompound display = func_179543_a("display");
        if (display != null && display.func_150297_b("Name", 8)) {
            return display.func_74779_i("Name");
        }
        return func_77973_b().func_77653_i(this);
    }

    public boolean func_82837_s() {
        NBTTagCompound display = func_179543_a("display");
        return display != null && display.func_150297_b("Name", 8);
    }

    public boolean func_77969_a(ItemStack other) {
        return !other.func_190926_b() && this.item == other.item && this.itemDamage == other.itemDamage;
    }

    public static boolean func_77970_a(ItemStack stackA, ItemStack stackB) {
        if (stackA.func_190926_b() && stackB.func_190926_b()) {
            return true;
        }
        if (stackA.func_190926_b() || stackB.func_190926_b()) {
            return false;
        }
        if (stackA.stackTagCompound == null) {
            return stackB.stackTagCompound == null;
        }
        return stackA.stackTagCompound.equals(stackB.stackTagCompound);
    }

    @Override
    public String toString() {
        // The game prints the item's translation key here, not its registry name.
        return stackSize + "x" + func_77973_b().getRegistryName() + "@" + itemDamage;
    }
}
