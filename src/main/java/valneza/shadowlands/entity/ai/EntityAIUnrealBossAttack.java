/*
 * Runs a ranged attack cycle for an EntityLiving and teleports it toward its target when far off.
 * Each func_75246_d call advances attackTimer while the target is in range and func_70685_l
 * passes, sends a sound at 10 and fires at 20, then sets the timer negative to space out shots.
 * The ITeleportCooldown passed in is shared state: this class only checks it for zero and sets it
 * to 300.
 */
package valneza.shadowlands.entity.ai;

import valneza.shadowlands.entity.base.ITeleportCooldown;
import valneza.shadowlands.entity.eprojectile.EntityBaseMeteor;
import valneza.shadowlands.entity.eprojectile.EntityMeteorFire;
import valneza.shadowlands.entity.eprojectile.EntityMeteorIce;
import valneza.shadowlands.entity.eprojectile.EntityMeteorInfest;
import valneza.shadowlands.entity.eprojectile.EntityMeteorUnrealSmall;
import valneza.shadowlands.init.ModSounds;
import valneza.shadowlands.util.ShadowTeleporting;
import valneza.shadowlands.util.ShdLogger;

import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.ai.EntityAIBase;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.MathHelper;
import net.minecraft.util.math.Vec3d;
import net.minecraft.world.World;

public class EntityAIUnrealBossAttack extends EntityAIBase {

	private final EntityLiving parentEntity;
	/**
	 * Counts func_75246_d calls toward the shot at 20; func_75249_e resets it to 0 and each shot
	 * sets it to -40.
	 */
	public int attackTimer;
	private final ITeleportCooldown cooldown;
	
	public EntityAIUnrealBossAttack(EntityLiving entityLiving, ITeleportCooldown cooldown) {
		this.parentEntity = entityLiving;
		this.cooldown = cooldown;
		this.func_75248_a(8);
	}
	
	@Override
	public boolean func_75250_a() {
		return this.parentEntity.func_70638_az() != null;
	}
	
	@Override
	public void func_75249_e() {
		this.attackTimer = 0;
	}

	@Override
	public void func_75251_c() {
		
	}
	
	@Override
	public void func_75246_d() {
		EntityLivingBase attackTarget = parentEntity.func_70638_az();
		if(attackTarget == null) {
			return;
		}
		double distance = attackTarget.func_70068_e(parentEntity);
		// The timer advances only when both checks pass; otherwise a positive timer winds back one
		// step per call, and a negative one stays where it is.
		if(distance < 4096.0D && parentEntity.func_70685_l(attackTarget)) {
			World world = this.parentEntity.field_70170_p;
			++this.attackTimer;
			// The pitch factor is (nextFloat - nextFloat) * 0.2 + 1, so it falls between 0.8 and
			// 1.2.
			if(this.attackTimer == 10) {
				world.func_184134_a(parentEntity.field_70165_t, parentEntity.field_70163_u, parentEntity.field_70161_v, ModSounds.TITAN_PUNCH, SoundCategory.HOSTILE, 10, (world.field_73012_v.nextFloat() - world.field_73012_v.nextFloat())*0.2F+1.0F, false);
			}
			if(this.attackTimer == 20) {
				// On average one shot in four takes the large-meteor branch, and the rest fire the
				// small projectile.
				if(world.field_73012_v.nextInt(4) == 0) {
					Vec3d lookVec = parentEntity.func_70676_i(1);
					
					// Offsets run to the target from a point 4 units along lookVec, the same point
					// the meteor is placed at below, and are then scaled by 200.
					double offsetX = attackTarget.field_70165_t - (parentEntity.field_70165_t + lookVec.field_72450_a*4.0D);
					double offsetY = attackTarget.func_174813_aQ().field_72338_b + (double)(attackTarget.field_70131_O / 2.0F) - (0.5D + parentEntity.field_70163_u + (double)(parentEntity.field_70131_O / 2.0F));
					double offsetZ = attackTarget.field_70161_v - (parentEntity.field_70161_v + lookVec.field_72449_c*4.0D);
					world.func_180498_a(null, 1016, new BlockPos(parentEntity), 0);
					double speedMult = 200D;
					offsetX *= speedMult;
					offsetY *= speedMult;
					offsetZ *= speedMult;
					// nextInt(3) gives 0, 1 or 2 with equal odds, so infest, fire and ice each
					// come up about a third of the time.
					int variant = world.field_73012_v.nextInt(3);
					EntityBaseMeteor projMeteor;
					switch(variant) {
						case 0:
							projMeteor = new EntityMeteorInfest(world, parentEntity, offsetX, offsetY, offsetZ);
							break;
						case 1:
							projMeteor = new EntityMeteorFire(world, parentEntity, offsetX, offsetY, offsetZ);
							break;
						default:
							projMeteor = new EntityMeteorIce(world, parentEntity, offsetX, offsetY, offsetZ);
							break;
					}
					projMeteor.field_70165_t = (parentEntity.field_70165_t + lookVec.field_72450_a*4.0D);
					projMeteor.field_70163_u = (parentEntity.field_70163_u + (double)(parentEntity.field_70131_O / 2.0F) + 0.5D);
					projMeteor.field_70161_v = (parentEntity.field_70161_v + lookVec.field_72449_c*4.0D);
					projMeteor.setExplosionDmg(4.0F).setAttackDmg(40.0F);
					
					world.func_72838_d(projMeteor);
				} else {
					EntityMeteorUnrealSmall projectile = new EntityMeteorUnrealSmall(world, parentEntity, 5.0F);
					double d0 = attackTarget.field_70165_t - parentEntity.field_70165_t;
					double d1 = attackTarget.func_174813_aQ().field_72338_b + (double)(attackTarget.field_70131_O / 3.0F) - projectile.field_70163_u;
					double d2 = attackTarget.field_70161_v - parentEntity.field_70161_v;
					// 0.2 times d3 is added to the vertical part d1 before func_70186_c, which
					// raises the aim above the raw offset.
					double d3 = (double)MathHelper.func_76133_a(d0*d0 + d2*d2);
					projectile.setDamage(50D);
					projectile.func_70186_c(d0, d1 + d3*0.2F, d2, 1.66F, 1.0F);
					world.func_72838_d(projectile);
				}
				// From -40 the timer needs 60 more in-range calls to reach 20 again, so shots
				// after the first come 60 calls apart.
				this.attackTimer = -40;
			}
		} else if(this.attackTimer > 0) {
			--this.attackTimer;
		}
		// This check runs whether or not the target was seen, so a distance between 600 and 4096
		// can advance the attack and teleport in the same call.
		if(distance > 600.0D && cooldown.getCooldown() == 0) {
			for(int i = 0; i < 64; ++i) {
				if(ShadowTeleporting.FLYING.teleportToEntity(parentEntity, attackTarget, false)) {
					ShdLogger.logger.info("Teleported by AI, to:  " + parentEntity.func_180425_c() + " remote: " + parentEntity.field_70170_p.field_72995_K);
					break;
				}
			}
			// The cooldown is set after the loop whether or not any of the 64 tries succeeded.
			cooldown.setCooldown(300);
		}
	}

}
