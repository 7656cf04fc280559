/*
 * Meteor that calls func_70015_d(20) on a hit entity and reports isFireballFiery as true. Its
 * explode runs the base explosion and then passes 5 to 9 to affectSurrounding. Through
 * setMeteorBlock, chosen positions become field_150353_l, field_150424_aL or field_189877_df.
 */
package valneza.shadowlands.entity.eprojectile;

import valneza.shadowlands.entity.base.IMeteorAffectBlock;
import valneza.shadowlands.util.EntityUtil;

import java.util.Random;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.init.Blocks;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class EntityMeteorFire extends EntityBaseMeteor implements IMeteorAffectBlock
{
	public EntityMeteorFire(World worldIn) {
		super(worldIn);
	}

	public EntityMeteorFire(World worldIn, EntityLivingBase shooter, double accelX, double accelY, double accelZ) {
		super(worldIn, shooter, accelX, accelY, accelZ);
	}

	public EntityMeteorFire(World worldIn, double x, double y, double z, double accelX, double accelY, double accelZ) {
		super(worldIn, x, y, z, accelX, accelY, accelZ);
	}

	@Override
	protected void onEntityHitByMeteor(EntityLivingBase entityLivingBase) 
	{
		entityLivingBase.func_70015_d(20);
	}
	
	@Override
	protected void explode()
	{
		super.explode();
        // 5 + nextInt(5) gives 5 to 9, a larger value than the smaller meteors in this package
        // pass.
        IMeteorAffectBlock.affectSurrounding(5 + this.field_70146_Z.nextInt(5), this.func_180425_c(), this.field_70170_p, this.field_70146_Z, this, this.shootingEntity);
	}

	@Override
	public void setMeteorBlock(World world, BlockPos pos, Random rand) 
	{
		// Because && binds tighter than ||, the position itself counts when func_175623_d is false
		// for it. The position from func_177977_b counts only with an extra 1 in 4 draw. A 3 in 4
		// draw and isBlockDestroyable with 40 gate both cases.
		if ((!world.func_175623_d(pos) || !world.func_175623_d(pos.func_177977_b()) && rand.nextInt(4) == 0) && rand.nextInt(4) != 0 && EntityUtil.isBlockDestroyable(world, world.func_180495_p(pos), pos, 40, false))
		{
			// field_150353_l is placed 1 in 6 times (9/54), field_150424_aL on 1 in 9 of the rest
			// (5/54), and field_189877_df otherwise (40/54).
			if (rand.nextInt(6) == 0)
				world.func_175656_a(pos, Blocks.field_150353_l.func_176223_P());
			else if (rand.nextInt(9) == 0)
				world.func_175656_a(pos, Blocks.field_150424_aL.func_176223_P());
			else
				world.func_175656_a(pos, Blocks.field_189877_df.func_176223_P());
		}
	}
	
    @Override
    protected boolean isFireballFiery()
    {
        return true;
    }
}
