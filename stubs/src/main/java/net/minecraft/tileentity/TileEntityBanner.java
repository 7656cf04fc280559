// Stand-in for Minecraft 1.12.2 (host API): only what shadowlands calls.
package net.minecraft.tileentity;

import net.minecraft.item.EnumDyeColor;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;

public class TileEntityBanner extends TileEntity {
    /** The base colour (dye damage, white 15 .. black 0) in the stack's BlockEntityTag, black when there is none. */
    public static EnumDyeColor func_190616_d(ItemStack stack) {
        NBTTagCompound tag = stack.func_77978_p();
        if (tag != null && tag.func_150297_b("BlockEntityTag", 10)) {
            NBTTagCompound entity = tag.func_74775_l("BlockEntityTag");
            EnumDyeColor[] colors = EnumDyeColor.values();
            int index = 15 - entity.func_74762_e("Base");
            if (entity.func_74764_b("Base") && index >= 0 && index < colors.length) {
                return colors[index];
            }
        }
        return EnumDyeColor.BLACK;
    }
}
