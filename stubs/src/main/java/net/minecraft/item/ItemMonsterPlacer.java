// Stand-in for Minecraft 1.12.2 (host API): only what shadowlands calls.
package net.minecraft.item;

import javax.annotation.Nullable;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityList;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.text.translation.I18n;
import net.minecraft.world.World;

public class ItemMonsterPlacer extends Item {
    /** The egg's own name followed by the translated name of the creature it names, if registered. */
    @Override
    public String func_77653_i(ItemStack stack) {
        String name = super.func_77653_i(stack);
        String creature = EntityList.func_191302_a(func_190908_h(stack));
        return creature == null ? name : name + " " + I18n.func_74838_a("entity." + creature + ".name");
    }

    @Nullable
    public static ResourceLocation func_190908_h(ItemStack stack) {
        NBTTagCompound entityTag = stack.func_179543_a("EntityTag");
        if (entityTag != null && entityTag.func_150297_b("id", 8)) {
            return new ResourceLocation(entityTag.func_74779_i("id"));
        }
        return null;
    }

    /** Merges the stack's EntityTag into the entity's saved data and reads it back. */
    public static void func_185079_a(World worldIn, @Nullable EntityPlayer player, ItemStack stack, @Nullable Entity targetEntity) {
        NBTTagCompound entityTag = stack.func_179543_a("EntityTag");
        if (targetEntity == null || entityTag == null) {
            return;
        }
        NBTTagCompound nbt = targetEntity.func_189511_e(new NBTTagCompound());
        nbt.func_179237_a(entityTag);
        targetEntity.func_70020_e(nbt);
    }
}
