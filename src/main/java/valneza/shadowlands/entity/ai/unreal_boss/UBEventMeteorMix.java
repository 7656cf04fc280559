/*
 * Reuses the meteor rain event and overrides only its meteor factory. The count, placement, sound
 * and spawning stay in the parent, while the kind of each meteor is picked at random.
 */
package valneza.shadowlands.entity.ai.unreal_boss;

import valneza.shadowlands.entity.entities.EntityUnrealBoss;
import valneza.shadowlands.entity.eprojectile.EntityBaseMeteor;
import valneza.shadowlands.entity.eprojectile.EntityMeteorFire;
import valneza.shadowlands.entity.eprojectile.EntityMeteorIce;
import valneza.shadowlands.entity.eprojectile.EntityMeteorInfest;

import java.util.Random;

import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class UBEventMeteorMix extends UBEventMeteorRain
{
	@Override
	protected EntityBaseMeteor getMeteor(EntityUnrealBoss sender, World world, BlockPos pos, Random random)
	{
		// nextInt(3) gives 0, 1 or 2, so each of the three meteor kinds has a one-in-three chance
		// per meteor. The value 2 falls through to the default branch.
		int i = random.nextInt(3);
		EntityBaseMeteor meteor;
		switch (i)
		{
			case 0:
				meteor = new EntityMeteorInfest(world, sender, 0, -1, 0);
				break;

			case 1:
				meteor = new EntityMeteorFire(world, sender, 0, -1, 0);
				break;

			default:
				meteor = new EntityMeteorIce(world, sender, 0, -1, 0);
				break;
		}

		return meteor;
	}

}
