/*
 * Rains a random mix of infest, fire and ice meteors around the altar. executeEvent picks a count
 * and a raised position for each meteor. spawnMeteor builds each one through getMeteor, places it
 * and adds it to the world. All randomness comes from the world's own random source, and getMeteor
 * is protected so a subclass can change which meteors fall.
 */
package valneza.shadowlands.machine.altar.event;

import valneza.shadowlands.entity.eprojectile.EntityBaseMeteor;
import valneza.shadowlands.entity.eprojectile.EntityMeteorFire;
import valneza.shadowlands.entity.eprojectile.EntityMeteorIce;
import valneza.shadowlands.entity.eprojectile.EntityMeteorInfest;
import valneza.shadowlands.machine.altar.IAltarRecipeEvent;
import valneza.shadowlands.util.EntityUtil;

import java.util.Random;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class ARecipeEventMixedMeteorRain implements IAltarRecipeEvent {
	
	@Override
	public void executeEvent(World world, BlockPos pos, EntityPlayer player) {
		//6 to 11 meteors, spawned 48 to 79 blocks up
		BlockPos posMet;
		// nextInt(6) yields 0 to 5, so the count runs from 6 + 0 up to 6 + 5.
		int meteorCount = 6 + world.field_73012_v.nextInt(6);
		for (int i = 0; i < meteorCount; i++) {
			// The horizontal offsets come from EntityUtil.randomPos with 48 as its argument. The
			// height is drawn uniformly; for example, nextInt returning 10 puts the meteor 58
			// blocks above the altar.
			posMet = pos.func_177982_a(
					EntityUtil.randomPos(48, world.field_73012_v), 
					48 + world.field_73012_v.nextInt(32), 
					EntityUtil.randomPos(48, world.field_73012_v));
			spawnMeteor(world, posMet, world.field_73012_v);
		}
	}

	private void spawnMeteor(World world, BlockPos position, Random random) {
		EntityBaseMeteor projectile = getMeteor(world, position, random);
        // Places the meteor on the block's corner coordinates, the same values it was built with,
        // before it enters the world.
        projectile.func_70107_b(position.func_177958_n(), position.func_177956_o(), position.func_177952_p());
        world.func_72838_d(projectile);
	}

	@Override
	public boolean doOutputItem() {
		return false;
	}

	@Override
	public String getEventDescription() {
		return "desc.altar_event.meteor_mix_rain";
	}

	@Override
	public int getEnergyRequiredForSpell() {
		return 2400;
	}
	
	protected EntityBaseMeteor getMeteor(World world, BlockPos position, Random random) {
		// Each variant has a one-in-three chance; 0 and 1 are named cases and any other value
		// falls through to the ice meteor.
		final int variant = random.nextInt(3); //three variants of meteor
		EntityBaseMeteor projMeteor;
        switch(variant)
        {
            case 0:
                // Motion 0, -1, 0 sends every meteor straight down.
                projMeteor = new EntityMeteorInfest(world, position.func_177958_n(), position.func_177956_o(), position.func_177952_p(), 0D, -1D, 0D);
                break;
            case 1:
                projMeteor = new EntityMeteorFire(world, position.func_177958_n(), position.func_177956_o(), position.func_177952_p(), 0D, -1D, 0D);
                break;
            default:
                projMeteor = new EntityMeteorIce(world, position.func_177958_n(), position.func_177956_o(), position.func_177952_p(), 0D, -1D, 0D);
                break;
        }
        return projMeteor;
	}
}
