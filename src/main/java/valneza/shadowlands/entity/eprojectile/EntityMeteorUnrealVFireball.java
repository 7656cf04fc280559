package valneza.shadowlands.entity.eprojectile;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.world.World;

/**
 * Unreal meteor with the plain meteor impact: attack damage to the entity hit and an explosion,
 * without changing the blocks around.
 */
public class EntityMeteorUnrealVFireball extends EntityBaseMeteor
{
	public EntityMeteorUnrealVFireball(World worldIn)
	{
		super(worldIn);
	}

	public EntityMeteorUnrealVFireball(World worldIn, EntityLivingBase shooter, double accelX, double accelY, double accelZ)
	{
		super(worldIn, shooter, accelX, accelY, accelZ);
	}
}
