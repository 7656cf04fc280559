package valneza.shadowlands.items.tools.base;

import valneza.shadowlands.util.ShdLogger;

import java.util.Collection;
import java.util.UUID;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.EnumCreatureAttribute;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.attributes.AttributeMap;
import net.minecraft.entity.ai.attributes.AttributeModifier;
import net.minecraft.entity.ai.attributes.IAttributeInstance;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.ItemStack;

/**
 * Items implementing this can modify their damage based on the target's creature attribute.
 */
public interface IAttackCreatureAttrItem
{

	/**
	 * Called when the item is used to attack.
	 * Updates the attacker's attack damage modifier for the given target.
	 */
	default void attack(EntityLivingBase attacker, Entity target, ItemStack heldItem)
	{
		// Recomputed on every attack from the held stack's main-hand modifiers, so the extra
		// damage never stacks across hits.
		double dmg = this.getBaseDamage(heldItem);
		IAttributeInstance dmgAttribute = attacker.func_110148_a(SharedMonsterAttributes.field_111264_e);
		
		// Only living targets whose creature attribute matches getAttributeToApplyFor() get the
		// extra damage. Other targets reset the modifier to the base value.
		if (target instanceof EntityLivingBase && ((EntityLivingBase)target).func_70668_bt() == this.getAttributeToApplyFor())
		{
		    //If the target is of concerning attribute, apply damage.
			dmg += this.getExtraDamage(heldItem);
        }
		//update damage attribute
        AttributeModifier modifier = dmgAttribute.func_111127_a(this.getAttackDamageModifier());
		// The modifier is swapped only when it is absent or its amount differs, so repeated hits
		// on the same kind of target leave it alone.
		if (modifier == null || modifier.func_111164_d() != dmg)
        {
            // The old modifier with this ID must be removed first, because the attribute instance
            // rejects a second modifier with the same UUID.
            dmgAttribute.func_188479_b(this.getAttackDamageModifier());
            // Operation 0 adds dmg as a flat amount.
            dmgAttribute.func_111121_a(new AttributeModifier(this.getAttackDamageModifier(), "Weapon modifier", dmg, 0));
            ShdLogger.logger.info("applied mod, dmg=" + dmg);
		}

	}

	/**
	 * Returns the damage the held item's main-hand modifiers give on their own, without the
	 * wielder's base, or 1 when there is no stack.
	 */
	default double getBaseDamage(ItemStack heldItem)
	{
		if (heldItem != null)
		{
			Collection<AttributeModifier> attributeModifiers = heldItem.func_77973_b().getAttributeModifiers(EntityEquipmentSlot.MAINHAND, heldItem).get(SharedMonsterAttributes.field_111264_e.func_111108_a());
			if (attributeModifiers != null)
			{
				// A throwaway AttributeMap lets the item's modifiers be combined without touching
				// the attacker. For example, one +6 add modifier on base 0 gives 6.
				IAttributeInstance damage = new AttributeMap().func_111150_b(SharedMonsterAttributes.field_111264_e);
				damage.func_111128_a(0.0);
				attributeModifiers.forEach(damage::func_111121_a);
				return damage.func_111126_e();
			}
		}
		return 1;
	}

	/**
	 * Gets the attribute to apply the extra modifier for.
	 */
	EnumCreatureAttribute getAttributeToApplyFor();

	/**
	 * Gets the extra damage to be applied.
	 */
	float getExtraDamage(ItemStack stack);
	
    /**
     * Gets the modifier ID for the weapon.
     */
    UUID getAttackDamageModifier();
	
}
