package valneza.shadowlands.capability.living_energy;

import valneza.shadowlands.capability.network.EnergyToClient;
import valneza.shadowlands.capability.player_data.CapabilityPlayerData;
import valneza.shadowlands.capability.player_data.DefaultPlayerDataHandler;
import valneza.shadowlands.capability.player_data.IPlayerDataHandler;
import valneza.shadowlands.enchantment.EnchantmentShadowEnergy;
import valneza.shadowlands.entity.base.IDropShadowEnergy;
import valneza.shadowlands.events.CapabilityEventHandlerSHD;
import valneza.shadowlands.init.ModEnchantments;
import valneza.shadowlands.init.ModItems;
import valneza.shadowlands.init.ModNetwork;
import valneza.shadowlands.integration.baubles.BaublesHandlerSHD;
import valneza.shadowlands.items.armor.ItemArmorEnergyUnreal;
import valneza.shadowlands.items.bauble.ItemRingLooting;
import valneza.shadowlands.items.food.IEnergyItemMutable;

import javax.annotation.Nullable;

import net.minecraft.enchantment.EnchantmentHelper;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.CapabilityInject;
import net.minecraftforge.event.entity.living.LivingDeathEvent;

public class CapabilityLivingEnergy 
{		
	/**
	 * Forge fills this field when the capability is registered; it stays null until then.
	 */
	@CapabilityInject(IEnergyHandler.class)
	public static final Capability<IEnergyHandler> CAPABILITY_ENERGY = null;
	/** Default energy handler identifier */
	public static final ResourceLocation ENERGY_ID = new ResourceLocation("shadowlands", "EnergyDP");
	
	/** Returns the Energy handler of an entity, null if none */
	@Nullable
	public static IEnergyHandler getHandler(Entity entity) 
	{
		return entity != null ? entity.getCapability(CAPABILITY_ENERGY, EnumFacing.DOWN) : null;
	}
	/** Attempts to consume the given amount of Energy Points from an entity, careful: Can return false */
	public static boolean consumeEnergy(Entity entity, int amount) 
	{
		IEnergyHandler handler = getHandler(entity);
		return handler != null ? handler.consumeEnergy(amount, entity) : false;
	}
	/** Adds Energy to the linked energy capability, if available, and notifies the energy armor of the collected amount */
	public static boolean addEnergy(Entity entity, int energyToAdd)
	{
		IEnergyHandler handler = getHandler(entity);
		if(handler != null)
		{
			handler.addEnergy(energyToAdd, entity);
			ItemArmorEnergyUnreal.onEnergyCollected(energyToAdd, entity);
			return true;
		}
		else 
		{
			return false;
		}
	}
	/** Moves entitySource's energy to entityDestination and empties the source, needs a valid handler on both */
	public static boolean transferEnergy(Entity entitySource, Entity entityDestination)
	{
		IEnergyHandler source = getHandler(entitySource);
		IEnergyHandler destination = getHandler(entityDestination);
		if(destination != null && source != null)
		{
			// The destination is overwritten, not added to, and capped at MAX_ENERGY_DEFAULT. If
			// the destination is infinite the value is ignored, yet the source is still zeroed. If
			// the source is infinite, the destination becomes infinite too and the source stays
			// infinite, because setEnergy(0) is ignored on it.
			destination.setEnergy(source.getEnergy(), entityDestination);
			source.setEnergy(0, entitySource);
			return true;
		}
		return false;
	}
	/** Returns the Energy an entity has, returns -1 if the entity has no energy handler */
	public static int getEnergy(Entity entity)
	{
		IEnergyHandler handler = getHandler(entity);
		// An infinite handler also reports -1 here, so this value alone can't tell "no handler"
		// from "infinite".
		return handler != null ? handler.getEnergy() : -1;
	}
	/** Checks if an entity has more than the given amount of Energy Points, returns false if it hasn't an energy handler */
	public static boolean hasEnergy(Entity entity, int energyReq) 
	{
		// Creative players pass every check, even with no handler.
		if(entity instanceof EntityPlayer && ((EntityPlayer)entity).func_184812_l_())
		{
			return true;
		}
		IEnergyHandler handler = getHandler(entity);
		if(handler != null)
		{
			// The test is strictly greater: with 50 energy, hasEnergy(entity, 50) is false.
			return handler.getEnergy() > energyReq || handler.hasInfiniteEnergy();
		}
		else 
		{
			return false;
		}
	}
	/** Main Method of shadow energy gain for the Entity-Death EVENT */
	public static void handleDroppedShadowEnergy(LivingDeathEvent event, EntityLivingBase entityTarget)
	{
		// Only kills credited to a living entity count; environmental deaths give nothing.
		if(event.getSource() == null || !(event.getSource().func_76346_g() instanceof EntityLivingBase)) return;
		
		EntityLivingBase entitySource = (EntityLivingBase) event.getSource().func_76346_g();
		
		if(!(entityTarget instanceof IDropShadowEnergy && CapabilityEventHandlerSHD.entityUsesEnergy(entitySource)))
		{
			return;
		}
		IDropShadowEnergy energyDrop = (IDropShadowEnergy) entityTarget;		
		
		// Energy is granted only on the server; setEnergy syncs the client afterwards.
		if(!entitySource.field_70170_p.field_72995_K)
		{
			boolean unlockedFullEnergy = false;
			if(entitySource instanceof EntityPlayer && ((EntityPlayer)entitySource).func_184812_l_()) 
			{
				unlockedFullEnergy = true;
			}
			else 
			{
				IPlayerDataHandler handler = CapabilityPlayerData.getHandler(entitySource);
				if(handler != null) 
				{
					// Without this flag the drop is halved; creative players always count as
					// unlocked.
					unlockedFullEnergy = handler.getBooleanValue(DefaultPlayerDataHandler.ID_OVERCHARGED_ENERGY);
				}
			}
			/* Energy to add processing start */
			int energyToAdd = energyDrop.getShadowEnergy();
			
			if(!unlockedFullEnergy) 
			{
				// The compound assignment truncates back to int, e.g. 7 becomes 3.
				energyToAdd *= 0.5f;
			}
			
			ItemStack stackRing = BaublesHandlerSHD.hasBaubleGetStack(entitySource, ModItems.RING_LOOTING, false);
			if(!stackRing.func_190926_b()) 
			{
				// The result is truncated to int again, e.g. 10 with an extra of 0.25 gives 12.
				energyToAdd *= 1.0d + ((ItemRingLooting)stackRing.func_77973_b()).getExtraEnergy(stackRing);
			}
			
			/* Enchantment Energy Efficiency */
			int lvl = EnchantmentHelper.func_77506_a(ModEnchantments.SHADOW_ENERGY_EFF, entitySource.func_184614_ca());
			if(lvl > 0) 
			{
				energyToAdd = EnchantmentShadowEnergy.apply(lvl, energyToAdd, false);
			}
			/* Held items get charged first, otherwise the energy goes to the entity itself */
			if(energyToAdd > 0 && !IEnergyItemMutable.chargeHeldItems(entitySource, entityTarget, energyToAdd, unlockedFullEnergy))
			{
				// The entity gets the energy only when chargeHeldItems returns false.
				addEnergy(entitySource, energyToAdd);
			}
		}
	}
	/** Send a package that sets the player's energy PRECISELY the sent amount */ 
	public static void sendEnergyPackage(EntityPlayer player)
	{
		// The player must be a server-side EntityPlayerMP or the cast throws. Sends -1 if the
		// player has no handler.
		ModNetwork.INSTANCE.sendTo(new EnergyToClient(getEnergy(player)), (EntityPlayerMP) player);
	}
}
