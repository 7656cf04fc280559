/*
 * Supplies the values for a scepter that fires EntityScepterShotFalldown projectiles with base
 * damage 2.6. It has a base energy cost of 20 against a store of 1000 and is repaired with robust
 * scale; ItemScepterUpgradable turns these values into behaviour.
 */
package valneza.shadowlands.items.ranged;

import valneza.shadowlands.entity.eprojectile.EntityBaseProjectile;
import valneza.shadowlands.entity.eprojectile.EntityScepterShotFalldown;
import valneza.shadowlands.init.ModItems;

import javax.annotation.Nonnull;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

public class ItemScepterFall extends ItemScepterUpgradable {
    public ItemScepterFall() {
        super(740, 7f);
    }

    @Override
    protected String getUpgradeLangKey(ItemStack stack) {
        return "scepter_upgrade.fall";
    }

    @Override
    protected float getBaseProjectileDamage() {
        return 2.6f;
    }

    @Override
    public int getRequiredEnergy() {
        return 20;
    }

    @Override
    public int getMaxEnergy() {
        return 1000;
    }

    @Override
    @Nonnull
    protected EntityBaseProjectile getArrow(World worldIn, EntityPlayer shooter, ItemStack stack) {
        // Each call builds a new projectile owned by the shooter.
        return new EntityScepterShotFalldown(worldIn, shooter);
    }

    @Override
    @Nonnull
    protected ItemStack getRepairItem() {
        return new ItemStack(ModItems.ROBUST_SCALE);
    }
}
