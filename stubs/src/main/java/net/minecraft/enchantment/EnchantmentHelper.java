// Stand-in for Minecraft 1.12.2 (host API): only what shadowlands calls.
package net.minecraft.enchantment;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.init.Items;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;

/** Enchantments live in the stack's tag: "ench" on items, "StoredEnchantments" on enchanted books; entries {id, lvl}. */
public class EnchantmentHelper {
    public static int func_77506_a(Enchantment enchID, ItemStack stack) {
        if (stack.func_190926_b()) {
            return 0;
        }
        NBTTagList list = stack.func_77986_q();
        for (int i = 0; i < list.func_74745_c(); i++) {
            NBTTagCompound entry = list.func_150305_b(i);
            if (Enchantment.func_185262_c(entry.func_74765_d("id")) == enchID) {
                return entry.func_74765_d("lvl");
            }
        }
        return 0;
    }

    /** The highest level of the enchantment among the entity's held and worn stacks. */
    public static int func_185284_a(Enchantment enchantmentIn, EntityLivingBase entityIn) {
        int level = 0;
        // Every held and worn stack counts here; Minecraft checks only the stacks in the equipment
        // slots the enchantment applies to.
        for (ItemStack stack : entityIn.func_184209_aF()) {
            level = Math.max(level, func_77506_a(enchantmentIn, stack));
        }
        return level;
    }

    public static Map<Enchantment, Integer> func_82781_a(ItemStack stack) {
        Map<Enchantment, Integer> map = new LinkedHashMap<>();
        NBTTagCompound tag = stack.func_77978_p();
        String key = listKey(stack);
        if (tag == null || !tag.func_150297_b(key, 9)) {
            return map;
        }
        NBTTagList list = tag.func_150295_c(key, 10);
        for (int i = 0; i < list.func_74745_c(); i++) {
            NBTTagCompound entry = list.func_150305_b(i);
            Enchantment enchantment = Enchantment.func_185262_c(entry.func_74765_d("id"));
            if (enchantment != null) {
                map.put(enchantment, (int) entry.func_74765_d("lvl"));
            }
        }
        return map;
    }

    public static void func_82782_a(Map<Enchantment, Integer> enchMap, ItemStack stack) {
        NBTTagList list = new NBTTagList();
        for (Map.Entry<Enchantment, Integer> e : enchMap.entrySet()) {
            if (e.getKey() != null) {
                NBTTagCompound entry = new NBTTagCompound();
                entry.func_74777_a("id", (short) Enchantment.func_185258_b(e.getKey()));
                entry.func_74777_a("lvl", (short) e.getValue().intValue());
                list.func_74742_a(entry);
            }
        }
        NBTTagCompound tag = stack.func_77978_p();
        if (tag == null) {
            tag = new NBTTagCompound();
            stack.func_77982_d(tag);
        }
        // An empty map still writes an empty list under the key, while Minecraft removes the
        // "ench" tag from an item that is left with no enchantments.
        tag.func_74782_a(listKey(stack), list);
    }

    /** Adds enchantments for the given level the way the table does, turning a book into an enchanted book. */
    public static ItemStack func_77504_a(Random random, ItemStack stack, int level, boolean allowTreasure) {
        int enchantability = stack.func_77973_b().func_77619_b();
        if (enchantability <= 0) {
            return stack;
        }
        boolean isBook = stack.func_77973_b() == Items.field_151122_aG;
        level = level + 1 + random.nextInt(enchantability / 4 + 1) + random.nextInt(enchantability / 4 + 1);
        float f = (random.nextFloat() + random.nextFloat() - 1.0F) * 0.15F;
        level = Math.max(1, Math.round(level + level * f));

        List<EnchantmentData> candidates = new ArrayList<>();
        for (Enchantment enchantment : Enchantment.all()) {
            // For a book only isAllowedOnBooks decides here; Minecraft also accepts an enchantment
            // whose canApplyAtEnchantingTable passes for the book.
            if ((enchantment.func_185261_e() && !allowTreasure)
                    || !(isBook ? enchantment.isAllowedOnBooks() : enchantment.canApplyAtEnchantingTable(stack))) {
                continue;
            }
            for (int lvl = enchantment.func_77325_b(); lvl > enchantment.func_77319_d() - 1; lvl--) {
                if (level >= enchantment.func_77321_a(lvl) && level <= enchantment.func_77317_b(lvl)) {
                    candidates.add(new EnchantmentData(enchantment, lvl));
                    break;
                }
            }
        }

        List<EnchantmentData> chosen = new ArrayList<>();
        if (!candidates.isEmpty()) {
            chosen.add(pickWeighted(random, candidates));
            while (random.nextInt(50) <= level) {
                EnchantmentData last = chosen.get(chosen.size() - 1);
                for (Iterator<EnchantmentData> it = candidates.iterator(); it.hasNext();) {
                    if (!last.enchantment.func_191560_c(it.next().enchantment)) {
                        it.remove();
                    }
                }
                if (candidates.isEmpty()) {
                    break;
                }
                chosen.add(pickWeighted(random, candidates));
                level /= 2;
            }
        }

        ItemStack result = isBook ? new ItemStack(Items.field_151134_bR) : stack;
        Map<Enchantment, Integer> map = func_82781_a(result);
        for (EnchantmentData data : chosen) {
            // A level already on the stack is replaced here; on items Minecraft appends a further
            // entry instead.
            map.put(data.enchantment, data.level);
        }
        if (!chosen.isEmpty()) {
            func_82782_a(map, result);
        }
        return result;
    }

    private static EnchantmentData pickWeighted(Random random, List<EnchantmentData> list) {
        int total = 0;
        for (EnchantmentData data : list) {
            total += data.enchantment.func_77324_c().func_185270_a();
        }
        int r = random.nextInt(total);
        for (EnchantmentData data : list) {
            r -= data.enchantment.func_77324_c().func_185270_a();
            if (r < 0) {
                return data;
            }
        }
        return list.get(list.size() - 1);
    }

    private static String listKey(ItemStack stack) {
        return stack.func_77973_b() == Items.field_151134_bR ? "StoredEnchantments" : "ench";
    }

    private static final class EnchantmentData {
        final Enchantment enchantment;
        final int level;

        EnchantmentData(Enchantment enchantment, int level) {
            this.enchantment = enchantment;
            this.level = level;
        }
    }
}
