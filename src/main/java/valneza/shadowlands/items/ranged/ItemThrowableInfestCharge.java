/*
 * Throwable item that creates an EntityMeteorInfest at coordinates given by ItemBaseMeteorThrow
 * and uses a speed multiplier of 110.
 */
package valneza.shadowlands.items.ranged;

import valneza.shadowlands.entity.eprojectile.EntityBaseMeteor;
import valneza.shadowlands.entity.eprojectile.EntityMeteorInfest;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

public class ItemThrowableInfestCharge extends ItemBaseMeteorThrow {
    @Override
    protected EntityBaseMeteor getProjectile(World world, EntityPlayer player, ItemStack stack, final double x, final double y, final double z) {
        return new EntityMeteorInfest(world, player, x, y, z);
    }

    @Override
    protected double getSpeedMultiplier() { return 110D; }
}
