/*
 * Abstract base for scepters with an upgraded state, stored as a boolean on the stack under
 * NBT_KEY. Every constructor registers the new item with IceMerchantScepters. The flag raises
 * projectile and melee damage by UPGRADE_DMG_MODIFIER, is copied onto upgradable projectiles as
 * they are prepared, and drives a tooltip line, the glint and an extra upgraded stack in creative
 * tabs. Subclasses give the base projectile damage and the lang key for the upgrade name.
 */
package valneza.shadowlands.items.ranged;

import valneza.shadowlands.entity.eprojectile.EntityBaseProjectile;
import valneza.shadowlands.entity.eprojectile.IUpgradableProjectile;
import valneza.shadowlands.machine.merchant.IceMerchantScepters;
import valneza.shadowlands.util.ItemNbtUtil;
import valneza.shadowlands.util.LangFile;

import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.util.NonNullList;
import net.minecraft.util.text.TextFormatting;
import net.minecraft.world.World;

public abstract class ItemScepterUpgradable extends ItemBaseScepter {

    /**
     * The same key is used for reading and writing the flag, so stacks saved with it keep their
     * upgrade.
     */
    private static final String NBT_KEY = "isScepterUpgraded";
    /**
     * A 20% increase applied to projectile and melee damage, for example 3.0 * 1.2 = 3.6.
     */
    public static final float UPGRADE_DMG_MODIFIER = 1.2f;

    public ItemScepterUpgradable(final int uses, final float meleeDmg) {
        super(uses, meleeDmg);
        //Register with the ice merchant's scepters
        IceMerchantScepters.addScepter(this);
    }

    /**
     * Same as the two-argument constructor but also passes a charge speed; it registers with the
     * merchant too.
     */
    public ItemScepterUpgradable(final int uses, final float chargeSpeed, final float meleeDmg) {
        super(uses, chargeSpeed, meleeDmg);
        IceMerchantScepters.addScepter(this);
    }

    public boolean isUpgraded(final ItemStack stack) {
        return ItemNbtUtil.getNbtBoolean(stack, NBT_KEY);
    }

    public void setUpgraded(ItemStack stack, boolean upgraded) {
        ItemNbtUtil.setNbtBoolean(stack, NBT_KEY, upgraded);
    }

    @Override
    protected EntityBaseProjectile prepareProjectile(ItemStack stack, World worldIn, EntityPlayer player) {
        // The flag is copied only onto projectiles that implement IUpgradableProjectile; any other
        // projectile is returned unchanged.
        EntityBaseProjectile entityProj = super.prepareProjectile(stack, worldIn, player);
        if(entityProj instanceof  IUpgradableProjectile) {
            ((IUpgradableProjectile) entityProj).setUpgraded(this.isUpgraded(stack));
        }
        return entityProj;
    }

    /**
     * allows items to add custom lines of information to the mouseover description
     */
    @Override
    public void func_77624_a(ItemStack stack, @Nullable World worldIn, List<String> tooltip, ITooltipFlag flagIn) {
        super.func_77624_a(stack, worldIn, tooltip, flagIn);
        if(isUpgraded(stack)) {
            // The line appears only on upgraded stacks and names the upgrade through the
            // subclass's lang key.
            tooltip.add(TextFormatting.LIGHT_PURPLE + LangFile.format("desc.scepter_upgrade.0", LangFile.translate(this.getUpgradeLangKey(stack))));
        }
    }

    protected abstract String getUpgradeLangKey(final ItemStack stack);

    //############# Damage
    protected abstract float getBaseProjectileDamage();

    @Override
    protected final float getProjectileDamage(final ItemStack stack) {
        // Final, so subclasses can only change the base value, and the upgrade always multiplies
        // it.
        return this.isUpgraded(stack) ? this.getBaseProjectileDamage() * UPGRADE_DMG_MODIFIER : this.getBaseProjectileDamage();
    }

    /**
     * Final for the same reason: the melee upgrade is always the superclass value times 1.2.
     */
    @Override
    public final float getMeleeDamage(final ItemStack stack) {
        //+20% upgrade damage
        return this.isUpgraded(stack) ? super.getMeleeDamage(stack) * UPGRADE_DMG_MODIFIER : super.getMeleeDamage(stack);
    }

    @Override
    public void func_150895_a(CreativeTabs tab, NonNullList<ItemStack> items) {
        super.func_150895_a(tab, items);
        // Adds a second stack with the flag set after the superclass entries. The cast cannot fail
        // because the stack was built from this item.
        if(func_194125_a(tab)) {
            //Add the upgraded variant to the creative menu by hand
            ItemStack stack = new ItemStack(this);
            ((ItemScepterUpgradable)stack.func_77973_b()).setUpgraded(stack, true);
            items.add(stack);
        }
    }

    /**
     * Client rendering
     */
    @Override
    public boolean func_77636_d(ItemStack stack) {
        // Upgraded stacks always glint; otherwise the superclass decides.
        return isUpgraded(stack) || super.func_77636_d(stack);
    }
}
