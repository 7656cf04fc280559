/*
 * A drinkable bottle holding a variable amount of energy up to the capacity given to its
 * constructor, stored through the IEnergyItemMutable NBT methods. It can also be worn as a trinket
 * bauble. It can be drunk only from the main hand and only while it holds energy. When finished,
 * it adds its stored amount to the player's living-energy capability and gives back an empty
 * essence bottle chosen by capacity.
 */
package valneza.shadowlands.items.food;

import valneza.shadowlands.capability.living_energy.CapabilityLivingEnergy;
import valneza.shadowlands.init.ModItems;
import valneza.shadowlands.util.LangFile;

import baubles.api.BaubleType;
import baubles.api.IBauble;

import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.EnumAction;
import net.minecraft.item.ItemFood;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ActionResult;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumHand;
import net.minecraft.world.World;

public class ItemEnergyBottleMutable extends ItemFood implements IEnergyItemMutable, IBauble
{
	
	/**
	 * Capacity that caps setEnergy and serves as the denominator of ComparatorChargeable's fill
	 * ratio.
	 */
	private final int maxEnergy;
	
	public ItemEnergyBottleMutable(int maxE) {
		super(0, 0.0F, false);//restores no hunger or saturation
		this.func_77848_i();
		this.func_77625_d(1);
		maxEnergy = maxE;
	}
	
	@Override
	public int getMaxEnergy()
	{
		return maxEnergy;
	}
	
	@Override
	public boolean isAltarConsumable()
	{
		return true;
	}
	
	@Override
	public EnumAction func_77661_b(ItemStack stack) {
		return EnumAction.DRINK;
	}
	
	 @Override
	    public void func_77624_a(ItemStack stack, @Nullable World worldIn, List<String> tooltip, ITooltipFlag flagIn) {
	        super.func_77624_a(stack, worldIn, tooltip, flagIn);
	        // An empty bottle shows a translated description; otherwise stored and maximum energy
	        // are shown, such as 40 and 100.
	        if(this.getEnergy(stack)==0){
				LangFile.addTranslationWithNewline(tooltip,"desc.bottle_essence.0");
			}else{
				tooltip.add(LangFile.format("desc.living_energy.1", this.getEnergy(stack), this.getMaxEnergy()));
			}
	    }
	 
	 @Override
	    protected void func_77849_c(ItemStack stack, World worldIn, EntityPlayer player)
	    {
	        super.func_77849_c(stack, worldIn, player);
	        
	        if (!worldIn.field_72995_K)
	        {
	        	// The amount added is whatever the stack holds, from 0 up to maxEnergy.
	        	CapabilityLivingEnergy.addEnergy(player,this.getEnergy(stack));
	        }
	    }
	 
	 @Override
	 public ItemStack func_77654_b(ItemStack stack, World worldIn, EntityLivingBase entityLiving) {
		 super.func_77654_b(stack, worldIn, entityLiving);
		 // A capacity above 100 returns ModItems.BOTTLE_ESSENCE_BIG, and 100 or less returns
		 // ModItems.BOTTLE_ESSENCE; for example, capacity 250 gives the big bottle. The value from
		 // super.func_77654_b is discarded.
		 return maxEnergy>100?new ItemStack(ModItems.BOTTLE_ESSENCE_BIG):new ItemStack(ModItems.BOTTLE_ESSENCE);
	 }
	 
	 @Override
	 public ActionResult<ItemStack> func_77659_a(World worldIn, EntityPlayer playerIn, EnumHand handIn)
	 {
		 ItemStack itemstack = playerIn.func_184586_b(handIn);
		 // An empty bottle, or any use from the off hand, fails before the parent handling is
		 // reached.
		 if(this.getEnergy(itemstack)==0 || handIn == EnumHand.OFF_HAND){
			return new ActionResult(EnumActionResult.FAIL, itemstack);
		 }else{
			if((playerIn instanceof EntityPlayer)){
				return super.func_77659_a(worldIn, playerIn, handIn);
			}
		 }
		 return new ActionResult(EnumActionResult.FAIL, itemstack);
	 }

	@Override
	public BaubleType getBaubleType(ItemStack itemstack) {
		return BaubleType.TRINKET;
	}

}
