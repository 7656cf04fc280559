package valneza.shadowlands.items.tools.base;

import valneza.shadowlands.init.ModEntities;

import java.util.UUID;

import net.minecraft.entity.EnumCreatureAttribute;
import net.minecraft.entity.ai.attributes.AttributeModifier;

/**
 * Item that can deal extra damages on shadow.
 *
 */
public interface IDamageShadowItem extends IAttackCreatureAttrItem
{

    
    /**
     * {@inheritDoc}
     * <br>-----
     * Shadow type is concerned here.
     */
    @Override
    default EnumCreatureAttribute getAttributeToApplyFor()
    {
        return ModEntities.ATTR_SHADOW;
    }
    
    /**
     * Generated once when the interface initialises. It is the same for every item within one run,
     * but differs between runs.
     */
    static UUID DMG_VS_SHADOW_ID = UUID.randomUUID();
    
    static AttributeModifier createModifier(double dmgIn)
    {
        // Operation 0 adds dmgIn as a flat amount.
        return new AttributeModifier(DMG_VS_SHADOW_ID, "Weapon modifier", dmgIn, 0);
    }

    
}
