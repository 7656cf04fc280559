/*
 * Declares one float reach value that implementing armor items supply.
 */
package valneza.shadowlands.items.armor;

public interface IMageEyeReachArmor
{
    float getMageEyeReach();
}
