package valneza.shadowlands.items.bauble;

import valneza.shadowlands.util.LangFile;

import java.util.List;

import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

/**
 * Amulet of light: a shadow reflection that tries to copy its wearer is frozen instead, and each
 * such freeze spends one charge.
 */
public class ItemAmuletLight extends ItemBaseAmulet
{
	@Override
	public int getRequiredEnergy() {return 10;}

	@Override
	public void func_77624_a(ItemStack stack, World worldIn, List<String> tooltip, ITooltipFlag flagIn) {
		super.func_77624_a(stack, worldIn, tooltip, flagIn);
		LangFile.addTranslationWithNewline(tooltip, "desc.amulet_light.0");
		addConsumeHint(tooltip, stack);
	}
}
