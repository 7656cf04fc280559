/*
 * A soup that adds a fixed 50 energy to the eater's living-energy capability and applies two
 * potion effects for 320 ticks at amplifier 1, alongside its food value. The tooltip shows the
 * energy amount before the inherited lines.
 */
package valneza.shadowlands.items.food;

import valneza.shadowlands.capability.living_energy.CapabilityLivingEnergy;
import valneza.shadowlands.util.LangFile;

import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.MobEffects;
import net.minecraft.item.ItemSoup;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.PotionEffect;
import net.minecraft.world.World;

public class ItemFrozenSoup extends ItemSoup implements IEnergyFood
{
	/**
	 * Returned by getEnergy for every stack, whatever its NBT.
	 */
	private final int energy = 50;
	
	public ItemFrozenSoup(){
		super(4);
		this.func_77848_i();//edible even when not hungry
	}

	@Override
	public int getEnergy(ItemStack stack)
	{
		return this.energy;
	}
	
	@Override
	protected void func_77849_c(ItemStack stack, World worldIn, EntityPlayer player)
	{
		// Effects and energy are applied only when worldIn.field_72995_K is false, and before
		// super.func_77849_c runs.
		if (!worldIn.field_72995_K)
		{
			player.func_70690_d(new PotionEffect(MobEffects.field_76424_c, 320, 1));
			player.func_70690_d(new PotionEffect(MobEffects.field_76437_t, 320, 1));
		}
		
		if (!worldIn.field_72995_K)
		{
			CapabilityLivingEnergy.addEnergy(player,this.getEnergy(stack));
		}
		
		super.func_77849_c(stack, worldIn, player);
	}
	
	 @Override
	    public void func_77624_a(ItemStack stack, @Nullable World worldIn, List<String> tooltip, ITooltipFlag flagIn) {
	        // Unlike the energy soup, this tooltip has no extra description line.
	        tooltip.add(LangFile.format("desc.living_energy.0",this.getEnergy(stack)));
	        
	        super.func_77624_a(stack, worldIn, tooltip, flagIn);
	    }
	
}
