/*
 * Looks up charm items that a player carries in Baubles slots, and can drain a charm's energy when
 * it matches. hasBauble and hasBaubleGetStack search the slots valid for the charm's own bauble
 * type. Then, if the config allows it, they search the stacks from func_184214_aD. Both searches
 * go through matchAndConsumeIfRequired, so a stack with an energy cost counts only once that cost
 * is paid. getCharmInBauble and getChargeableBauble instead scan the slots of ALL_TYPES for
 * protection or energy-holding items, and entities that are not players never match.
 */
package valneza.shadowlands.integration.baubles;

import valneza.shadowlands.events.ConfigSHD;
import valneza.shadowlands.items.bauble.ICharmProtection;
import valneza.shadowlands.items.food.IEnergyItemConsuming;
import valneza.shadowlands.items.food.IEnergyItemMutable;

import baubles.api.BaubleType;
import baubles.api.BaublesApi;
import baubles.api.IBauble;
import baubles.api.cap.IBaublesItemHandler;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.DamageSource;

public class BaublesHandlerSHD {
	
	/**
	 * Every slot scan in getCharmInBauble and getChargeableBauble uses the slots that TRINKET's
	 * getValidSlots returns.
	 */
	private static final BaubleType ALL_TYPES = BaubleType.TRINKET;
	
	public static boolean hasBauble(EntityLivingBase entityLivingBase, Item charmItem, boolean consumeEnergy) {
		// True exactly when the search returned a non-empty stack, so with consumeEnergy set this
		// check can also drain energy from the charm.
		return !hasBaubleGetStack(entityLivingBase, charmItem, consumeEnergy).func_190926_b(); // !isEmpty()
	}
	
	public static ItemStack hasBaubleGetStack(EntityLivingBase entityLivingBase, Item charmItem, boolean consumeEnergy) {
		// check Baubles
		if (entityLivingBase instanceof EntityPlayer && charmItem instanceof IBauble) {
			EntityPlayer player = (EntityPlayer) entityLivingBase;
			IBaublesItemHandler handler = BaublesApi.getBaublesHandler(player);
			IBauble bauble = (IBauble) charmItem;
		    // A fresh stack of charmItem decides the bauble type, so the slot list never depends
		    // on what the player wears; if paying energy fails on one matching stack, the loop
		    // moves on and may pay from a later one.
		    for (int slotID : bauble.getBaubleType(new ItemStack(charmItem)).getValidSlots()) {
		    	if (matchAndConsumeIfRequired(handler.getStackInSlot(slotID), charmItem, consumeEnergy)) {
					return handler.getStackInSlot(slotID);
				}
		    }
		    // check in hand
		    if (ConfigSHD.items.allowCharmsInHand) {
		    	for (ItemStack stack : entityLivingBase.func_184214_aD()) {
		    		if (matchAndConsumeIfRequired(stack, charmItem, consumeEnergy)) {
		    			return stack;
		    		}
		    	}
		    }
		}
		return ItemStack.field_190927_a; // empty stack
	}
	
	private static boolean matchAndConsumeIfRequired(ItemStack stack, Item charmItem, boolean consumeEnergy) {
		if (!stack.func_190926_b() && stack.func_77973_b() == charmItem) {
			if (consumeEnergy && stack.func_77973_b() instanceof IEnergyItemConsuming) {
				// With consumeEnergy set and an IEnergyItemConsuming item, the match holds only if
				// consumeEnergyFromItem succeeds for getActualRequiredEnergy; any other matching
				// item counts without draining energy.
				return IEnergyItemMutable.consumeEnergyFromItem(stack, ((IEnergyItemConsuming) stack.func_77973_b()).getActualRequiredEnergy(stack));
			} else {
				return true;
			}
		}
		return false;
	}
	
	@Nullable
	public static ItemStack getCharmInBauble(EntityLivingBase entityLivingBase, @Nullable DamageSource source) {
		// check Baubles
		if (entityLivingBase instanceof EntityPlayer) {
			EntityPlayer player = (EntityPlayer) entityLivingBase;
			IBaublesItemHandler handler = BaublesApi.getBaublesHandler(player);
		    for (int slotID : ALL_TYPES.getValidSlots()) {
		    	if (!handler.getStackInSlot(slotID).func_190926_b() && handler.getStackInSlot(slotID).func_77973_b() instanceof ICharmProtection) {
		    		// A null source accepts the first protection charm found; otherwise the charm
		    		// must report that it reduces this particular source.
		    		if (source == null || ((ICharmProtection) handler.getStackInSlot(slotID).func_77973_b()).reducesSource(source)) {
		    			return handler.getStackInSlot(slotID);
		    		}
				}
		    }
		}
		return null;
	}
	
	@Nullable
	public static List<ItemStack> getChargeableBauble(EntityLivingBase entityLivingBase) {
		// Non-players, and players with no matching slots, get an empty list.
		List<ItemStack> baubles = new ArrayList<>();
		// check Baubles
		if (entityLivingBase instanceof EntityPlayer) {
			EntityPlayer player = (EntityPlayer) entityLivingBase;
			IBaublesItemHandler handler = BaublesApi.getBaublesHandler(player);
		    for (int slotID : ALL_TYPES.getValidSlots()) {
		    	if (!handler.getStackInSlot(slotID).func_190926_b() && handler.getStackInSlot(slotID).func_77973_b() instanceof IEnergyItemMutable) {
		    		baubles.add(handler.getStackInSlot(slotID));
				}
		    }
		}
		return baubles;
	}

}
