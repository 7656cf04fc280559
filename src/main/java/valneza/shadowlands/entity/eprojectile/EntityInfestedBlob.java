/*
 * Large meteor whose explode runs the base explosion and then passes 1 to 3 to affectSurrounding.
 * setMeteorBlock can then place INFESTED_WATER, field_150425_aM or INFESTED_SAND at the chosen
 * positions. After the block changes, explode spawns a lingering area cloud one block above the
 * meteor. A hit entity gets POTION_SHADOW_LOW (duration 240, amplifier 3) and POTION_ANTI_FLY
 * (duration 240, amplifier 1). All three constructors pass 1.6F, 1.6F to func_70105_a.
 */
package valneza.shadowlands.entity.eprojectile;

import valneza.shadowlands.entity.base.IMeteorAffectBlock;
import valneza.shadowlands.init.ModBlocks;
import valneza.shadowlands.init.ModPotions;
import valneza.shadowlands.util.EntityUtil;

import java.util.Random;

import net.minecraft.entity.EntityAreaEffectCloud;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.init.Blocks;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class EntityInfestedBlob extends EntityBaseMeteor implements IMeteorAffectBlock
{
	public EntityInfestedBlob(World worldIn)
	{
		super(worldIn);
		this.func_70105_a(1.6F, 1.6F);
	}

	public EntityInfestedBlob(World worldIn, EntityLivingBase shooter, double accelX, double accelY, double accelZ)
	{
		super(worldIn, shooter, accelX, accelY, accelZ);
		this.func_70105_a(1.6F, 1.6F);
	}

	public EntityInfestedBlob(World worldIn, double x, double y, double z, double accelX, double accelY, double accelZ)
	{
		super(worldIn, x, y, z, accelX, accelY, accelZ);
		this.func_70105_a(1.6F, 1.6F);
	}

	@Override
	protected void onEntityHitByMeteor(EntityLivingBase entityLivingBase)
	{
		entityLivingBase.func_70690_d(new PotionEffect(ModPotions.POTION_SHADOW_LOW, 240, 3));
		entityLivingBase.func_70690_d(new PotionEffect(ModPotions.POTION_ANTI_FLY, 240, 1));
	}

	/**
	 * Builds one EntityAreaEffectCloud at the meteor's x and z, 1.0 higher than its y, and hands
	 * it the shooter through func_184481_a. The cloud carries POTION_SHADOW_SPREAD with duration
	 * 180 and amplifier 2.
	 */
	private void addLingeringEffect()
	{
		EntityAreaEffectCloud cloud = new EntityAreaEffectCloud(this.field_70170_p, this.field_70165_t, this.field_70163_u + 1.0D, this.field_70161_v);
		cloud.func_184481_a(this.shootingEntity);
		cloud.func_184483_a(1.5F);
		cloud.func_184495_b(-0.5F);
		cloud.func_184485_d(1);
		cloud.func_184486_b(40);
		// Reads func_184490_j and func_184489_o back from the cloud after the calls above and
		// passes the negated quotient. If func_184489_o returned 0, the float division would give
		// infinity or NaN, not an exception.
		cloud.func_184487_c(-cloud.func_184490_j() / (float)cloud.func_184489_o());
		cloud.func_184496_a(new PotionEffect(ModPotions.POTION_SHADOW_SPREAD, 180, 2));
		this.field_70170_p.func_72838_d(cloud);
	}
	
	@Override
	protected void explode()
	{
		super.explode();
		// 1 + nextInt(3) gives 1, 2 or 3.
		IMeteorAffectBlock.affectSurrounding(1 + this.field_70146_Z.nextInt(3), this.func_180425_c(), this.field_70170_p, this.field_70146_Z, this, this.shootingEntity);
		this.addLingeringEffect();
	}

	@Override
	public void setMeteorBlock(World world, BlockPos pos, Random rand)
	{
		// && binds tighter than ||. The first group is true when func_175623_d is false for pos,
		// or when it is false for pos.func_177977_b() and a 1 in 4 draw hits. After that, a 3 in 4
		// draw and isBlockDestroyable with 40 must also pass.
		if ((!world.func_175623_d(pos) || !world.func_175623_d(pos.func_177977_b()) && rand.nextInt(4) == 0) && rand.nextInt(4) != 0 && EntityUtil.isBlockDestroyable(world, world.func_180495_p(pos), pos, 40, false))
		{
			// INFESTED_WATER is placed 1 in 8 times (6/48), field_150425_aM on 1 in 6 of the rest
			// (7/48), and INFESTED_SAND otherwise (35/48).
			if (rand.nextInt(8) == 0)
				world.func_175656_a(pos, ModBlocks.INFESTED_WATER.func_176223_P());
			else if (rand.nextInt(6) == 0)
				world.func_175656_a(pos, Blocks.field_150425_aM.func_176223_P());
			else
				world.func_175656_a(pos, ModBlocks.INFESTED_SAND.func_176223_P());
		}
	}
}
