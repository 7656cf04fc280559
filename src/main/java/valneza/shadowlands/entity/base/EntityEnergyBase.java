/*
 * Base for mobs that implement IDropShadowEnergy and treat both energy and unreal mobs as kin.
 */
package valneza.shadowlands.entity.base;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.world.World;

public abstract class EntityEnergyBase extends EntityMobBase implements IDropShadowEnergy
{
	public EntityEnergyBase(World worldIn)
	{
		super(worldIn);
	}

	@Override
	public boolean hasSameBaseClass(EntityLivingBase entityLivingBase)
	{
		// This kin test feeds the target filter in EntityMobBase, so these mobs skip energy or
		// unreal targets unless that target hurt them first.
		return entityLivingBase instanceof EntityEnergyBase || entityLivingBase instanceof EntityUnrealBase;
	}
}
