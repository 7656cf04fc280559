/*
 * The base spawner tile. spawnEntity creates an entity from entityName in the "shadowlands"
 * namespace, places it at the tile's position plus an offset, and calls afterEntitySpawn. By
 * default that call removes the spawner's own block. Subclasses override afterEntitySpawn to
 * configure the new entity and usually chain back to it. didSpawnEntity is only stored here; the
 * tick subclass uses it to spawn once. All fields are saved under the keys shown.
 */
package valneza.shadowlands.entity.tileentity.spawner;

import valneza.shadowlands.util.EntityUtil;
import valneza.shadowlands.util.ShdLogger;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityList;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class TileEntitySpawner extends TileEntity
{
	private String    entityName;
	private boolean   didSpawnEntity;
	/**
	 * The offset defaults to three blocks straight up. A spawner at (10, 64, -5) places its entity
	 * at (10, 67, -5).
	 */
	private int    posOffsetY   = 3;
	private double posOffsetX   = 0.0D;
	private double posOffsetZ   = 0.0D;

	public TileEntitySpawner() {
        super();
    }

	public TileEntitySpawner(String entityName) {
		super();
		this.entityName = entityName;
		this.didSpawnEntity = false;
	}

	@Override
	public NBTTagCompound func_189515_b(NBTTagCompound compound)
	{
		NBTTagCompound result = super.func_189515_b(compound);
		result.func_74778_a("EntityNameDP", entityName);
		result.func_74757_a("DidSpawnEntityDP", didSpawnEntity);
		result.func_74768_a("posOffsetY", posOffsetY);
		result.func_74780_a("posOffsetX", posOffsetX);
		result.func_74780_a("posOffsetZ", posOffsetZ);
		return result;
	}

	@Override
	public void func_145839_a(NBTTagCompound compound)
	{
		super.func_145839_a(compound);
		entityName = compound.func_74779_i("EntityNameDP");
		didSpawnEntity = compound.func_74767_n("DidSpawnEntityDP");
		posOffsetY = compound.func_74762_e("posOffsetY");
		posOffsetX = compound.func_74769_h("posOffsetX");
		posOffsetZ = compound.func_74769_h("posOffsetZ");
	}

	public String getEntityName()
	{
		return entityName;
	}

	public void setEntityName(String entityName)
	{
		this.entityName = entityName;
	}

	public boolean isDidSpawnEntity() {
		return didSpawnEntity;
	}

	public void setDidSpawnEntity(boolean didSpawnEntity) {
		this.didSpawnEntity = didSpawnEntity;
	}

	public int getPosOffsetY() {
		return posOffsetY;
	}

	public void setPosOffsetY(int posOffsetY) {
		this.posOffsetY = posOffsetY;
	}

	public double getPosOffsetX() {
		return posOffsetX;
	}

	public void setPosOffsetX(double posOffsetX) {
		this.posOffsetX = posOffsetX;
	}

	public double getPosOffsetZ() {
		return posOffsetZ;
	}

	public void setPosOffsetZ(double posOffsetZ) {
		this.posOffsetZ = posOffsetZ;
	}

	public boolean spawnEntity()
	{
		// The name is looked up as shadowlands:<entityName>, so it must be a registered id in that
		// namespace.
		Entity entity = EntityList.func_188429_b(new ResourceLocation("shadowlands", entityName), field_145850_b);
		// An unknown name is logged and returns false before anything spawns, so the block stays.
		if (entity == null)
		{
			ShdLogger.logger.error("Entity for spawner not found: " + entityName);
			return false;
		}

		EntityUtil.spawnEntityAndInit(entity, field_174879_c.func_177963_a(posOffsetX, posOffsetY, posOffsetZ));
		// The boolean returned here is ignored. spawnEntity reports true as soon as the entity has
		// spawned.
		afterEntitySpawn(field_145850_b, field_174879_c, entity);
		return true;
	}

	protected boolean afterEntitySpawn(World world, BlockPos pos, Entity entitySpawned)
	{
		// Removing the block at pos also removes this tile, so the default spawner acts only once.
		return world.func_175698_g(pos);
	}
}
