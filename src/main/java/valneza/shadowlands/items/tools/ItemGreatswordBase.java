/*
 * A sword base whose constructors derive a value from the material's func_77997_a result, times
 * 1.25 or a given factor and truncated to int, and whose main-hand attributes are built from two
 * adjustable modifiers. The three-argument constructor chains to the one-argument one, so it also
 * gets the 1.25 factor before replacing the defaults 1.5 and -0.2.
 */
package valneza.shadowlands.items.tools;

import com.google.common.collect.HashMultimap;
import com.google.common.collect.Multimap;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.attributes.AttributeModifier;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.ItemStack;
import net.minecraft.item.ItemSword;

public class ItemGreatswordBase extends ItemSword {

	protected float attackDamageModifier = 1.5f;
	protected float attackSpeedModifier = -0.2f;

	public ItemGreatswordBase(ToolMaterial material, float attackDamageModifier, float attackSpeedModifier) {
		this(material);

		this.attackDamageModifier = attackDamageModifier;
		this.attackSpeedModifier  = attackSpeedModifier;
	}

	public ItemGreatswordBase(ToolMaterial material) {
		super(material);

		// The cast truncates: a material value of 250 gives 312.5, passed on as 312.
		this.func_77656_e((int) (material.func_77997_a() * 1.25));
	}

	public ItemGreatswordBase(ToolMaterial material, float durabilityMod) {
		super(material);

		this.func_77656_e((int) (material.func_77997_a() * durabilityMod));
	}

	@Override
	public boolean canDisableShield(ItemStack stack, ItemStack shield, EntityLivingBase entity, EntityLivingBase attacker) {
		return true;
	}

	@Override
	public Multimap<String, AttributeModifier> getAttributeModifiers(EntityEquipmentSlot equipmentSlot, ItemStack stack) {
		// A fresh map rather than super's, so the main hand gets only these two entries and every
		// other slot an empty map.
		final Multimap<String, AttributeModifier> multimap = (Multimap<String, AttributeModifier>) HashMultimap.<String, AttributeModifier>create();

		if (equipmentSlot == EntityEquipmentSlot.MAINHAND) {
			// Damage is func_150931_i() + 3.0 + attackDamageModifier; with the default 1.5 and a
			// func_150931_i() of 2.0 this gives 6.5.
			multimap.put(SharedMonsterAttributes.field_111264_e.func_111108_a(), new AttributeModifier(ItemGreatswordBase.field_111210_e, "Weapon modifier", this.func_150931_i() + 3.0d + this.attackDamageModifier, 0));
			multimap.put(SharedMonsterAttributes.field_188790_f.func_111108_a(), new AttributeModifier(ItemGreatswordBase.field_185050_h, "Weapon modifier", -2.4000000953674316d + this.attackSpeedModifier, 0));
		}

		return multimap;
	}

}
