/*
 * Fires an owner's area attack at random moments and hands it the living entities nearby.
 * func_75250_a needs shouldAttackSurrounding and a 1-in-chance roll, func_75253_b always returns
 * false, and func_75249_e does the whole job in one call.
 */
package valneza.shadowlands.entity.ai;

import valneza.shadowlands.entity.base.EntityMobBase;

import com.google.common.base.Predicate;

import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.ai.EntityAIBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.math.AxisAlignedBB;

public class EntityAiAttackSurrounding extends EntityAIBase {

	private final IAttackSurrounding owner;
	private final EntityLivingBase entityOwner;
	private final double reachOfSurrounding;
	private final int chance;
	
	public EntityAiAttackSurrounding(IAttackSurrounding owner, double reachOfSurrounding) {
		// The default odds are 1 in 120 per func_75250_a check.
		this(owner, reachOfSurrounding, 120);
	}

	public EntityAiAttackSurrounding(IAttackSurrounding owner, double reachOfSurrounding, int chance) {
		this.owner = owner;
		// The owner must also be an EntityLivingBase, because the world lookup and the random
		// source come from it.
		if(owner instanceof EntityLivingBase) {
			this.entityOwner = (EntityLivingBase) owner;
		} else {
			throw new IllegalArgumentException("must be EntityLivingBase");
		}
		this.reachOfSurrounding = reachOfSurrounding;
		this.chance = chance;
		this.func_75248_a(8);
	}

	@Override
	public boolean func_75250_a() {
		return owner.shouldAttackSurrounding() && entityOwner.func_70681_au().nextInt(chance) == 0;
	}
	
	@Override
	public boolean func_75253_b() {
		return false;
	}
	
	@Override
	public void func_75249_e() {
		super.func_75249_e();
		// The search box is the owner's block position grown by reachOfSurrounding on each side.
		List<EntityLivingBase> entities = entityOwner.field_70170_p.func_175647_a(EntityLivingBase.class, (new AxisAlignedBB(entityOwner.func_180425_c())).func_186662_g(reachOfSurrounding), new Predicate<EntityLivingBase>() {

			@Override
			public boolean apply(@Nullable EntityLivingBase input) {
				// Excluded are entities that hasSameBaseClass matches, checked only for
				// EntityMobBase owners, and players whose func_184812_l_ is true.
				if(entityOwner instanceof EntityMobBase) {
					EntityMobBase entityMobBase = ((EntityMobBase)entityOwner);
					if(entityMobBase.hasSameBaseClass(input)) {
						return false;
					}
				}
				if(input instanceof EntityPlayer) {
					EntityPlayer player = (EntityPlayer) input;
					if(player.func_184812_l_()) {
						return false;
					}
				}
				return true;
			}
		});
		owner.attackSurrounding(entities);
	}
	
}
