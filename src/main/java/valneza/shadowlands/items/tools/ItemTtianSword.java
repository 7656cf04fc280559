/*
 * A sword item that, in the main hand, adds two string-keyed attribute entries to the map from
 * ItemSwordBase: 5.0 from getMagicDamage and 10.0 from getDmgAgainstUnreal. It follows the same
 * pattern as ItemGoldenHammer.
 */
package valneza.shadowlands.items.tools;

import valneza.shadowlands.items.tools.base.IDamageUnrealItem;
import valneza.shadowlands.items.tools.base.ItemSwordBase;

import com.google.common.collect.Multimap;

import net.minecraft.entity.ai.attributes.AttributeModifier;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.ItemStack;

public class ItemTtianSword extends ItemSwordBase implements IDamageUnrealItem {

	public ItemTtianSword(ToolMaterial material) {
		// Uses the single-argument ItemSwordBase constructor, so nothing beyond the material is
		// passed here.
		super(material);
	}

	@Override
	public float getMagicDamage(ItemStack heldItem) {
		return 5.0f;
	}

	@Override
	public float getDmgAgainstUnreal(ItemStack stack) {
		return 10.0f;
	}

	@Override
	public Multimap<String, AttributeModifier> getAttributeModifiers(EntityEquipmentSlot equipmentSlot, ItemStack stack) {
	    final Multimap<String, AttributeModifier> multimap = super.getAttributeModifiers(equipmentSlot, stack);

	    // Other slots return super's map as is.
	    if (equipmentSlot == EntityEquipmentSlot.MAINHAND) {
			multimap.put("dpMagicAttackDamage", new AttributeModifier("Weapon modifier", this.getMagicDamage(stack), 0));
			multimap.put("dpDmgAgainstUnreal", new AttributeModifier("Weapon modifier", this.getDmgAgainstUnreal(stack), 0));
		}

	    return multimap;
	}
}
