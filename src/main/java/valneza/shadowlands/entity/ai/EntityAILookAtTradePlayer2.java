/*
 * Keeps a trading mob looking at its customer by reusing EntityAIWatchClosest with players in
 * range 8. func_75250_a runs only while merchant.isTrading() holds, and then sets field_75334_a to
 * the player from func_70931_l_ instead of the closest one.
 */
package valneza.shadowlands.entity.ai;

import valneza.shadowlands.entity.base.IMerchantSHD;

import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.ai.EntityAIWatchClosest;
import net.minecraft.entity.player.EntityPlayer;

public class EntityAILookAtTradePlayer2 extends EntityAIWatchClosest {
    private final IMerchantSHD merchant;

    public EntityAILookAtTradePlayer2(EntityLiving villagerIn, IMerchantSHD merchant) {
        super(villagerIn, EntityPlayer.class, 8.0F);
        this.merchant = merchant;
    }

    public boolean func_75250_a() {
        if (this.merchant.isTrading()) {
            this.field_75334_a = this.merchant.func_70931_l_();
            return true;
        } else {
            return false;
        }
    }
}
