/*
 * Throwing star projectile that changes nothing in the base projectile except the item stack it
 * reports.
 */
package valneza.shadowlands.entity.eprojectile;

import valneza.shadowlands.init.ModItems;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

/**
 * Thrown throwing star; it can be picked up again as THROWING_STAR.
 */
public class EntityStarOrmetal extends EntityBaseProjectile
{
	public EntityStarOrmetal(World worldIn)
	{
		super(worldIn);
	}

	public EntityStarOrmetal(World worldIn, EntityLivingBase shooter)
	{
		super(worldIn, shooter);
	}

	@Override
	protected ItemStack getArrowStack()
	{
		// A new one-item stack is built on each call, so no two callers share one.
		return new ItemStack(ModItems.THROWING_STAR);
	}
}
