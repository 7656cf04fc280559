package valneza.shadowlands.items.ranged;

import valneza.shadowlands.entity.eprojectile.EntityBaseProjectile;
import valneza.shadowlands.entity.eprojectile.EntityStarOrmetal;
import valneza.shadowlands.util.LangFile;

import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

/**
 * Organic metal throwing star; unlike the explosive star it can be picked up again.
 */
public class ItemThrowingStar extends ItemBaseThrowable {

    @Override
    protected EntityBaseProjectile getProjectile(final World world, final EntityPlayer player, final ItemStack stack) {
        EntityStarOrmetal projectile = new EntityStarOrmetal(world, player);
        projectile.setDamage(this.getDamageIn());
        return projectile;
    }

    /**
     * The single source for damage, so the projectile and the tooltip line show the same 3.0.
     */
    private double getDamageIn() {
        return 3.0d;
    }

    @Override
    public void func_77624_a(ItemStack stack, @Nullable World worldIn, List<String> tooltip, ITooltipFlag flagIn) {
        super.func_77624_a(stack, worldIn, tooltip, flagIn);
        tooltip.add(LangFile.toolTipAttributePlus(0, this.getDamageIn(), "dpScepterProjDamage"));
    }
}
