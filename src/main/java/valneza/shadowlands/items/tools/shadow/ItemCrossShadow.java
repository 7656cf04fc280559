/*
 * Defines a greatsword that stores living energy and turns it into magic damage. Energy, capped at
 * 5000, raises getMagicDamage, which getAttributeModifiers puts in the main hand under
 * dpMagicAttackDamage alongside a 5 percent cut to a second attribute. Every durability change
 * through setDamage also draws energy first. The tooltip shows the stored amount against the cap.
 */
package valneza.shadowlands.items.tools.shadow;

import valneza.shadowlands.items.food.IEnergyItemConsuming;
import valneza.shadowlands.items.food.IEnergyItemMutable;
import valneza.shadowlands.items.tools.ItemGreatswordBase;
import valneza.shadowlands.items.tools.base.IMagicDamageItem;
import valneza.shadowlands.util.LangFile;

import com.google.common.collect.Multimap;

import java.util.List;
import java.util.UUID;

import javax.annotation.Nullable;

import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.attributes.AttributeModifier;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.math.MathHelper;
import net.minecraft.world.World;

public class ItemCrossShadow extends ItemGreatswordBase implements IMagicDamageItem,
        IEnergyItemMutable, IEnergyItemConsuming {

    /**
     * Created once when the class loads, so every stack shares one UUID for the reduction
     * modifier.
     */
    private static final UUID slownesUUID = MathHelper.func_188210_a();

    public ItemCrossShadow(Item.ToolMaterial material) {
        super(material, 10f, -0.4f);
    }

    @Override
    public int getMaxEnergy() {
        return 5000;
    }

    @Override
    public int getRequiredEnergy() {
        return 1;
    }

    @Override
    public boolean isAltarConsumable() {
        return false;
    }

    @Override
    public float getMagicDamage(ItemStack heldItem) {
        float dmg = 1;
        // Scales linearly with stored energy: 0 gives 1.0, 2500 gives 3.5, and the full 5000 gives
        // 6.0.
        dmg *= 1f + this.getEnergy(heldItem) / 1000f;
        return dmg;
    }

    @Override
    public void setDamage(ItemStack stack, int damage) {
        // Energy is drawn before the parent records the new damage value, and the amount comes
        // from getActualRequiredEnergy rather than from getRequiredEnergy directly.
        IEnergyItemMutable.consumeEnergyFromItem(stack, getActualRequiredEnergy(stack));
        super.setDamage(stack, damage);
    }

    @Override
    public void func_77624_a(ItemStack stack, @Nullable World worldIn, List<String> tooltip, ITooltipFlag flagIn) {
        tooltip.add(LangFile.format("desc.living_energy.1", getEnergy(stack), getMaxEnergy()));
        tooltip.add(LangFile.translate("desc.cross_shd.0"));
    }

    @Override
    public Multimap<String, AttributeModifier> getAttributeModifiers(EntityEquipmentSlot equipmentSlot, ItemStack stack) {
        Multimap<String, AttributeModifier> multimap = super.getAttributeModifiers(equipmentSlot, stack);
        if (equipmentSlot == EntityEquipmentSlot.MAINHAND) {
            multimap.put("dpMagicAttackDamage", new AttributeModifier("Weapon modifier", getMagicDamage(stack), 0));
            // Operation 2 multiplies the final value by 1 plus the amount, so -0.05 leaves 95
            // percent of it.
            multimap.put(SharedMonsterAttributes.field_111263_d.func_111108_a(),
                    new AttributeModifier(slownesUUID, "Armor modifier", -0.05, 2));
            addConsumeHint(multimap, stack);
        }
        return multimap;
    }
}
