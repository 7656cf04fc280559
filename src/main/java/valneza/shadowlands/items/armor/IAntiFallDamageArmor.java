package valneza.shadowlands.items.armor;

/**
 * Armor that lowers fall damage; the value is shown under "dpArmorFallDmgReduction".
 */
public interface IAntiFallDamageArmor
{
    float getFallDmgMultiplier();
}
