/*
 * Scepter projectile that deals shadow damage to entities and, on a block hit, may break that
 * block. The block check runs after the base block handling and only on the server.
 */
package valneza.shadowlands.entity.eprojectile;

import valneza.shadowlands.init.ModDamage;
import valneza.shadowlands.util.EntityUtil;

import javax.annotation.Nullable;

import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.item.ItemStack;
import net.minecraft.util.DamageSource;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.world.World;

/**
 * Destruction scepter shot: shadow damage on entities, and the block it hits is broken (with
 * drops) when it is weak enough.
 */
public class EntityScepterShotShd3Dmg extends EntityBaseProjectile
{
	public EntityScepterShotShd3Dmg(World worldIn)
	{
		super(worldIn);
	}

	public EntityScepterShotShd3Dmg(World worldIn, EntityLivingBase shooter)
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
	protected DamageSource getDamageSource()
	{
		// The projectile itself is the attacker when no shooter is recorded.
		return ModDamage.causeShadowDamage(this, this.shootingEntity == null ? this : this.shootingEntity);
	}

	@Override
	protected void onCollidedWithBlock(BlockPos pos, IBlockState state, RayTraceResult result)
	{
		super.onCollidedWithBlock(pos, state, result);
		// EntityUtil.isBlockDestroyable decides with the limit 40F and flag true;
		// func_175655_b(pos, true) then breaks the block and drops its items.
		if (!this.field_70170_p.field_72995_K && EntityUtil.isBlockDestroyable(this.field_70170_p, state, pos, 40F, true))
			this.field_70170_p.func_175655_b(pos, true);
	}
}
