/*
 * Throwing star that reports no item stack and is built with a knockback strength of 2.
 */
package valneza.shadowlands.entity.eprojectile;

import javax.annotation.Nullable;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

/**
 * Punching star: knocks the target back as with Punch II.
 */
public class EntityStarPunch extends EntityBaseProjectile
{
	public EntityStarPunch(World worldIn)
	{
		super(worldIn);
		// Both constructors set it, so a star made from a world alone gets the same knockback as
		// one made with a shooter.
		this.setKnockbackStrength(2);
	}

	public EntityStarPunch(World worldIn, EntityLivingBase shooter)
	{
		super(worldIn, shooter);
		this.setKnockbackStrength(2);
	}

	@Override
	@Nullable
	protected ItemStack getArrowStack()
	{
		return null;
	}
}
