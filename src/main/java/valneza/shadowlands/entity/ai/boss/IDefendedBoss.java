package valneza.shadowlands.entity.ai.boss;

import net.minecraft.entity.EntityLivingBase;

/**
 * A boss that is told when one of its defenders dies.
 */
public interface IDefendedBoss
{
	void notifyDefenderDied(EntityLivingBase defender);
}
