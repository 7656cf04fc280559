/*
 * Greatsword whose main-hand damage modifier is rebuilt from the stack's stored energy each time
 * modifiers are requested, and whose wear costs energy. The constructor overrides the inherited
 * modifier fields, and getAttributeModifiers reads them together with the energy ratio. setDamage
 * draws energy before passing the damage to the parent. The tooltip shows stored and maximum
 * energy plus a translated description line.
 */
package valneza.shadowlands.items.tools.energy;

import valneza.shadowlands.items.food.IEnergyItemConsuming;
import valneza.shadowlands.items.food.IEnergyItemMutable;
import valneza.shadowlands.items.tools.ItemGreatswordBase;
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

public class ItemEnergyGreatsword extends ItemGreatswordBase implements IEnergyItemMutable, IEnergyItemConsuming
{

	public ItemEnergyGreatsword(Item.ToolMaterial material)
	{
		super(material);
		// These are set after super(material), so they replace whatever the parent constructor
		// left in the inherited fields.
		this.attackDamageModifier = 1.5f;
		this.attackSpeedModifier = 0.0f;
	}
	
	@Override
	public int getRequiredEnergy()
	{
		return 1;
	}
	
	@Override
	public void setDamage(ItemStack stack, int damage)
	{
		IEnergyItemMutable.consumeEnergyFromItem(stack, this.getActualRequiredEnergy(stack));
		super.setDamage(stack, damage);
	}

	@Override
	public int getMaxEnergy() {
		return 5000;
	}

	//Don't allow special ways to consume energy item
	@Override
	public boolean isAltarConsumable() {
		return false;
	}

	@Override
	public Multimap<String, AttributeModifier> getAttributeModifiers(EntityEquipmentSlot equipmentSlot, ItemStack stack) {
		// A new map is built on each call, so other slots get no entries and nothing from the
		// parent is merged in.
		Multimap<String, AttributeModifier> multimap = HashMultimap.create();
		
		if (equipmentSlot == EntityEquipmentSlot.MAINHAND)
		{
			multimap.put(SharedMonsterAttributes.field_111264_e.func_111108_a(), new AttributeModifier(field_111210_e, "Weapon modifier", getModifiedDamage(stack), 0));
			multimap.put(SharedMonsterAttributes.field_188790_f.func_111108_a(), new AttributeModifier(field_185050_h, "Weapon modifier", -2.4000000953674316D + attackSpeedModifier, 0));
			// This is reached only for the main hand, so addConsumeHint writes into the map only
			// in that case.
			addConsumeHint(multimap, stack);
		}

		return multimap;
	}
    
    private double getModifiedDamage(ItemStack stack)
    {
        double dmg = func_150931_i() + 3 + attackDamageModifier;
        // Energy adds up to 14.5 on a 5000 cap. With func_150931_i returning 4, a half-full stack
        // gives 4 + 3 + 1.5 + 7.25 = 15.75.
        dmg += (float) getEnergy(stack) / getMaxEnergy() * 14.5d;
        return dmg;
    }
    
    @Override
    public void func_77624_a(ItemStack stack, @Nullable World worldIn, List<String> tooltip, ITooltipFlag flagIn)
    {
        tooltip.add(LangFile.format("desc.living_energy.1", getEnergy(stack), getMaxEnergy()));
        tooltip.add(LangFile.translate("desc.energy_greatsword.0"));
    }

}
