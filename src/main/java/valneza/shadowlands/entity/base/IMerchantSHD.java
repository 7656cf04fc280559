/*
 * Adds an isTrading query to the merchant interface; EntityUnrealMerchant returns whether a
 * trading player is set.
 */
package valneza.shadowlands.entity.base;

import net.minecraft.entity.IMerchant;

public interface IMerchantSHD extends IMerchant {

	boolean isTrading();
	
}
