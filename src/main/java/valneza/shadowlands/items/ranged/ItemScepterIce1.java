/*
 * Supplies an ice scepter that fires EntityScepterShotIce1 projectiles, with base damage 3 and a
 * base energy cost of 20 against a store of 1000. As an IDamageShadowItem it reports extra damage
 * of 5, or 6 when upgraded. It also adds that same amount as a main-hand attribute modifier on top
 * of the superclass's modifiers.
 */
package valneza.shadowlands.items.ranged;

import valneza.shadowlands.entity.eprojectile.EntityBaseProjectile;
import valneza.shadowlands.entity.eprojectile.EntityScepterShotIce1;
import valneza.shadowlands.init.ModItems;
import valneza.shadowlands.items.tools.base.IDamageShadowItem;

import com.google.common.collect.Multimap;

import java.util.UUID;

import javax.annotation.Nonnull;

import net.minecraft.enchantment.Enchantment;
import net.minecraft.entity.ai.attributes.AttributeModifier;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Enchantments;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

public class ItemScepterIce1 extends ItemScepterUpgradable implements IDamageShadowItem {
    public ItemScepterIce1() {
        super(110, 6f);
    }

    @Override
    protected float getBaseProjectileDamage() {
        return 3f;
    }

    @Override
    protected String getUpgradeLangKey(ItemStack stack) {
        return "scepter_upgrade.ice";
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
        return new EntityScepterShotIce1(worldIn, shooter);
    }

    @Override
    @Nonnull
    protected ItemStack getRepairItem() {
        return new ItemStack(ModItems.ICE_INGOT);
    }

    @Override
    public boolean canApplyAtEnchantingTable(ItemStack stack, Enchantment enchantment) {
        // Blocks two specific vanilla enchantments at the table before deferring to the superclass
        // check.
        if (enchantment == Enchantments.field_185311_w || enchantment == Enchantments.field_77334_n) {
            return false;
        }

        return super.canApplyAtEnchantingTable(stack, enchantment);
    }

    @Override
    public float getExtraDamage(ItemStack heldItem) {
        return isUpgraded(heldItem) ? 6.0F : 5.0F;
    }

    @Override
    public UUID getAttackDamageModifier() {
        // Reuses the UUID constant inherited from Item.
        return field_111210_e;
    }

    @Override
    public Multimap<String, AttributeModifier> getAttributeModifiers(EntityEquipmentSlot equipmentSlot, ItemStack stack) {
        // Adds to the superclass's map so its modifiers stay. Operation 0 adds the amount to the
        // base value, for example 6 for an upgraded stack, and other slots get the map unchanged.
        Multimap<String, AttributeModifier> multimap = super.getAttributeModifiers(equipmentSlot, stack);

        if (equipmentSlot == EntityEquipmentSlot.MAINHAND) {
            multimap.put("dpIceAttackDamage", new AttributeModifier("Weapon modifier", (double) getExtraDamage(stack), 0));
        }

        return multimap;
    }
}
