/*
 * Food that also hands the eater living energy: once the parent's eating effects have run, the
 * server adds getEnergy of the eaten stack. The tooltip shows that same value. Subclasses can
 * override getEnergy per stack.
 */
package valneza.shadowlands.items.food;

import valneza.shadowlands.capability.living_energy.CapabilityLivingEnergy;
import valneza.shadowlands.util.LangFile;

import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemFood;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

/**
 * Food that also gives the eater a fixed amount of living energy; the same amount counts when it
 * is used as fuel.
 */
public class ItemEnergyFood extends ItemFood implements IEnergyFood
{
	private final int energy;

	public ItemEnergyFood(int amount, float saturation, int energy)
	{
		// The false flag keeps it from counting as wolf food.
		super(amount, saturation, false);
		this.energy = energy;
	}

	@Override
	public int getEnergy(ItemStack stack)
	{
		return this.energy;
	}

	@Override
	protected void func_77849_c(ItemStack stack, World worldIn, EntityPlayer player)
	{
		// The parent applies hunger and saturation first.
		super.func_77849_c(stack, worldIn, player);

		if (!worldIn.field_72995_K)
		{
			// Server only, so the energy is added once per meal and not once on each side.
			CapabilityLivingEnergy.addEnergy(player, this.getEnergy(stack));
		}
	}

	@Override
	public void func_77624_a(ItemStack stack, @Nullable World worldIn, List<String> tooltip, ITooltipFlag flagIn)
	{
		super.func_77624_a(stack, worldIn, tooltip, flagIn);
		// Uses getEnergy too, so an override changes both the tooltip and the energy given.
		tooltip.add(LangFile.format("desc.living_energy.0", this.getEnergy(stack)));
	}
}
