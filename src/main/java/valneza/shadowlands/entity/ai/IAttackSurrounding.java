package valneza.shadowlands.entity.ai;

import java.util.List;

import net.minecraft.entity.EntityLivingBase;

/**
 * Owner of an EntityAiAttackSurrounding task.
 */
public interface IAttackSurrounding {
	/**
	 * Attacks the living entities found around the owner.
	 */
	void attackSurrounding(List<EntityLivingBase> entities);

	/**
	 * The task starts only while this is true.
	 */
	boolean shouldAttackSurrounding();
}
