/*
 * A soup with food value 9 that adds a fixed 8 energy to the eater's living-energy capability. It
 * applies one potion effect for 80 ticks and another for 160 ticks, both at amplifier 0. The
 * tooltip shows the energy amount before the inherited lines.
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

public class ItemJalapenoSoup extends ItemSoup implements IEnergyFood
{
	/**
	 * Returned by getEnergy for every stack, whatever its NBT.
	 */
	private final int energy = 8;
	
	public ItemJalapenoSoup(){
		super(9);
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
			player.func_70690_d(new PotionEffect(MobEffects.field_76428_l, 80, 0));
			player.func_70690_d(new PotionEffect(MobEffects.field_76429_m, 160, 0));
		}
		
		if (!worldIn.field_72995_K)
		{
			CapabilityLivingEnergy.addEnergy(player,this.getEnergy(stack));
		}
		
		super.func_77849_c(stack, worldIn, player);
	}
	
	 @Override
	    public void func_77624_a(ItemStack stack, @Nullable World worldIn, List<String> tooltip, ITooltipFlag flagIn) {
	        // The energy line comes first, then the parent's tooltip lines.
	        tooltip.add(LangFile.format("desc.living_energy.0",this.getEnergy(stack)));
	        
	        super.func_77624_a(stack, worldIn, tooltip, flagIn);
	    }
	
}
