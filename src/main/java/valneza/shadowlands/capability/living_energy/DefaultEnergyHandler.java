/*
 * Holds one entity's energy and keeps a player's client in step. setEnergy is the only write, and
 * addEnergy and consumeEnergy route through it, so each change is clamped and sent as an
 * EnergyToClient packet to an EntityPlayerMP. INFINITE_ENERGY stays set until
 * INFINITE_ENERGY_RESET arrives.
 */
package valneza.shadowlands.capability.living_energy;

import valneza.shadowlands.capability.network.EnergyToClient;
import valneza.shadowlands.events.ConfigSHD;
import valneza.shadowlands.init.ModNetwork;

import javax.annotation.Nullable;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;

public class DefaultEnergyHandler implements IEnergyHandler
{
	/** Current energy, INFINITE_ENERGY marks infinite energy */
	private int energy;
	
	public DefaultEnergyHandler() {}

	@Override
	public boolean hasInfiniteEnergy() 
	{
		return getEnergy() == INFINITE_ENERGY;
	}

	@Override
	public int getEnergy() 
	{
		return energy;
	}

	@Override
	public void setEnergy(int value, @Nullable Entity entity)
	{
		// Tested before the infinite guard, so this is the only way out of infinite mode; it
		// stores 0 and sends a packet without any display.
		if(value == INFINITE_ENERGY_RESET) 
		{
			energy = 0;
			sendRequiredPackages(entity);
			return;
		}
		if(hasInfiniteEnergy()) return;
		
		// Negative results are stored as INFINITE_ENERGY and others are capped, e.g. 950 + 100
		// stores 1000.
		if(value < 0) value = INFINITE_ENERGY; /* marks infinite Energy */
		energy = Math.min(value, MAX_ENERGY_DEFAULT);
		
		sendRequiredPackages(entity);
		
		if(displayRequired(entity)) 
		{
			IEnergyDisplayItem.displayEnergy((EntityPlayer) entity, energy);
		}
	}

	@Override
	public void addEnergy(int value, @Nullable Entity entity)
	{
		if(value == 0) return;
		
		setEnergy(getEnergy() + value, entity);
	}

	@Override
	public boolean consumeEnergy(int value, @Nullable Entity entity)
	{		
		if(value == 0 || hasInfiniteEnergy() || entity instanceof EntityPlayer && ((EntityPlayer)entity).func_184812_l_())
		{
			return true;
		}
		else 
		{
			// A shortfall, e.g. 30 against a request of 50, returns false without touching energy.
			if(getEnergy() < value)
			{
				return false;
			}
		}
		setEnergy(getEnergy() - value, entity);
		return true;
	}

	@Override
	public void sendRequiredPackages(@Nullable Entity entity)
	{
		if(entity instanceof EntityPlayerMP) 
		{
			ModNetwork.INSTANCE.sendTo(new EnergyToClient(getEnergy()), (EntityPlayerMP) entity);
		}
	}
	
	private boolean displayRequired(Entity entity) 
	{
		return entity instanceof EntityPlayer && ConfigSHD.output.alwaysDisplayEnergy;
	}
}
