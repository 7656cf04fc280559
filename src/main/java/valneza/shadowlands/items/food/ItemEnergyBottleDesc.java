package valneza.shadowlands.items.food;

import valneza.shadowlands.util.LangFile;

import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

/**
 * An energy bottle with a description line under its tooltip, taken from the key given at
 * construction.
 */
public class ItemEnergyBottleDesc extends ItemEnergyBottle
{
	private final String descKey;

	public ItemEnergyBottleDesc(int amount, float saturation, int energy, String descKey)
	{
		super(amount, saturation, energy);
		this.descKey = descKey;
	}

	@Override
	public void func_77624_a(ItemStack stack, @Nullable World worldIn, List<String> tooltip, ITooltipFlag flagIn)
	{
		super.func_77624_a(stack, worldIn, tooltip, flagIn);
		LangFile.addTranslationWithNewline(tooltip, this.descKey);
	}
}
