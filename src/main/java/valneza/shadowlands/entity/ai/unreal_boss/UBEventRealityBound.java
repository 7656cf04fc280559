/*
 * Applies the reality-bound potion effect to every player that the boss's getBossInfoPlayers
 * returns.
 */
package valneza.shadowlands.entity.ai.unreal_boss;

import valneza.shadowlands.entity.entities.EntityUnrealBoss;
import valneza.shadowlands.init.ModPotions;

import java.util.Random;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.potion.PotionEffect;
import net.minecraft.world.World;

public class UBEventRealityBound implements IUnrealBossEvent
{
	@Override
	public boolean executeEvent(EntityUnrealBoss sender, World world, Random random)
	{
		for (EntityPlayer player : sender.getBossInfoPlayers())
		{
			// The effect lasts 120 ticks, six seconds at the normal 20 ticks per second, at the
			// base level. With no players nothing happens, yet true is still returned.
			player.func_70690_d(new PotionEffect(ModPotions.POTION_REALITY_BOUND, 120));
		}
		return true;
	}
}
