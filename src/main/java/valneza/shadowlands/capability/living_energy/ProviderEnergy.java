package valneza.shadowlands.capability.living_energy;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.EnumFacing;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.ICapabilitySerializable;

/**
 * Holds one energy handler per attached entity. This needs the capability already injected, or the
 * field initializer fails.
 */
public class ProviderEnergy implements ICapabilitySerializable<NBTTagCompound>
{
	protected IEnergyHandler instance = CapabilityLivingEnergy.CAPABILITY_ENERGY.getDefaultInstance();

	@Override
	public boolean hasCapability(@Nonnull Capability<?> capability, @Nullable EnumFacing facing)
	{
		return capability == CapabilityLivingEnergy.CAPABILITY_ENERGY;
	}

	@Nullable
	@Override
	public <T> T getCapability(@Nonnull Capability<T> capability, @Nullable EnumFacing facing)
	{
		return hasCapability(capability, facing) ? CapabilityLivingEnergy.CAPABILITY_ENERGY.cast(this.instance) : null;
	}

	@Override
	public NBTTagCompound serializeNBT()
	{
		// Delegates to StorageEnergy, so the saved key is defined there.
		return (NBTTagCompound) CapabilityLivingEnergy.CAPABILITY_ENERGY.getStorage().writeNBT(CapabilityLivingEnergy.CAPABILITY_ENERGY, this.instance, null);
	}

	@Override
	public void deserializeNBT(NBTTagCompound nbt)
	{
		CapabilityLivingEnergy.CAPABILITY_ENERGY.getStorage().readNBT(CapabilityLivingEnergy.CAPABILITY_ENERGY, this.instance, null, nbt);
	}
}
