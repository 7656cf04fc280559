/*
 * Defines an energy-using scepter that fires EntityStarUnreal projectiles, with the draw, damage
 * upgrade and merchant registration taken from ItemScepterUpgradable. It never takes damage and
 * refuses one vanilla enchantment. While held in the main hand it adds a magic damage modifier of
 * 2.0, or 2.4 when upgraded. Its numbers are fixed here: 3.0 base projectile damage, 30 energy per
 * shot and 5000 capacity.
 */
package valneza.shadowlands.items.ranged;

import valneza.shadowlands.entity.eprojectile.EntityBaseProjectile;
import valneza.shadowlands.entity.eprojectile.EntityStarUnreal;
import valneza.shadowlands.init.ModItems;
import valneza.shadowlands.items.tools.base.IMagicDamageItem;
import valneza.shadowlands.util.LangFile;

import com.google.common.collect.Multimap;

import java.util.List;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.enchantment.Enchantment;
import net.minecraft.entity.ai.attributes.AttributeModifier;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Enchantments;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

public class ItemScepterUnreal extends ItemScepterUpgradable implements IMagicDamageItem {

    public ItemScepterUnreal() {
        // Passes 100 uses and 5.0 melee damage to the upgradable base, which also registers this
        // scepter with the ice merchant.
        super(100, 5.0f);
    }

    //######################## Damage / uses manipulation
    @Override
    public void setDamage(ItemStack stack, int damage) {}
    //Never break, like a bow

    //################# Shooting

    @Override
    protected float getBaseProjectileDamage() {
        // Base value before the upgrade; the final getProjectileDamage turns it into 3.0 * 1.2 =
        // 3.6 on an upgraded stack.
        return 3.0f;
    }

    @Override
    protected String getUpgradeLangKey(final ItemStack stack) {
        // The same upgrade name is used for every stack of this item.
        return "scepter_upgrade.unreal";
    }

    @Override
    public int getRequiredEnergy() {
        return 30;
    }

    @Nonnull
    @Override
    protected EntityBaseProjectile getArrow(final World worldIn, final EntityPlayer shooter, final ItemStack stack) {
        // A plain projectile is built here; prepareProjectile in the base class copies the upgrade
        // flag onto it afterwards.
        return new EntityStarUnreal(worldIn, shooter);
    }

    @Nonnull
    @Override
    protected ItemStack getRepairItem() {
        return new ItemStack(ModItems.UNREAL_METAL);
    }

    @Override
    public int getMaxEnergy() {
        return 5000;
    }

    /**
     * allows items to add custom lines of information to the mouseover description
     */
    @Override
    public void func_77624_a(ItemStack stack, @Nullable World worldIn, List<String> tooltip, ITooltipFlag flagIn) {
        super.func_77624_a(stack, worldIn, tooltip, flagIn);
        // Appended after every line the upgradable base adds, so the unbreakable note is always
        // last.
        tooltip.add(LangFile.translate("desc.unbreakable.0"));
    }

    @Override
    public boolean canApplyAtEnchantingTable(ItemStack stack, Enchantment enchantment) {
        if(enchantment == Enchantments.field_185307_s) {
            return false;
        } else {
            return super.canApplyAtEnchantingTable(stack, enchantment);
        }
    }

    @Override
    public float getMagicDamage(ItemStack heldItem) {
        // The upgraded value 2.4 equals 2.0 * UPGRADE_DMG_MODIFIER, but it is written out here
        // rather than computed from that constant.
        return this.isUpgraded(heldItem) ? 2.4f : 2.0f;
    }

    @Override
    public Multimap<String, AttributeModifier> getAttributeModifiers(EntityEquipmentSlot equipmentSlot, ItemStack stack) {
        // Adds the magic damage to whatever modifiers the superclass returns, and only for the
        // main hand, with operation 0 (a flat addition).
        Multimap<String, AttributeModifier> multimap = super.getAttributeModifiers(equipmentSlot, stack);
        if (equipmentSlot == EntityEquipmentSlot.MAINHAND) {
            multimap.put("dpMagicAttackDamage", new AttributeModifier("Weapon modifier", getMagicDamage(stack), 0));
        }
        return multimap;
    }
}
