/*
 * Spawns one unreal titan for each player in the boss's player list, placing it beside that player
 * rather than beside the boss.
 */
package valneza.shadowlands.entity.ai.unreal_boss;

import valneza.shadowlands.entity.entities.EntityUnrealBoss;
import valneza.shadowlands.entity.entities.EntityUnrealTitan;
import valneza.shadowlands.util.EntityUtil;

import java.util.Random;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.world.World;

public class UBEventTitansPlayer implements IUnrealBossEvent
{
	@Override
	public boolean executeEvent(EntityUnrealBoss sender, World world, Random random)
	{
		for (EntityPlayer player : sender.getBossInfoPlayers())
		{
			EntityUnrealTitan titan = new EntityUnrealTitan(world);
			// The position comes from the player, with randomPos(8) offsets on x and z, but the
			// boss is still passed as the last argument. An empty list spawns nothing yet returns
			// true.
			EntityUtil.spawnDefenseEntity(titan, player.field_70165_t + EntityUtil.randomPos(8, random), player.field_70163_u + 0.5, player.field_70161_v + EntityUtil.randomPos(8, random),
					random, sender);
		}
		return true;
	}
}
