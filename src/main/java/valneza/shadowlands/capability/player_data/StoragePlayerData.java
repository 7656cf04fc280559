/*
 * Saves and loads a player-data handler's boolean flags as one compound tag with one key per ID.
 */
package valneza.shadowlands.capability.player_data;

import javax.annotation.Nullable;

import net.minecraft.nbt.NBTBase;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.EnumFacing;
import net.minecraftforge.common.capabilities.Capability;

/**
 * Saves each boolean value under its id, from 0 to getValueCount() - 1.
 */
public class StoragePlayerData implements Capability.IStorage<IPlayerDataHandler>
{
	@Nullable
	@Override
	public NBTBase writeNBT(Capability<IPlayerDataHandler> capability, IPlayerDataHandler instance, EnumFacing side)
	{
		NBTTagCompound tag = new NBTTagCompound();
		// Each key is value plus the ID, so ID 2 is stored as value2; the count itself is not
		// saved.
		for (int id = 0; id < instance.getValueCount(); id++)
			tag.func_74757_a("value" + id, instance.getBooleanValue(id));
		return tag;
	}

	@Override
	public void readNBT(Capability<IPlayerDataHandler> capability, IPlayerDataHandler instance, EnumFacing side, NBTBase nbt)
	{
		// Reads only IDs below the handler's current count, so extra saved keys are left unused; a
		// tag that is not a compound fails this cast.
		NBTTagCompound tag = (NBTTagCompound) nbt;
		// A null player is passed so loading sends no packets.
		for (int id = 0; id < instance.getValueCount(); id++)
			instance.setBooleanValue(id, tag.func_74767_n("value" + id), null);
	}
}
