/*
 * Sword whose main-hand damage modifier grows with stored energy and whose wear costs energy.
 * getAttributeModifiers rebuilds both main-hand modifiers on each call, from the damage held by
 * ItemSwordBase plus the energy ratio. setDamage draws energy before the parent applies the
 * damage. The tooltip shows only stored and maximum energy.
 */
package valneza.shadowlands.items.tools.energy;

import valneza.shadowlands.items.food.IEnergyItemConsuming;
import valneza.shadowlands.items.food.IEnergyItemMutable;
import valneza.shadowlands.items.tools.base.ItemSwordBase;
import valneza.shadowlands.util.LangFile;

import com.google.common.collect.HashMultimap;
import com.google.common.collect.Multimap;

import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.attributes.AttributeModifier;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

public class ItemSwordEnergy extends ItemSwordBase implements IEnergyItemMutable, IEnergyItemConsuming {

    public ItemSwordEnergy(Item.ToolMaterial material, float attackSpeedModifier)
    {
        // The two-argument base constructor fills in damage as 3 plus the material's func_78000_c
        // value.
        super(material, attackSpeedModifier);
    }

    @Override
    public void setDamage(ItemStack stack, int damage) {
        // Energy is drawn on each setDamage call, and the damage value then goes to the parent
        // unchanged.
        IEnergyItemMutable.consumeEnergyFromItem(stack, getActualRequiredEnergy(stack));
        super.setDamage(stack, damage);
    }

    @Override
    public int getRequiredEnergy() {
        return 1;
    }

    @Override
    public int getMaxEnergy() {
        return 1000;
    }

    //Can't have special ways to consume energy item
    @Override
    public boolean isAltarConsumable() {
        return false;
    }

    @Override
    public void func_77624_a(ItemStack stack, @Nullable World worldIn, List<String> tooltip, ITooltipFlag flagIn) {
        tooltip.add(LangFile.format("desc.living_energy.1", getEnergy(stack), getMaxEnergy()));
    }

    @Override
    public Multimap<String, AttributeModifier> getAttributeModifiers(EntityEquipmentSlot equipmentSlot, ItemStack stack) {
        Multimap<String, AttributeModifier> multimap = HashMultimap.create();

        if (equipmentSlot == EntityEquipmentSlot.MAINHAND)
        {
            multimap.put(SharedMonsterAttributes.field_111264_e.func_111108_a(), new AttributeModifier(field_111210_e, "Weapon modifier", getModifiedDamage(stack), 0));
            // The base field is private, so the speed offset comes through getAttackSpeedModifier.
            multimap.put(SharedMonsterAttributes.field_188790_f.func_111108_a(), new AttributeModifier(field_185050_h, "Weapon modifier", -2.4000000953674316D + getAttackSpeedModifier(), 0));
            // addConsumeHint writes into the same map, and only for the main hand.
            addConsumeHint(multimap, stack);
        }

        return multimap;
    }
    
    private double getModifiedDamage(ItemStack stack)
    {
        double dmg = func_150931_i();
        // Energy adds at most 3. With func_150931_i returning 5, 400 of 1000 energy gives 5 + 0.4
        // × 3 = 6.2.
        dmg += (float) getEnergy(stack) / getMaxEnergy() * 3d;
        return dmg;
    }
    
}
