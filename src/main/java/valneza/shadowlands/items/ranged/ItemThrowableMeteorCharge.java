/*
 * Throwable item that launches an EntityMeteorCharged with damage 2, with throwing handled by
 * ItemBaseThrowable.
 */
package valneza.shadowlands.items.ranged;

import valneza.shadowlands.entity.eprojectile.EntityBaseProjectile;
import valneza.shadowlands.entity.eprojectile.EntityMeteorCharged;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

public class ItemThrowableMeteorCharge extends ItemBaseThrowable {

    @Override
    protected EntityBaseProjectile getProjectile(final World world, final EntityPlayer player, final ItemStack stack) {
        EntityMeteorCharged entityProj = new EntityMeteorCharged(world, player);
        // Damage is set on each new projectile as it is built, so every throw deals the same fixed
        // 2.
        entityProj.setDamage(2d);
        return entityProj;
    }
}
