/*
 * Spawns one or two unreal titans around the boss itself, using the same spawn helper as the golem
 * event.
 */
package valneza.shadowlands.entity.ai.unreal_boss;

import valneza.shadowlands.entity.entities.EntityUnrealBoss;
import valneza.shadowlands.entity.entities.EntityUnrealTitan;
import valneza.shadowlands.util.EntityUtil;

import java.util.Random;

import net.minecraft.world.World;

public class UBEventTitansGuard implements IUnrealBossEvent
{
	@Override
	public boolean executeEvent(EntityUnrealBoss sender, World world, Random random)
	{
		// nextInt(2) gives 0 or 1, so the count is 1 or 2.
		int i = 1 + random.nextInt(2);
		for (int a = 0; a < i; ++a)
		{
			EntityUnrealTitan titan = new EntityUnrealTitan(world);
			// Each titan gets its own offsets from EntityUtil.randomPos(12), twice the golem
			// event's 6, and starts half a block above the boss's feet.
			EntityUtil.spawnDefenseEntity(titan, sender.field_70165_t + EntityUtil.randomPos(12, random), sender.field_70163_u + 0.5, sender.field_70161_v + EntityUtil.randomPos(12, random),
					random, sender);
		}
		return true;
	}
}
