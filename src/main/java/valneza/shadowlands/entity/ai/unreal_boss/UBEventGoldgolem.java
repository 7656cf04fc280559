/*
 * Spawns one golden golem near the boss through EntityUtil.spawnDefenseEntity and reports success.
 */
package valneza.shadowlands.entity.ai.unreal_boss;

import valneza.shadowlands.entity.entities.EntityGoldenGolem;
import valneza.shadowlands.entity.entities.EntityUnrealBoss;
import valneza.shadowlands.util.EntityUtil;

import java.util.Random;

import net.minecraft.world.World;

public class UBEventGoldgolem implements IUnrealBossEvent
{
	@Override
	public boolean executeEvent(EntityUnrealBoss sender, World world, Random random)
	{
		EntityGoldenGolem guard = new EntityGoldenGolem(world);
		// The x and z offsets come from separate EntityUtil.randomPos(6) calls. The golem starts
		// half a block above the boss's feet, and the boss is passed as the last argument.
		EntityUtil.spawnDefenseEntity(guard, sender.field_70165_t + EntityUtil.randomPos(6, random), sender.field_70163_u + 0.5, sender.field_70161_v + EntityUtil.randomPos(6, random), random, sender);
		return true;
	}
}
