/*
 * Attaches one shield handler per provider and exposes it under CAPABILITY_SHIELD whatever the
 * facing. It saves and loads that handler through the capability's registered storage instead of
 * writing tags itself.
 */
package valneza.shadowlands.capability.shield;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.EnumFacing;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.ICapabilitySerializable;

public class ProviderShield implements ICapabilitySerializable<NBTTagCompound>
{
	/**
	 * Created when the provider is constructed, which needs the capability already injected.
	 */
	protected IShieldHandler instance = CapabilityShield.CAPABILITY_SHIELD.getDefaultInstance();

	@Override
	public boolean hasCapability(@Nonnull Capability<?> capability, @Nullable EnumFacing facing)
	{
		return capability == CapabilityShield.CAPABILITY_SHIELD;
	}

	@Nullable
	@Override
	public <T> T getCapability(@Nonnull Capability<T> capability, @Nullable EnumFacing facing)
	{
		// Any other capability yields null; the facing argument plays no part.
		return hasCapability(capability, facing) ? CapabilityShield.CAPABILITY_SHIELD.cast(this.instance) : null;
	}

	@Override
	public NBTTagCompound serializeNBT()
	{
		// The cast relies on the storage returning a compound tag, as StorageShield does.
		return (NBTTagCompound) CapabilityShield.CAPABILITY_SHIELD.getStorage().writeNBT(CapabilityShield.CAPABILITY_SHIELD, this.instance, null);
	}

	@Override
	public void deserializeNBT(NBTTagCompound nbt)
	{
		// Reads into the existing instance, so the handler object stays the same one after
		// loading.
		CapabilityShield.CAPABILITY_SHIELD.getStorage().readNBT(CapabilityShield.CAPABILITY_SHIELD, this.instance, null, nbt);
	}
}
