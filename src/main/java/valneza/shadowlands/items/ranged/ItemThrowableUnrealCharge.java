/*
 * Throwable item that launches an EntityUnrealCharged set to 0.5 damage, with throwing handled by
 * ItemBaseThrowable.
 */
package valneza.shadowlands.items.ranged;

import valneza.shadowlands.entity.eprojectile.EntityBaseProjectile;
import valneza.shadowlands.entity.eprojectile.EntityUnrealCharged;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

public class ItemThrowableUnrealCharge extends ItemBaseThrowable {

    @Override
    protected EntityBaseProjectile getProjectile(final World world, final EntityPlayer player, final ItemStack stack) {
        EntityUnrealCharged entityProj = new EntityUnrealCharged(world, player);
        // The damage is fixed per throw and does not depend on the stack.
        entityProj.setDamage(0.5d);
        return entityProj;
    }
}
