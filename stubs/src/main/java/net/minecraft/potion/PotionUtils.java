// Stand-in for Minecraft 1.12.2 (host API): only what shadowlands calls.
package net.minecraft.potion;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.ResourceLocation;

/** The potion type of a stack is the registry name in its tag's "Potion" string. */
public class PotionUtils {
    public static ItemStack func_185188_a(ItemStack stack, PotionType potionTypeIn) {
        ResourceLocation name = potionTypeIn.getRegistryName();
        NBTTagCompound tag = stack.func_77942_o() ? stack.func_77978_p() : new NBTTagCompound();
        tag.func_74778_a("Potion", name == null ? "minecraft:empty" : name.toString());
        stack.func_77982_d(tag);
        return stack;
    }

    /** The effects of the stack's potion type, as an entity hit by the potion gets them. */
    public static List<PotionEffect> func_185189_a(ItemStack stack) {
        List<PotionEffect> list = new ArrayList<>();
        NBTTagCompound tag = stack.func_77978_p();
        if (tag != null && tag.func_150297_b("Potion", 8)) {
            PotionType type = PotionType.func_185168_a(tag.func_74779_i("Potion"));
            if (type != null) {
                for (PotionEffect effect : type.func_185170_a()) {
                    list.add(new PotionEffect(effect));
                }
            }
        }
        return list;
    }
}
