/*
 * Supplies the values for a fire scepter: EntityScepterShotFire projectiles, base damage 1.7, and
 * a base energy cost of 18 against a store of 1000. ItemScepterUpgradable applies them.
 */
package valneza.shadowlands.items.ranged;

import valneza.shadowlands.entity.eprojectile.EntityBaseProjectile;
import valneza.shadowlands.entity.eprojectile.EntityScepterShotFire;

import javax.annotation.Nonnull;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Items;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

public class ItemScepterFire extends ItemScepterUpgradable {
    public ItemScepterFire() {
        super(340, 4.5f);
    }

    @Override
    protected float getBaseProjectileDamage() {
        return 1.7f;
    }

    @Override
    protected String getUpgradeLangKey(ItemStack stack) {
        return "scepter_upgrade.fire";
    }

    @Override
    public int getRequiredEnergy() {
        return 18;
    }

    @Override
    public int getMaxEnergy() {
        return 1000;
    }

    @Override
    @Nonnull
    protected EntityBaseProjectile getArrow(World worldIn, EntityPlayer shooter, ItemStack stack) {
        return new EntityScepterShotFire(worldIn, shooter);
    }

    @Override
    @Nonnull
    protected ItemStack getRepairItem() {
        // Uses a vanilla item for repair, unlike the mod materials used by the other scepters
        // here.
        return new ItemStack(Items.field_151065_br);
    }
}
