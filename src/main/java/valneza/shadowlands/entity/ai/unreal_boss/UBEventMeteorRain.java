/*
 * Plays a sound at the boss, then drops a random number of meteors at random points high above it.
 * executeEvent picks the positions, and spawnMeteor places each meteor and adds it to the world.
 * getMeteor is the overridable factory that decides which meteor type is made.
 */
package valneza.shadowlands.entity.ai.unreal_boss;

import valneza.shadowlands.entity.entities.EntityUnrealBoss;
import valneza.shadowlands.entity.eprojectile.EntityBaseMeteor;
import valneza.shadowlands.entity.eprojectile.EntityMeteorUnrealVFireball;
import valneza.shadowlands.init.ModSounds;
import valneza.shadowlands.util.EntityUtil;

import java.util.Random;

import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class UBEventMeteorRain implements IUnrealBossEvent
{
	@Override
	public boolean executeEvent(EntityUnrealBoss sender, World world, Random random)
	{
		// Spawns between 8 and 23 meteors, since nextInt(16) returns 0 to 15.
		int i = 8 + random.nextInt(16);
		// The pitch is 1 divided by a value from 0.8 up to 1.2, so it ranges from about 0.83 to
		// 1.25.
		sender.func_184185_a(ModSounds.FIRE_RAIN, 2.0F, 1.0F / (world.field_73012_v.nextFloat() * 0.4F + 0.8F));
		for (int a = 0; a < i; ++a)
		{
			// Each meteor starts 48 to 79 blocks above the boss's block position, with x and z
			// offsets from EntityUtil.randomPos(48).
			BlockPos pos = sender.func_180425_c().func_177982_a(EntityUtil.randomPos(48, random), 48 + random.nextInt(32), EntityUtil.randomPos(48, random));
			this.spawnMeteor(sender, world, pos, random);
		}
		return true;
	}

	private void spawnMeteor(EntityUnrealBoss sender, World world, BlockPos pos, Random random)
	{
		EntityBaseMeteor meteor = this.getMeteor(sender, world, pos, random);
		// The meteor sits at the block's corner coordinates, not its centre. It is positioned
		// before being added so that it enters the world at that spot.
		meteor.func_70107_b(pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p());
		world.func_72838_d(meteor);
	}

	/**
	 * Subclasses override this to change the meteor type; this version always makes the unreal
	 * fireball kind.
	 */
	protected EntityBaseMeteor getMeteor(EntityUnrealBoss sender, World world, BlockPos pos, Random random)
	{
		return new EntityMeteorUnrealVFireball(world, sender, 0, -1, 0);
	}
}
