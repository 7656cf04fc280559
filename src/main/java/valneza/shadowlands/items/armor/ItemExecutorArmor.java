/*
 * Defines an item that holds one fixed EnumGolemArmor value, returns it through getGolemArmor, and
 * shows that value's protection in its tooltip.
 */
package valneza.shadowlands.items.armor;

import valneza.shadowlands.entity.tileentity.EnumGolemArmor;
import valneza.shadowlands.entity.tileentity.IGolemArmor;
import valneza.shadowlands.util.LangFile;

import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

public class ItemExecutorArmor extends Item implements IGolemArmor {

    /**
     * Set once by the constructor; the tooltip calls getProtection() on it, so it must not be
     * null.
     */
    private final EnumGolemArmor golemArmorType;

    public ItemExecutorArmor(EnumGolemArmor golemArmorType) {
        this.golemArmorType = golemArmorType;
        // func_77625_d(1) is applied once here for every instance.
        func_77625_d(1);
    }

    @Override
    public EnumGolemArmor getGolemArmor() {
        return golemArmorType;
    }

    @Override
    public void func_77624_a(ItemStack stack, @Nullable World worldIn, List<String> tooltip, ITooltipFlag flagIn) {
        // The parent's lines come first, then the protection line and a fixed second line.
        super.func_77624_a(stack, worldIn, tooltip, flagIn);
        tooltip.add(LangFile.format("desc.golem_armor.0", getGolemArmor().getProtection()));
        tooltip.add(LangFile.translate("desc.golem_armor.1"));
    }
}
