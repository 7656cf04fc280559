/*
 * A greatsword that passes 5.0 and 0.0 to ItemGreatswordBase, so its main-hand damage entry is
 * func_150931_i() + 8.0 and its speed entry stays at the base -2.4000000953674316. It adds
 * string-keyed entries of 5.0 from getMagicDamage and 6.0 from getDmgAgainstUnreal. It also
 * discards every setDamage call, adds a tooltip line and refuses one enchantment at the table.
 */
package valneza.shadowlands.items.tools;

import valneza.shadowlands.items.tools.base.IDamageUnrealItem;
import valneza.shadowlands.util.LangFile;

import com.google.common.collect.Multimap;

import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.enchantment.Enchantment;
import net.minecraft.entity.ai.attributes.AttributeModifier;
import net.minecraft.init.Enchantments;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

public class ItemUnrealGreatsword extends ItemGreatswordBase implements IDamageUnrealItem {

	public ItemUnrealGreatsword(ToolMaterial material) {
		super(material, 5.0f, 0.0f);
	}

	@Override
	public Multimap<String, AttributeModifier> getAttributeModifiers(EntityEquipmentSlot equipmentSlot, ItemStack stack) {
		final Multimap<String, AttributeModifier> multimap = super.getAttributeModifiers(equipmentSlot, stack);

		// The main-hand result therefore holds four entries: the two from ItemGreatswordBase and
		// these two.
		if (equipmentSlot == EntityEquipmentSlot.MAINHAND) {
			multimap.put("dpMagicAttackDamage", new AttributeModifier("Weapon modifier", this.getMagicDamage(stack), 0));
			multimap.put("dpDmgAgainstUnreal", new AttributeModifier("Weapon modifier", this.getDmgAgainstUnreal(stack), 0));
		}

		return multimap;
	}

	@Override
	public boolean canApplyAtEnchantingTable(ItemStack stack, Enchantment enchantment) {
		// Only this one enchantment is refused; every other choice falls to the superclass.
		if (enchantment == Enchantments.field_185307_s) {
			return false;
		}

		return super.canApplyAtEnchantingTable(stack, enchantment);
	}

	@Override
	public float getMagicDamage(ItemStack stack) {
		return 5.0f;
	}

	// Unbreakable: damage is ignored
	@Override
	public void setDamage(ItemStack stack, int damage) {
		return;
	}

	@Override
	public void func_77624_a(ItemStack stack, @Nullable World worldIn, List<String> tooltip, ITooltipFlag flagIn) {
		super.func_77624_a(stack, worldIn, tooltip, flagIn);
		
		tooltip.add(LangFile.translate("desc.unbreakable.0"));
	}

	@Override
	public float getDmgAgainstUnreal(ItemStack stack) {
		return 6.0f;
	}
}
