/*
 * Keeps an item's energy as an NBT integer under COMPOUND_KEY, and routes energy won from a target
 * entity into stacks the source entity carries. chargeHeldItems gathers the source's
 * func_184209_aF() stacks plus any chargeable baubles, sorts them with ComparatorChargeable and
 * offers the energy to each in turn through chargeItem. chargeItem either hands out the target's
 * own bottle, charges one item split off a larger stack, or charges a single stack in place.
 * chargeOrAlternative lets IChargeDifferentItem items become a different charged item.
 * consumeEnergyFromItem withdraws energy only when enough is stored.
 */
package valneza.shadowlands.items.food;

import valneza.shadowlands.entity.base.IDropEssence;
import valneza.shadowlands.init.ModItems;
import valneza.shadowlands.integration.baubles.BaublesHandlerSHD;
import valneza.shadowlands.items.armor.ItemArmorEnergyUnreal;
import valneza.shadowlands.util.EntityUtil;
import valneza.shadowlands.util.ItemNbtUtil;

import com.google.common.collect.Lists;

import java.util.List;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.item.ItemStack;

public interface IEnergyItemMutable extends IEnergyFood
{	
	String COMPOUND_KEY = "LivingEnergyDP";
	
	int getMaxEnergy();
	
	/**
	 * When getMaxEnergy() is positive the stored value is capped, so max 100 with a request of 130
	 * stores 100. A max of 0 or less means no cap, and there is no lower clamp;
	 * consumeEnergyFromItem checks the balance before subtracting.
	 */
	default void setEnergy(ItemStack stack, int energy){
		if(this.getMaxEnergy()>0){
			energy = Math.min(energy, this.getMaxEnergy());
		}
		ItemNbtUtil.setNbtInteger(stack, COMPOUND_KEY, energy);
	}
	
	public boolean isAltarConsumable();
	
	/**
	 * The sum goes through setEnergy, so the cap applies to it: 90 plus 20 with max 100 stores
	 * 100, and the surplus is lost.
	 */
	default void addEnergy(ItemStack stack, int energy){
		this.setEnergy(stack, this.getEnergy(stack)+energy);
	}
	
	@Override
	default int getEnergy(ItemStack stack){
		return ItemNbtUtil.getNbtInteger(stack, COMPOUND_KEY);
	}
	
	/**
	 * True if the energy was taken up
	 */
	static boolean chargeItem(ItemStack stack, EntityLivingBase entitySource, EntityLivingBase entityTarget, int energyToAdd, boolean unlockedFullEnergy){
		if(!unlockedFullEnergy && !(stack.func_77973_b() instanceof ItemEnergyBottleMutable)){return false;}//Only bottles while locked
		// The looting-ring path runs before the IEnergyItemMutable check. Any stack that passed
		// the first check therefore yields the target's bottle, with no energy stored.
		if(entityTarget instanceof IDropEssence){
			if(BaublesHandlerSHD.hasBauble(entitySource, ModItems.RING_LOOTING, false)){
				EntityUtil.giveItemOrDrop(entitySource, ((IDropEssence)entityTarget).getDroppedBottle());
				return true;
			}
		}
		// A stack that is not mutable can only get here when unlockedFullEnergy is true. It
		// declines, and the caller moves on to the next stack.
		if(!(stack.func_77973_b() instanceof IEnergyItemMutable)){
			return false;
		}
		if(entityTarget instanceof IDropEssence){//target drops its own bottle
			if((stack.func_77973_b() instanceof ItemEnergyBottleMutable)){//is chargable bottle
				// Here the bottle is exchanged for the target's own bottle, so no energy is added
				// to anything.
				stack.func_190918_g(1);
				EntityUtil.giveItemOrDrop(entitySource, ((IDropEssence)entityTarget).getDroppedBottle());
				return true;
			}
		}
		IEnergyItemMutable energyItemMutable = ((IEnergyItemMutable)stack.func_77973_b());
		if(stack.func_190916_E()>1){//Charge a single item split off the stack
			ItemStack firstFromStack = stack.func_77946_l();
			firstFromStack.func_190920_e(1);
			stack.func_190918_g(1);
			// False means the split-off copy was charged in place and still has to be given to the
			// source. True means chargeOrAlternative has already handed out a replacement item.
			if(!chargeOrAlternative(firstFromStack,entitySource,energyItemMutable,energyToAdd)){
				EntityUtil.giveItemOrDrop(entitySource, firstFromStack);
			}
		}else{
			chargeOrAlternative(stack,entitySource,energyItemMutable,energyToAdd);
			// A lone bottle that is now full, for example 100 of 100, is handed to the source as a
			// copy, and func_190918_g(1) is applied to the original.
			if(stack.func_77973_b() instanceof ItemEnergyBottleMutable && energyItemMutable.getEnergy(stack)>=energyItemMutable.getMaxEnergy()){
				ItemStack stackToGive = stack.func_77946_l();
				stackToGive.func_190920_e(1);
				stack.func_190918_g(1);
				EntityUtil.giveItemOrDrop(entitySource, stackToGive);
			}
		}
		// Returning true makes chargeHeldItems stop, so the same energy is never given to a second
		// stack.
		return true;
	}

