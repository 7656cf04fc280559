/*
 * Meteor scepter variant with more melee damage (10), double projectile damage (40) and a higher
 * energy cost (200). Each shot uses a randomly chosen meteor type. Aiming, spawning and the
 * cooldown all come from ItemScepterMeteor, whose shot handler calls this getProjectile.
 */
package valneza.shadowlands.items.ranged;

import valneza.shadowlands.entity.eprojectile.EntityBaseMeteor;
import valneza.shadowlands.entity.eprojectile.EntityMeteorFire;
import valneza.shadowlands.entity.eprojectile.EntityMeteorIce;
import valneza.shadowlands.entity.eprojectile.EntityMeteorInfest;
import valneza.shadowlands.entity.eprojectile.EntityMeteorUnrealVFireball;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

public class ItemScepterMeteorElements extends ItemScepterMeteor {
	
	public ItemScepterMeteorElements() {
		super(100, 10F);
	}

	@Override
	protected float getProjectileDamage(ItemStack stack) { return 40f; }

	@Override
	public int getRequiredEnergy() {
		return 200;
	}
	
	@Override
	protected EntityBaseMeteor getProjectile(World world, EntityPlayer player, ItemStack stack, double dx, double dy,
			double dz) {
		EntityBaseMeteor projMeteor;
		// nextInt(4) returns 0 to 3 with equal odds; 3 falls to the default branch, so each of the
		// four meteor types has a one-in-four chance.
		int variant = world.field_73012_v.nextInt(4);
		switch(variant) {
		case 0 : projMeteor = new EntityMeteorInfest(world, player, dx, dy, dz); break;
		case 1 : projMeteor = new EntityMeteorFire(world, player, dx, dy, dz); break;
		case 2 : projMeteor = new EntityMeteorIce(world, player, dx, dy, dz); break;
		default: projMeteor = new EntityMeteorUnrealVFireball(world, player, dx, dy, dz);
		}
		// Every variant gets explosion 2 and the fixed 40 attack damage.
		return projMeteor.setExplosionDmg(2F).setAttackDmg(getProjectileDamage(stack));
	}

}
