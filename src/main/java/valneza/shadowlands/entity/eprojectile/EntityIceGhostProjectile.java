/*
 * Projectile that, on top of the base projectile's hit handling, gives the living entity it
 * strikes a timed MobEffects.field_76421_d effect; it reports no item stack.
 */
package valneza.shadowlands.entity.eprojectile;

import javax.annotation.Nullable;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.init.MobEffects;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.PotionEffect;
import net.minecraft.world.World;

/**
 * Ice ghost arrow: slows the target for 60 ticks at amplifier 1.
 */
public class EntityIceGhostProjectile extends EntityBaseProjectile
{
	public EntityIceGhostProjectile(World worldIn)
	{
		super(worldIn);
	}

	public EntityIceGhostProjectile(World worldIn, EntityLivingBase shooter)
	{
		super(worldIn, shooter);
	}

	@Override
	@Nullable
	protected ItemStack getArrowStack()
	{
		return null;
	}

	@Override
	protected void arrowHit(EntityLivingBase living)
	{
		super.arrowHit(living);
		// 60 ticks is 3 seconds at 20 ticks a second; amplifier 1 is the effect's second level.
		living.func_70690_d(new PotionEffect(MobEffects.field_76421_d, 60, 1));
	}
}
