/*
 * Meteor whose hit gives the target a potion effect with duration 600 and amplifier 2. Its explode
 * runs the base explosion and passes 4 to 11 to affectSurrounding. setMeteorBlock then turns
 * chosen positions into ROBUST_ICE, field_150432_aD or field_150403_cj. It follows the same block
 * choice as EntityIceMeteorSmall, but with the 40 destroyability value and the extra check on the
 * position from func_177977_b.
 */
package valneza.shadowlands.entity.eprojectile;

import valneza.shadowlands.entity.base.IMeteorAffectBlock;
import valneza.shadowlands.init.ModBlocks;
import valneza.shadowlands.util.EntityUtil;

import java.util.Random;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.init.Blocks;
import net.minecraft.init.MobEffects;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class EntityMeteorIce extends EntityBaseMeteor implements IMeteorAffectBlock
{
	public EntityMeteorIce(World worldIn) {
		super(worldIn);
	}

	public EntityMeteorIce(World worldIn, EntityLivingBase shooter, double accelX, double accelY, double accelZ) {
		super(worldIn, shooter, accelX, accelY, accelZ);
	}

	public EntityMeteorIce(World worldIn, double x, double y, double z, double accelX, double accelY, double accelZ) {
		super(worldIn, x, y, z, accelX, accelY, accelZ);
	}

	@Override
	protected void onEntityHitByMeteor(EntityLivingBase entityLivingBase) 
	{
		entityLivingBase.func_70690_d(new PotionEffect(MobEffects.field_76421_d, 600, 2));
	}
	
	@Override
	protected void explode()
	{
		super.explode();
		// 4 + nextInt(8) gives 4 to 11, the widest range among these meteors.
		IMeteorAffectBlock.affectSurrounding(4 + this.field_70146_Z.nextInt(8), this.func_180425_c(), this.field_70170_p, this.field_70146_Z, this, this.shootingEntity);
	}

	@Override
	public void setMeteorBlock(World world, BlockPos pos, Random rand) 
	{
		// && binds before ||, so the position from func_177977_b only counts when a separate 1 in
		// 4 draw also hits. The 3 in 4 draw and isBlockDestroyable with 40 apply in every case.
		if ((!world.func_175623_d(pos) || !world.func_175623_d(pos.func_177977_b()) && rand.nextInt(4) == 0) && rand.nextInt(4) != 0 && EntityUtil.isBlockDestroyable(world, world.func_180495_p(pos), pos, 40, false))
		{
			// ROBUST_ICE is placed 1 in 6 times (8/48), field_150432_aD on 1 in 8 of the rest
			// (5/48), and field_150403_cj otherwise (35/48).
			if (rand.nextInt(6) == 0)
				world.func_175656_a(pos, ModBlocks.ROBUST_ICE.func_176223_P());
			else if (rand.nextInt(8) == 0)
				world.func_175656_a(pos, Blocks.field_150432_aD.func_176223_P());
			else
				world.func_175656_a(pos, Blocks.field_150403_cj.func_176223_P());
		}
	}
}
