/*
 * A tick-driven spawner that hands a stored projectile type to the EntityGoldenGolem it spawns.
 * The type is saved under "projectileTypeGoldenGolem" alongside the base spawner fields, so it
 * reads as 0 when that key is absent.
 */
package valneza.shadowlands.entity.tileentity.spawner;

import valneza.shadowlands.entity.entities.EntityGoldenGolem;
import valneza.shadowlands.util.ShdLogger;

import net.minecraft.entity.Entity;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class TileEntitySpawnGoldGolem extends TileEntitySpawnerTick
{
	private int projectileType;

	public TileEntitySpawnGoldGolem() {
        super();
    }

	public TileEntitySpawnGoldGolem(String entityName, int distance) {
		super(entityName, distance);
	}

	@Override
	public void func_145839_a(NBTTagCompound compound)
	{
		super.func_145839_a(compound);

		projectileType = compound.func_74762_e("projectileTypeGoldenGolem");
	}

	@Override
	public NBTTagCompound func_189515_b(NBTTagCompound compound)
	{
		super.func_189515_b(compound);

		compound.func_74768_a("projectileTypeGoldenGolem", projectileType);

		return compound;
	}

	public int getProjectileType()
	{
		return projectileType;
	}

	public void setProjectileType(int projectileType)
	{
		this.projectileType = projectileType;
	}

	@Override
	protected boolean afterEntitySpawn(World world, BlockPos pos, Entity entitySpawned) {
		((EntityGoldenGolem) entitySpawned).setProjectileTypeFromSpawner(getProjectileType());
		ShdLogger.logger.info("Golden Golem summoned with type " + getProjectileType() + " at " + pos);
		return super.afterEntitySpawn(world, pos, entitySpawned);
	}
}
