/*
 * Meteor whose hit gives the target POTION_SHADOW_LOW with duration 400 and amplifier 2. Its
 * explode runs the base explosion and passes 5 to 9 to affectSurrounding. setMeteorBlock then
 * fills chosen positions with one of two infested blocks. Unlike EntityInfestedBlob, it adds no
 * cloud and uses no third block.
 */
package valneza.shadowlands.entity.eprojectile;

import valneza.shadowlands.entity.base.IMeteorAffectBlock;
import valneza.shadowlands.init.ModBlocks;
import valneza.shadowlands.init.ModPotions;
import valneza.shadowlands.util.EntityUtil;

import java.util.Random;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class EntityMeteorInfest extends EntityBaseMeteor implements IMeteorAffectBlock
{
	public EntityMeteorInfest(World worldIn) {
		super(worldIn);
	}

	public EntityMeteorInfest(World worldIn, EntityLivingBase shooter, double accelX, double accelY, double accelZ) {
		super(worldIn, shooter, accelX, accelY, accelZ);
	}

	public EntityMeteorInfest(World worldIn, double x, double y, double z, double accelX, double accelY, double accelZ) {
		super(worldIn, x, y, z, accelX, accelY, accelZ);
	}

	@Override
	protected void onEntityHitByMeteor(EntityLivingBase entityLivingBase) 
	{
		entityLivingBase.func_70690_d(new PotionEffect(ModPotions.POTION_SHADOW_LOW, 400, 2));
	}
	
	@Override
	protected void explode()
	{
		super.explode();
        // 5 + nextInt(5) gives 5 to 9.
        IMeteorAffectBlock.affectSurrounding(5 + this.field_70146_Z.nextInt(5), this.func_180425_c(), this.field_70170_p, this.field_70146_Z, this, this.shootingEntity);
	}

	@Override
	public void setMeteorBlock(World world, BlockPos pos, Random rand) 
	{
		// The position qualifies when func_175623_d is false for it, or when it is false for the
		// position from func_177977_b and a 1 in 4 draw hits. A 3 in 4 draw and isBlockDestroyable
		// with 40 must then also pass.
		if ((!world.func_175623_d(pos) || !world.func_175623_d(pos.func_177977_b()) && rand.nextInt(4) == 0) && rand.nextInt(4) != 0 && EntityUtil.isBlockDestroyable(world, world.func_180495_p(pos), pos, 40, false))
		{
			// INFESTED_WATER is placed 1 in 6 times and INFESTED_SAND the other 5 in 6.
			if (rand.nextInt(6) == 0)
				world.func_175656_a(pos, ModBlocks.INFESTED_WATER.func_176223_P());
			else
				world.func_175656_a(pos, ModBlocks.INFESTED_SAND.func_176223_P());
		}
	}
}
