package valneza.shadowlands.items.ranged;

import valneza.shadowlands.entity.eprojectile.EntityBaseProjectile;
import valneza.shadowlands.entity.eprojectile.EntityRealityBound;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

/**
 * Throws the reality-bound gem; what it does on a hit belongs to the projectile.
 */
public class ItemThrowableRealityBound extends ItemBaseThrowable {

    @Override
    protected EntityBaseProjectile getProjectile(final World world, final EntityPlayer player, final ItemStack stack) {
        return new EntityRealityBound(world, player);
    }
}
