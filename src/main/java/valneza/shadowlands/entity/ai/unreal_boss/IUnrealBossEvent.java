/*
 * Defines one boss action, run with the boss, its world and a random source, returning a boolean.
 */
package valneza.shadowlands.entity.ai.unreal_boss;

import valneza.shadowlands.entity.entities.EntityUnrealBoss;

import java.util.Random;

import net.minecraft.world.World;

public interface IUnrealBossEvent
{
	boolean executeEvent(EntityUnrealBoss sender, World world, Random random);
}
