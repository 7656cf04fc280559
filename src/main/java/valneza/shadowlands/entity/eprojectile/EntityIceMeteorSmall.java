/*
 * Small meteor that can explode more than once. Each explode call runs the base explosion, adds
 * one to explosionCount and passes 1 or 2 to affectSurrounding, which lets setMeteorBlock swap
 * nearby blocks for ice-type blocks. The call then ends with func_70106_y on a random draw, and
 * that draw gets more likely as the count grows. A hit entity gets a potion effect with duration
 * 80 and amplifier 1. The count is saved and loaded under ExplosionCount, so the odds carry over a
 * save.
 */
package valneza.shadowlands.entity.eprojectile;

import valneza.shadowlands.entity.base.IMeteorAffectBlock;
import valneza.shadowlands.init.ModBlocks;
import valneza.shadowlands.util.EntityUtil;

import java.util.Random;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.init.Blocks;
import net.minecraft.init.MobEffects;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.DamageSource;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class EntityIceMeteorSmall extends EntityBaseMeteor implements IMeteorAffectBlock
{
	/**
	 * Number of explode calls so far on this instance. It starts at 0 and only ever goes up.
	 */
	private int explosionCount;
	
	public EntityIceMeteorSmall(World worldIn) {
		super(worldIn);
		init();
	}
	
	/**
	 * All three constructors share this, so every instance gets the same func_70105_a values and
	 * setCanBeKilled(false).
	 */
	private void init()
	{
		this.func_70105_a(0.8F, 0.8F);
		this.setCanBeKilled(false);
	}
	
	public EntityIceMeteorSmall(World worldIn, EntityLivingBase shooter, double accelX, double accelY, double accelZ) {
		super(worldIn, shooter, accelX, accelY, accelZ);
		init();
	}

	public EntityIceMeteorSmall(World worldIn, double x, double y, double z, double accelX, double accelY, double accelZ) {
		super(worldIn, x, y, z, accelX, accelY, accelZ);
		init();
	}

	@Override
	protected void onEntityHitByMeteor(EntityLivingBase entityLivingBase) 
	{
		entityLivingBase.func_70690_d(new PotionEffect(MobEffects.field_76421_d, 80, 1));
	}
	
	@Override
	protected void explode()
	{
		super.explode();
		explosionCount++;
        // The first argument is 1 + nextInt(2), which is 1 or 2.
        IMeteorAffectBlock.affectSurrounding(1 + this.field_70146_Z.nextInt(2), this.func_180425_c(), this.field_70170_p, this.field_70146_Z, this, this.shootingEntity);
        // nextInt(5) gives 0 to 4. After the first explosion only a 0 passes (1 in 5), after the
        // second 0 or 1 pass (2 in 5), and from the fifth explosion on every draw passes.
        if (this.field_70146_Z.nextInt(5) < explosionCount) // Gradually less likely to return
        	this.func_70106_y();
	}
	
	@Override
	public void setMeteorBlock(World world, BlockPos pos, Random rand)
	{
        // A position changes only if func_175623_d is false for it, a nextInt(4) draw is nonzero
        // (3 in 4) and isBlockDestroyable passes with 20. The checks short-circuit in that order.
        if (!world.func_175623_d(pos) && rand.nextInt(4) != 0 && EntityUtil.isBlockDestroyable(world, world.func_180495_p(pos), pos, 20, false)) {
        	// The draws are chained. ROBUST_ICE is placed 1 in 6 times (8/48), field_150432_aD on
        	// 1 in 8 of the rest (5/48), and field_150403_cj otherwise (35/48).
        	if (rand.nextInt(6) == 0)
        		world.func_175656_a(pos, ModBlocks.ROBUST_ICE.func_176223_P());
        	else if (rand.nextInt(8) == 0)
        		world.func_175656_a(pos, Blocks.field_150432_aD.func_176223_P());
        	else
        		world.func_175656_a(pos, Blocks.field_150403_cj.func_176223_P());
        }
	}
	
	@Override
	protected DamageSource getDamageSource()
	{
		// Both branches build the source through func_188405_b and func_76349_b. With no shooter,
		// a null cast to EntityLivingBase is passed, and the cast makes Java pick that overload.
		if (this.shootingEntity != null)
			return DamageSource.func_188405_b(this.shootingEntity).func_76349_b();
		else
			return DamageSource.func_188405_b((EntityLivingBase)null).func_76349_b();
	}
	
	@Override
	public void func_70014_b(NBTTagCompound compound)
	{
		super.func_70014_b(compound);
		compound.func_74768_a("ExplosionCount", this.explosionCount);
	}
	
	@Override
	public void func_70037_a(NBTTagCompound compound)
	{
		super.func_70037_a(compound);
		this.explosionCount = compound.func_74762_e("ExplosionCount");
	}
}
