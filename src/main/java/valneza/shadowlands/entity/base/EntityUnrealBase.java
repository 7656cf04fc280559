package valneza.shadowlands.entity.base;

import valneza.shadowlands.init.ModEntities;
import valneza.shadowlands.init.ModPotions;

import java.util.function.Predicate;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.EnumCreatureAttribute;
import net.minecraft.util.DamageSource;
import net.minecraft.world.World;

/**
 * Base of the unreal mobs. Only magic damage and attacks of other unreal mobs hurt them fully;
 * every other source is scaled by getDmgMultiplier unless the mob is reality bound.
 */
public abstract class EntityUnrealBase extends EntityMobBase implements IDropShadowEnergy
{
	/**
	 * True for the sources that hurt unreal mobs fully: magic damage (which includes the unreal,
	 * shadow and player magic sources of ModDamage) and attacks whose true source is an unreal mob.
	 */
	public static final Predicate<DamageSource> canAttackUnreal = source -> source.func_82725_o() || source.func_76346_g() instanceof EntityUnrealBase;

	public EntityUnrealBase(World worldIn)
	{
		super(worldIn);
	}

	@Override
	public boolean hasSameBaseClass(EntityLivingBase entityLivingBase)
	{
		// Energy mobs count as kin, as they count unreal mobs as theirs.
		return entityLivingBase instanceof EntityUnrealBase || entityLivingBase instanceof EntityEnergyBase;
	}

	@Override
	public EnumCreatureAttribute func_70668_bt()
	{
		return ModEntities.ATTR_UNREAL;
	}

	/**
	 * Factor applied to every damage amount: 1 for sources passing canAttackUnreal or while reality
	 * bound, 0.5 otherwise.
	 */
	protected float getDmgMultiplier(DamageSource source)
	{
		if (canAttackUnreal.test(source) || this.func_70644_a(ModPotions.POTION_REALITY_BOUND))
		{
			return 1.0F;
		}
		return 0.5F;
	}

	@Override
	public boolean func_70097_a(DamageSource source, float amount)
	{
		return super.func_70097_a(source, amount * getDmgMultiplier(source));
	}
}
