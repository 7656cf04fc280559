/*
 * A sword-type item that, held in the main hand, adds two string-keyed attribute entries, fed by
 * getMagicDamage (2.0) and getDmgAgainstUnreal (7.0), to the map built by ItemSwordBase; every
 * other override here returns a constant whatever the stack.
 */
package valneza.shadowlands.items.tools;

import valneza.shadowlands.items.tools.base.IDamageUnrealItem;
import valneza.shadowlands.items.tools.base.ItemSwordBase;

import com.google.common.collect.Multimap;

import net.minecraft.entity.ai.attributes.AttributeModifier;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.EnumRarity;
import net.minecraft.item.ItemStack;

public class ItemGoldenHammer extends ItemSwordBase implements IDamageUnrealItem {

	public ItemGoldenHammer(ToolMaterial material) {
		super(material, -0.5f, 15.0f);
		// Passes 42 whatever ToolMaterial is given, so the material only reaches the superclass
		// constructor.
		func_77656_e(42);
	}

	@Override
	public float getDmgAgainstUnreal(ItemStack stack) {
		return 7.0f;
	}

	@Override
	public float getMagicDamage(ItemStack heldItem) {
		return 2.0f;
	}

	@Override
	public Multimap<String, AttributeModifier> getAttributeModifiers(EntityEquipmentSlot equipmentSlot, ItemStack stack) {
		final Multimap<String, AttributeModifier> multimap = super.getAttributeModifiers(equipmentSlot, stack);

		// Other slots get the parent's map untouched; the main hand gets the parent's entries plus
		// these two.
		if (equipmentSlot == EntityEquipmentSlot.MAINHAND) {
			multimap.put("dpMagicAttackDamage", new AttributeModifier("Weapon modifier", this.getMagicDamage(stack), 0));
			multimap.put("dpDmgAgainstUnreal", new AttributeModifier("Weapon modifier", this.getDmgAgainstUnreal(stack), 0));
		}

		return multimap;
	}

	@Override
	public EnumRarity func_77613_e(ItemStack stack) {
		return EnumRarity.RARE;
	}
}
