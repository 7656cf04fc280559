package valneza.shadowlands.items.armor;

/**
 * Armor that lowers knockback; the value is shown under "dpArmorKnockbackReduction".
 */
public interface IAntiKnockbackArmor
{
    float getKnockbackReduction();
}
