/*
 * Adds a tick-driven trigger to the base spawner. Every 20 ticks, unless the config disables
 * dungeon spawners, it checks for a player within distance of the block. If one is found and
 * nothing has spawned yet, it spawns and sets didSpawnEntity. distance and the tick counter are
 * saved. init fills every setting in one call.
 */
package valneza.shadowlands.entity.tileentity.spawner;

import valneza.shadowlands.events.ConfigSHD;

import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.ITickable;

public class TileEntitySpawnerTick extends TileEntitySpawner implements ITickable
{
	private int distance;
	/**
	 * Saved as a short, so a partly counted interval carries over a reload.
	 */
	private short tickCounter = 0;

	public TileEntitySpawnerTick() {
        super();
    }

	public TileEntitySpawnerTick(String entityName, int distance) {
		super(entityName);
		this.distance = distance;
	}

	@Override
	public NBTTagCompound func_189515_b(NBTTagCompound compound)
	{
		NBTTagCompound result = super.func_189515_b(compound);
		result.func_74768_a("distanceForSpawn", distance);
		result.func_74777_a("tickCounter", tickCounter);
		return result;
	}

	@Override
	public void func_145839_a(NBTTagCompound compound)
	{
		super.func_145839_a(compound);
		distance = compound.func_74762_e("distanceForSpawn");
		tickCounter = compound.func_74765_d("tickCounter");
	}

	@Override
	public void func_73660_a()
	{
		tickCounter++;
		// The counter cycles through 1 to 20, so the player check runs on one tick in twenty.
		if (tickCounter == 20)
		{
			tickCounter = 0;
			if (!ConfigSHD.structure.disableAutomaticDungeonSpawners) {
				if (this.field_145850_b.func_184137_a(this.field_174879_c.func_177958_n(), this.field_174879_c.func_177956_o(), this.field_174879_c.func_177952_p(), this.distance, false) != null && !isDidSpawnEntity()) {
					spawnEntity();
					// Set whatever spawnEntity returned, so each spawner makes at most one
					// attempt.
					setDidSpawnEntity(true);
				}
			}
		}

	}

	public int getDistance()
	{
		return distance;
	}

	public void setDistance(int distance)
	{
		this.distance = distance;
	}

	/**
	 * Sets the name, trigger radius and all three offsets at once, overriding the defaults set in
	 * the base class.
	 */
	public void init(String entityNameIn, int distanceIn, double posOffsetXIn, int posOffsetYIn, double posOffsetZIn)
	{
		setEntityName(entityNameIn);
		setDistance(distanceIn);
		setPosOffsetX(posOffsetXIn);
		setPosOffsetY(posOffsetYIn);
		setPosOffsetZ(posOffsetZIn);
	}
}
