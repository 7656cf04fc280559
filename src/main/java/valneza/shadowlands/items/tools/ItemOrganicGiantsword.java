package valneza.shadowlands.items.tools;

import net.minecraft.item.Item;

/**
 * Giant sword of dark organic metal; ModItems gives it the damage and speed modifiers.
 */
public class ItemOrganicGiantsword extends ItemGreatswordBase {
	public ItemOrganicGiantsword(Item.ToolMaterial material, float attackDamageModifier, float attackSpeedModifier) {
		super(material, attackDamageModifier, attackSpeedModifier);
	}
}
