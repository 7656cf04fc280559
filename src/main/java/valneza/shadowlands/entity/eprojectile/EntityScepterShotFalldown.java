/*
 * Scepter projectile that, after the base hit handling, pushes the living target downward and adds
 * ModPotions.POTION_ANTI_FLY to it. Whether the longer duration applies comes from the flag set
 * through IUpgradableProjectile, which is also kept in the entity's NBT.
 */
package valneza.shadowlands.entity.eprojectile;

import valneza.shadowlands.init.ModPotions;

import javax.annotation.Nullable;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.potion.PotionEffect;
import net.minecraft.world.World;

/**
 * Fall scepter shot: pulls the target down and keeps it from flying, 100 ticks of anti-fly,
 * 160 when upgraded.
 */
public class EntityScepterShotFalldown extends EntityBaseProjectile implements IUpgradableProjectile
{
	private boolean upgraded;

	public EntityScepterShotFalldown(World worldIn)
	{
		super(worldIn);
	}

	public EntityScepterShotFalldown(World worldIn, EntityLivingBase shooter)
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
		// Subtracting 1.0 from field_70181_x adds downward speed on top of whatever vertical
		// motion the target already has.
		living.field_70181_x -= 1.0D;
		// Duration in ticks: 160 (8 seconds) when upgraded, else 100 (5 seconds); the amplifier is
		// 0 either way.
		living.func_70690_d(new PotionEffect(ModPotions.POTION_ANTI_FLY, this.upgraded ? 160 : 100, 0));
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
