/*
 * Throwable item whose thrown entity is an EntityMeteorFire; aiming and speed come from
 * ItemBaseMeteorThrow.
 */
package valneza.shadowlands.items.ranged;

import valneza.shadowlands.entity.eprojectile.EntityBaseMeteor;
import valneza.shadowlands.entity.eprojectile.EntityMeteorFire;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

public class ItemThrowableFireMeteor extends ItemBaseMeteorThrow {
    @Override
    protected EntityBaseMeteor getProjectile(World world, EntityPlayer player, ItemStack stack, final double x, final double y, final double z) {
        // The coordinates passed in by the base class go straight to the meteor's constructor.
        return new EntityMeteorFire(world, player, x, y, z);
    }
}
