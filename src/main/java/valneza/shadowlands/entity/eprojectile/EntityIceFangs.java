package valneza.shadowlands.entity.eprojectile;

import javax.annotation.Nullable;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.init.MobEffects;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.DamageSource;
import net.minecraft.world.World;

/**
 * Ice fangs: the gold fangs' timing, but they deal 6 magic damage and slow the target for 100
 * ticks at amplifier 2.
 */
public class EntityIceFangs extends EntityUnrealGoldFangs
{
	public EntityIceFangs(World worldIn)
	{
		super(worldIn);
	}

	public EntityIceFangs(World worldIn, double x, double y, double z, float rotation, int warmupDelay, EntityLivingBase caster)
	{
		super(worldIn, x, y, z, rotation, warmupDelay, caster);
	}

	@Override
	protected void hurt(EntityLivingBase target, @Nullable EntityLivingBase owner)
	{
		if (target.func_70097_a(DamageSource.func_76354_b(this, owner), 6.0F))
			target.func_70690_d(new PotionEffect(MobEffects.field_76421_d, 100, 2));
	}
}
