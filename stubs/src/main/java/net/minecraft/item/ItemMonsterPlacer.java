// Stand-in for Minecraft 1.12.2 (host API): only what shadowlands calls.
package net.minecraft.item;

import javax.annotation.Nullable;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.World;

public class ItemMonsterPlacer extends Item {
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
