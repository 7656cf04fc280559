package valneza.shadowlands.items.tools.unreal;

import valneza.shadowlands.init.ModItems;
import valneza.shadowlands.init.ModMaterials;
import valneza.shadowlands.items.tools.ItemShieldBase;
import valneza.shadowlands.util.LangFile;

import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.enchantment.Enchantment;
import net.minecraft.init.Enchantments;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

/**
 * Unreal shield: it never takes damage, like the other unreal tools. Its durability is the unreal
 * tool material's and it is repaired with unreal metal.
 */
public class ItemShieldUnreal extends ItemShieldBase
{
    public ItemShieldUnreal(String langName)
    {
        // ModItems builds UNREAL_METAL before this shield.
        super(ModMaterials.TOOL_UNREAL.func_77997_a(), langName, ModItems.UNREAL_METAL);
    }

    // Unbreakable: damage is never applied
    @Override
    public void setDamage(ItemStack stack, int damage)
    {
    }

    @Override
    public boolean canApplyAtEnchantingTable(ItemStack stack, Enchantment enchantment)
    {
        if (enchantment == Enchantments.field_185307_s) return false;
        return super.canApplyAtEnchantingTable(stack, enchantment);
    }

    @Override
    public void func_77624_a(ItemStack stack, @Nullable World worldIn, List<String> tooltip, ITooltipFlag flagIn)
    {
        tooltip.add(LangFile.translate("desc.unbreakable.0"));
        super.func_77624_a(stack, worldIn, tooltip, flagIn);
    }
}
