/*
 * Throwable item that launches an EntityStarExplosive. It takes its damage from getDamageIn, which
 * also feeds the tooltip, so the shown and applied values always match. Thrown stars cannot be
 * picked back up.
 */
package valneza.shadowlands.items.ranged;

import valneza.shadowlands.entity.eprojectile.EntityBaseProjectile;
import valneza.shadowlands.entity.eprojectile.EntityStarExplosive;
import valneza.shadowlands.util.LangFile;

import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.projectile.EntityArrow;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

public class ItemThrowingStarExplosive extends ItemBaseThrowable {

    @Override
    protected EntityBaseProjectile getProjectile(final World world, final EntityPlayer player, final ItemStack stack) {
        EntityStarExplosive projectile = new EntityStarExplosive(world, player);
        // The same getDamageIn value is shown in the tooltip, so changing it updates both places.
        projectile.setDamage(this.getDamageIn());
        return projectile;
    }

    private double getDamageIn() {
        // Single source for the star's damage, 4.5.
        return 4.5d;
    }

    /**
     * allows items to add custom lines of information to the mouseover description
     */
    @Override
    public void func_77624_a(ItemStack stack, @Nullable World worldIn, List<String> tooltip, ITooltipFlag flagIn) {
        super.func_77624_a(stack, worldIn, tooltip, flagIn);
        // Shows the 4.5 damage as an attribute-style plus line under the "dpScepterProjDamage"
        // key.
        tooltip.add(LangFile.toolTipAttributePlus(0, this.getDamageIn(), "dpScepterProjDamage"));
    }

    @Override
    protected EntityArrow.PickupStatus getPickupStatus() {
        // Thrown stars can never be collected again, so each throw uses up the item for good.
        return EntityArrow.PickupStatus.DISALLOWED;
    }
}
