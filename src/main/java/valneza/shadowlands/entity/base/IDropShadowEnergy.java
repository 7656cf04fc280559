package valneza.shadowlands.entity.base;

/**
 * Entities that give living energy to the one that kills them.
 */
public interface IDropShadowEnergy
{
	/**
	 * Energy granted on death, before the halving and bonuses of CapabilityLivingEnergy.
	 */
	int getShadowEnergy();
}
