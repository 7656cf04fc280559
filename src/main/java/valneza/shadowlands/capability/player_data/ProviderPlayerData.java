package valneza.shadowlands.capability.player_data;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.EnumFacing;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.ICapabilitySerializable;

/**
 * Holds one player-data handler per attached player. This needs the capability already injected,
 * or the field initializer fails.
 */
public class ProviderPlayerData implements ICapabilitySerializable<NBTTagCompound>
{
	protected IPlayerDataHandler instance = CapabilityPlayerData.CAPABILITY_PLAYER.getDefaultInstance();

	@Override
	public boolean hasCapability(@Nonnull Capability<?> capability, @Nullable EnumFacing facing)
	{
		return capability == CapabilityPlayerData.CAPABILITY_PLAYER;
	}

	@Nullable
	@Override
	public <T> T getCapability(@Nonnull Capability<T> capability, @Nullable EnumFacing facing)
	{
		return hasCapability(capability, facing) ? CapabilityPlayerData.CAPABILITY_PLAYER.cast(this.instance) : null;
	}

	@Override
	public NBTTagCompound serializeNBT()
	{
		// Delegates to StoragePlayerData, so the saved keys are defined there.
		return (NBTTagCompound) CapabilityPlayerData.CAPABILITY_PLAYER.getStorage().writeNBT(CapabilityPlayerData.CAPABILITY_PLAYER, this.instance, null);
	}

	@Override
	public void deserializeNBT(NBTTagCompound nbt)
	{
		CapabilityPlayerData.CAPABILITY_PLAYER.getStorage().readNBT(CapabilityPlayerData.CAPABILITY_PLAYER, this.instance, null, nbt);
	}
}
