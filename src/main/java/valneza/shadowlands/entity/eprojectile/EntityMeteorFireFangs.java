/*
 * Meteor that works like the fire meteor but with a different block set. Every constructor passes
 * 1.6F, 1.6F to func_70105_a, a hit calls func_70015_d(14), and isFireballFiery returns true. Its
 * explode runs the base explosion and passes only 1 to 3 to affectSurrounding. setMeteorBlock then
 * places field_150353_l, SHD_LAVA_BLOCK or field_189877_df.
 */
package valneza.shadowlands.entity.eprojectile;

import valneza.shadowlands.entity.base.IMeteorAffectBlock;
import valneza.shadowlands.init.ModBlocks;
import valneza.shadowlands.util.EntityUtil;

import java.util.Random;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.init.Blocks;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class EntityMeteorFireFangs extends EntityBaseMeteor implements IMeteorAffectBlock {

	public EntityMeteorFireFangs(World worldIn) {
		super(worldIn);
		
		this.func_70105_a(1.6F, 1.6F);
	}

	public EntityMeteorFireFangs(World worldIn, EntityLivingBase shooter, double accelX, double accelY, double accelZ) {
		super(worldIn, shooter, accelX, accelY, accelZ);
		
		this.func_70105_a(1.6F, 1.6F);
	}

	public EntityMeteorFireFangs(World worldIn, double x, double y, double z, double accelX, double accelY, double accelZ) {
		super(worldIn, x, y, z, accelX, accelY, accelZ);
		
		this.func_70105_a(1.6F, 1.6F);
	}

	@Override
	protected void onEntityHitByMeteor(EntityLivingBase entityLivingBase) {
		entityLivingBase.func_70015_d(14);
	}
	
	@Override
	protected void explode()
	{
		super.explode();
		// 1 + nextInt(3) gives 1 to 3.
		IMeteorAffectBlock.affectSurrounding(1 + this.field_70146_Z.nextInt(3), this.func_180425_c(), this.field_70170_p, this.field_70146_Z, this, this.shootingEntity);
	}

	@Override
	public void setMeteorBlock(World world, BlockPos pos, Random rand)
	{
		// This is the same gate as the other meteors: the position, or with a 1 in 4 draw the
		// position from func_177977_b, must fail func_175623_d. A 3 in 4 draw and
		// isBlockDestroyable with 40 must then pass.
		if ((!world.func_175623_d(pos) || !world.func_175623_d(pos.func_177977_b()) && rand.nextInt(4) == 0) && rand.nextInt(4) != 0 && EntityUtil.isBlockDestroyable(world, world.func_180495_p(pos), pos, 40, false))
		{
			// field_150353_l is placed 1 in 6 times (9/54), SHD_LAVA_BLOCK on 1 in 9 of the rest
			// (5/54), and field_189877_df otherwise (40/54).
			if (rand.nextInt(6) == 0)
				world.func_175656_a(pos, Blocks.field_150353_l.func_176223_P());
			else if (rand.nextInt(9) == 0)
				world.func_175656_a(pos, ModBlocks.SHD_LAVA_BLOCK.func_176223_P());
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
