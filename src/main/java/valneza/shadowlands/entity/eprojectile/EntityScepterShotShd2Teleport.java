/*
 * Scepter projectile that deals shadow damage and moves its shooter to where it lands with
 * ShadowTeleporting.GROUND_TP. Entity hits and block hits both run the base handling first and
 * then call teleportShooter, which holds every condition.
 */
package valneza.shadowlands.entity.eprojectile;

import valneza.shadowlands.init.ModDamage;
import valneza.shadowlands.util.ShadowTeleporting;

import javax.annotation.Nullable;

import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.item.ItemStack;
import net.minecraft.util.DamageSource;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.world.World;

/**
 * Teleport scepter shot: its shooter is teleported to the entity or block it hits.
 */
public class EntityScepterShotShd2Teleport extends EntityBaseProjectile
{
	public EntityScepterShotShd2Teleport(World worldIn)
	{
		super(worldIn);
	}

	public EntityScepterShotShd2Teleport(World worldIn, EntityLivingBase shooter)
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
		// Falls back to the projectile itself as attacker when there is no shooter.
		return ModDamage.causeShadowDamage(this, this.shootingEntity == null ? this : this.shootingEntity);
	}

	@Override
	protected void arrowHit(EntityLivingBase living)
	{
		super.arrowHit(living);
		// For an entity hit the target is the struck entity's block position.
		this.teleportShooter(living.func_180425_c());
	}

	@Override
	protected void onCollidedWithBlock(BlockPos pos, IBlockState state, RayTraceResult result)
	{
		super.onCollidedWithBlock(pos, state, result);
		// For a block hit the hit block's own position is passed, not the one above it.
		this.teleportShooter(pos);
	}

	private void teleportShooter(BlockPos pos)
	{
		// Three checks: server side only, a shooter that is an EntityLivingBase (a null shooter
		// fails instanceof), and ShadowTeleporting.canBeTeleported accepting it.
		if (!this.field_70170_p.field_72995_K && this.shootingEntity instanceof EntityLivingBase && ShadowTeleporting.canBeTeleported((EntityLivingBase)this.shootingEntity))
			ShadowTeleporting.GROUND_TP.teleportTo((EntityLivingBase)this.shootingEntity, pos);
	}
}
