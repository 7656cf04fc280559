/*
 * Converts a shield handler to and from a compound tag with two keys: an int duration and a float
 * health.
 */
package valneza.shadowlands.capability.shield;

import javax.annotation.Nullable;

import net.minecraft.nbt.NBTBase;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.EnumFacing;
import net.minecraftforge.common.capabilities.Capability;

public class StorageShield implements Capability.IStorage<IShieldHandler>
{
	@Nullable
	@Override
	public NBTBase writeNBT(Capability<IShieldHandler> capability, IShieldHandler instance, EnumFacing side)
	{
		NBTTagCompound tag = new NBTTagCompound();
		tag.func_74768_a("shieldDuration", instance.getShieldDuration());
		tag.func_74776_a("shieldHealth", instance.getShieldHealth());
		return tag;
	}

	@Override
	public void readNBT(Capability<IShieldHandler> capability, IShieldHandler instance, EnumFacing side, NBTBase nbt)
	{
		// Duration is restored before health, so a saved health of 0 zeroes the duration again.
		// The null entity means no packet is sent while loading.
		NBTTagCompound tag = (NBTTagCompound) nbt;
		instance.setShieldDuration(tag.func_74762_e("shieldDuration"), null);
		instance.setShieldHealth(tag.func_74760_g("shieldHealth"), null);
	}
}
