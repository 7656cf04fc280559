/*
 * Base for ice mobs. They take no fall damage, take double fire damage and freeze nearby water
 * through the vanilla frost walker routine. They count ice mobs and ice villagers as kin.
 */
package valneza.shadowlands.entity.base;

import valneza.shadowlands.entity.entities.EntityIceVillager;

import net.minecraft.enchantment.EnchantmentFrostWalker;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.util.DamageSource;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public abstract class EntityIceBase extends EntityMobBase
{
	public EntityIceBase(World worldIn)
	{
		super(worldIn);
	}

	@Override
	public boolean hasSameBaseClass(EntityLivingBase entityLivingBase)
	{
		// EntityIceVillager is listed on its own, so it also counts as kin for the target filter
		// in EntityMobBase.
		return entityLivingBase instanceof EntityIceBase || entityLivingBase instanceof EntityIceVillager;
	}

	/**
	 * eliminate falldamage
	 */
	@Override
	public void func_180430_e(float distance, float damageMultiplier)
	{
	}

	@Override
	public boolean func_70097_a(DamageSource source, float amount)
	{
		// Fire damage is doubled before the normal handling, so 3 becomes 6; other sources pass
		// through unchanged.
		if (source.func_76347_k())
		{
			amount *= 2.0F;
		}
		return super.func_70097_a(source, amount);
	}

	/**
	 * Freezes water around the given position, like frost walker.
	 */
	protected void func_184594_b(BlockPos pos)
	{
		// Reuses the vanilla frost walker freeze, with 2 passed as the enchantment level.
		EnchantmentFrostWalker.func_185266_a(this, field_70170_p, pos, 2);
	}
}
