/*
 * Thrown projectile that adds ModPotions.POTION_REALITY_BOUND to the living entity it hits, after
 * the base hit handling, and reports a MX_GEM stack as its item. Its three constructors start it
 * from a bare world, from a shooter, or from a fixed x, y, z.
 */
package valneza.shadowlands.entity.eprojectile;

import valneza.shadowlands.init.ModItems;
import valneza.shadowlands.init.ModPotions;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.PotionEffect;
import net.minecraft.world.World;

/**
 * Thrown MX gem: binds the target to reality for 200 ticks, so unreal mobs take full damage.
 */
public class EntityRealityBound extends EntityBaseProjectile
{
	public EntityRealityBound(World worldIn)
	{
		super(worldIn);
	}

	public EntityRealityBound(World worldIn, EntityLivingBase shooter)
	{
		super(worldIn, shooter);
	}

	public EntityRealityBound(World worldIn, double x, double y, double z)
	{
		super(worldIn, x, y, z);
	}

	@Override
	protected ItemStack getArrowStack()
	{
		// A new one-item stack is built on each call.
		return new ItemStack(ModItems.MX_GEM);
	}

	@Override
	protected void arrowHit(EntityLivingBase living)
	{
		super.arrowHit(living);
		// This PotionEffect constructor takes no amplifier, so the effect is at level zero.
		living.func_70690_d(new PotionEffect(ModPotions.POTION_REALITY_BOUND, 200));
	}
}
