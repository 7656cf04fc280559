package valneza.shadowlands.items.ranged;

import valneza.shadowlands.entity.eprojectile.EntityBaseProjectile;
import valneza.shadowlands.entity.eprojectile.EntityConstantReflection;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

/**
 * Throws a reflective constant. It deals no damage; it freezes the reflections it hits.
 */
public class ItemThrowableConstantReflection extends ItemBaseThrowable {

    @Override
    protected EntityBaseProjectile getProjectile(final World world, final EntityPlayer player, final ItemStack stack) {
        return new EntityConstantReflection(world, player);
    }
}