	/**
	 * Returns true only when the stack was swapped for a different item that has already been
	 * given to entitySource. False means the energy was stored on the stack itself through
	 * mainCharge.
	 */
	static boolean chargeOrAlternative(ItemStack stack, EntityLivingBase entitySource, IEnergyItemMutable mainCharge, int energyToAdd) {
		if(stack.func_77973_b() instanceof IChargeDifferentItem) {
			IChargeDifferentItem chargeDifferent = (IChargeDifferentItem)stack.func_77973_b();
			ItemStack difStack = chargeDifferent.getChargedItem(stack, energyToAdd);
			// When getChargedItem gives back the same item, that item charges itself instead of
			// being replaced.
			if(difStack.func_77973_b()==stack.func_77973_b()) {
				mainCharge.addEnergy(stack,energyToAdd);
				return false;//Not replaced, the energy was added to the item itself
			}
			//Charged, and is new item
			if(difStack.func_77973_b() instanceof IEnergyItemMutable) {
				((IEnergyItemMutable)difStack.func_77973_b()).setEnergy(difStack, energyToAdd);
			}
			// The replacement's energy is set to exactly energyToAdd rather than added to an
			// earlier amount. The original stack then gets func_190918_g(1) before the replacement
			// is handed out.
			stack.func_190918_g(1);
			EntityUtil.giveItemOrDrop(entitySource, difStack);
			return true;
		}
		// Unreal armour also reports the collected amount to
		// ItemArmorEnergyUnreal.onEnergyCollected before storing it.
		if(stack.func_77973_b() instanceof ItemArmorEnergyUnreal) {
			ItemArmorEnergyUnreal.onEnergyCollected(energyToAdd, entitySource);
		}
		mainCharge.addEnergy(stack,energyToAdd);
		return false;
	}
	/**
	 * True if the energy was taken up
	 */
	static boolean chargeHeldItems(EntityLivingBase entitySource, EntityLivingBase entityTarget, int energyToAdd, boolean unlockedFullEnergy){
		// The stacks are copied into a new list, so appending baubles and sorting leave the
		// entity's own collection untouched.
		List<ItemStack> list = Lists.newArrayList(entitySource.func_184209_aF());
		List<ItemStack> baubleStack = BaublesHandlerSHD.getChargeableBauble(entitySource);
		// A null or empty bauble result adds nothing.
		if(baubleStack!=null && !baubleStack.isEmpty()){
			list.addAll(baubleStack);
		}
		list.sort(new ComparatorChargeable());
		// The first stack that accepts ends the loop, so the whole amount goes to one stack. The
		// method returns false when no stack accepts.
		for(ItemStack stack:list){
			if(chargeItem(stack,entitySource,entityTarget,energyToAdd,unlockedFullEnergy)){
				return true;
			}
		}
		return false;
	}
	
	static boolean consumeEnergyFromItem(ItemStack itemStack, int energyToSubtract){
		// The stored energy must cover the whole amount. With 30 stored, asking for 30 leaves 0
		// and returns true, while asking for 31 changes nothing and returns false.
		if((itemStack.func_77973_b() instanceof IEnergyItemMutable) && ((IEnergyItemMutable)itemStack.func_77973_b()).getEnergy(itemStack)>=energyToSubtract){
			energyToSubtract = energyToSubtract*-1;
			((IEnergyItemMutable)itemStack.func_77973_b()).addEnergy(itemStack, energyToSubtract);
			return true;
		}else{
			return false;
		}
	}
	

}
