/*
 * A tick-driven spawner that stores a destination as three ints, saved as DestX, DestY and DestZ.
 * On spawn it passes that destination to the EntityBragadonth it creates. isDataSet lets callers
 * tell whether a destination was ever given.
 */
package valneza.shadowlands.entity.tileentity.spawner;

import valneza.shadowlands.entity.entities.EntityBragadonth;

import net.minecraft.entity.Entity;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class TileEntitySpawnMage extends TileEntitySpawnerTick
{

	private int x;
	private int y;
	private int z;

	public TileEntitySpawnMage() {
        super();
    }

	public TileEntitySpawnMage(String entityName, int distance) {
		super(entityName, distance);
	}

	/**
	 * Used when the destination is known at creation time. The other constructors leave it at (0,
	 * 0, 0).
	 */
	public TileEntitySpawnMage(String entityName, int distance, int x, int y, int z) {
		super(entityName, distance);
		this.x = x;
		this.y = y;
		this.z = z;
	}

	@Override
	public void func_145839_a(NBTTagCompound compound)
	{
		super.func_145839_a(compound);

		x = compound.func_74762_e("DestX");
		y = compound.func_74762_e("DestY");
		z = compound.func_74762_e("DestZ");
	}

	@Override
	public NBTTagCompound func_189515_b(NBTTagCompound compound)
	{
		super.func_189515_b(compound);

		compound.func_74768_a("DestX", x);
		compound.func_74768_a("DestY", y);
		compound.func_74768_a("DestZ", z);

		return compound;
	}

	public BlockPos getMageFirstDestination()
	{
		// Builds a new BlockPos on each call, so callers cannot change the stored coordinates
		// through it.
		return new BlockPos(x, y, z);
	}

	public void setMageFirstDestination(int x, int y, int z)
	{
		this.x = x;
		this.y = y;
		this.z = z;
	}

	/**
	 * Only the origin (0, 0, 0) counts as unset, since missing saved keys read as 0.
	 */
	public boolean isDataSet()
	{
		return x != 0 || y != 0 || z != 0;
	}


	@Override
	protected boolean afterEntitySpawn(World world, BlockPos pos, Entity entitySpawned) {
		((EntityBragadonth) entitySpawned).setDestinationAfterFirstPhase(getMageFirstDestination());
		return super.afterEntitySpawn(world, pos, entitySpawned);
	}
}
