/*
 * Scepter projectile that sets the living entity it hits alight after the base hit handling, for
 * longer when its upgraded flag is set. The flag comes through IUpgradableProjectile and is saved
 * and loaded with the entity.
 */
package valneza.shadowlands.entity.eprojectile;

import javax.annotation.Nullable;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.world.World;

/**
 * Fire scepter shot: sets the target on fire for 5 seconds, 8 when upgraded.
 */
public class EntityScepterShotFire extends EntityBaseProjectile implements IUpgradableProjectile
{
	private boolean upgraded;

	public EntityScepterShotFire(World worldIn)
	{
		super(worldIn);
	}

	public EntityScepterShotFire(World worldIn, EntityLivingBase shooter)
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
		// func_70015_d takes seconds, not ticks: 8 gives 160 ticks of burning and 5 gives 100.
		living.func_70015_d(this.upgraded ? 8 : 5);
	}

	@Override
	public void setUpgraded(boolean upgraded)
	{
		this.upgraded = upgraded;
	}

	@Override
	public void func_70014_b(NBTTagCompound compound)
	{
		super.func_70014_b(compound);
		// The key "UpgradedDP" must match the one func_70037_a reads back.
		compound.func_74757_a("UpgradedDP", this.upgraded);
	}

	@Override
	public void func_70037_a(NBTTagCompound compound)
	{
		super.func_70037_a(compound);
		this.upgraded = compound.func_74767_n("UpgradedDP");
	}
}
