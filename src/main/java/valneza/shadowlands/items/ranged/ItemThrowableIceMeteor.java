/*
 * Throwable item that creates an EntityMeteorIce at coordinates given by ItemBaseMeteorThrow and
 * sets its own speed multiplier of 132.
 */
package valneza.shadowlands.items.ranged;

import valneza.shadowlands.entity.eprojectile.EntityBaseMeteor;
import valneza.shadowlands.entity.eprojectile.EntityMeteorIce;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

public class ItemThrowableIceMeteor extends ItemBaseMeteorThrow {
    @Override
    protected EntityBaseMeteor getProjectile(World world, EntityPlayer player, ItemStack stack, final double x, final double y, final double z) {
        return new EntityMeteorIce(world, player, x, y, z);
    }

    @Override
    protected double getSpeedMultiplier() { return 132D; }
}
