package valneza.shadowlands.capability.living_energy;

import javax.annotation.Nullable;

import net.minecraft.entity.Entity;

/**
 * Energy store for one entity, capped at MAX_ENERGY_DEFAULT, where -1 marks infinite energy.
 */
public interface IEnergyHandler 
{
	/** Max energy an entity can have */
	int MAX_ENERGY_DEFAULT = 1000;
	/** Marks the entity with infinite energy, functions stop responding */
	int INFINITE_ENERGY = -1;
	/** Reset energy to 0 AND UNLOCK IT */
	int INFINITE_ENERGY_RESET = Integer.MIN_VALUE;
	
	/** Returns the entity's energy, is allowed to give weird results to display it, can't calculate with it though */
	int getEnergy();
	/** Returns whether the handler has infinite energy */
	boolean hasInfiniteEnergy();
	/** Set the energy, does send clients packages if required */
	void setEnergy(int value, @Nullable Entity entity);
	/** Use if you would otherwise do setEnergy(getEnergy() + valueToAdd), does display energy as well */
	void addEnergy(int value, @Nullable Entity entity);
	/** Will spare infinite energy, returns if the consumption was successful, in case of infinite energy also returns true! */
	boolean consumeEnergy(int value, @Nullable Entity entity);
	
	/**
	 * Syncs the current energy to the client, but only when the entity is a server-side player.
	 */
	void sendRequiredPackages(@Nullable Entity entity);
}
