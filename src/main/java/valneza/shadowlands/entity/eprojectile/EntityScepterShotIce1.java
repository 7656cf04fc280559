/*
 * Scepter projectile that, after the base hit handling, adds MobEffects.field_76421_d to the
 * living entity it hits, choosing a stronger and longer version when upgraded. The upgraded flag
 * is set through IUpgradableProjectile and stored under "UpgradedDP", so a reloaded shot keeps its
 * strength.
 */
package valneza.shadowlands.entity.eprojectile;

import javax.annotation.Nullable;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.init.MobEffects;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.potion.PotionEffect;
import net.minecraft.world.World;

/**
 * Ice scepter shot: slows the target, 80 ticks at amplifier 1, or 120 ticks at amplifier 2
 * when upgraded.
 */
public class EntityScepterShotIce1 extends EntityBaseProjectile implements IUpgradableProjectile
{
	private boolean upgraded;

	public EntityScepterShotIce1(World worldIn)
	{
		super(worldIn);
	}

	public EntityScepterShotIce1(World worldIn, EntityLivingBase shooter)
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
		// Upgraded: 120 ticks (6 seconds) at amplifier 2, the third level; plain: 80 ticks (4
		// seconds) at amplifier 1, the second level.
		living.func_70690_d(this.upgraded ? new PotionEffect(MobEffects.field_76421_d, 120, 2) : new PotionEffect(MobEffects.field_76421_d, 80, 1));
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
		compound.func_74757_a("UpgradedDP", this.upgraded);
	}

	@Override
	public void func_70037_a(NBTTagCompound compound)
	{
		super.func_70037_a(compound);
		this.upgraded = compound.func_74767_n("UpgradedDP");
	}
}
