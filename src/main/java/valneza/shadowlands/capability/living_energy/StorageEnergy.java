package valneza.shadowlands.capability.living_energy;

import javax.annotation.Nullable;

import net.minecraft.nbt.NBTBase;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.EnumFacing;
import net.minecraftforge.common.capabilities.Capability;

/**
 * Saves the energy under one key; infinite energy is saved as INFINITE_ENERGY and read back as it.
 */
public class StorageEnergy implements Capability.IStorage<IEnergyHandler>
{
	@Nullable
	@Override
	public NBTBase writeNBT(Capability<IEnergyHandler> capability, IEnergyHandler instance, EnumFacing side)
	{
		NBTTagCompound tag = new NBTTagCompound();
		tag.func_74768_a("energy", instance.getEnergy());
		return tag;
	}

	@Override
	public void readNBT(Capability<IEnergyHandler> capability, IEnergyHandler instance, EnumFacing side, NBTBase nbt)
	{
		// A null entity is passed so loading sends no packets.
		instance.setEnergy(((NBTTagCompound) nbt).func_74762_e("energy"), null);
	}
}
