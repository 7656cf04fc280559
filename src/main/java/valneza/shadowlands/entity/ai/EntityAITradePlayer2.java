/*
 * Holds a merchant mob in place while a player trades with it. func_75250_a requires func_70089_S
 * true, func_70090_H false, field_70122_E true and field_70133_I false on the mob, then a player
 * from func_70931_l_ within 4 blocks whose field_71070_bA is not null. func_75249_e stops
 * navigation and func_75251_c clears the merchant's player with func_70932_a_(null).
 */
package valneza.shadowlands.entity.ai;

import valneza.shadowlands.entity.base.IMerchantSHD;

import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.ai.EntityAIBase;
import net.minecraft.entity.player.EntityPlayer;

public class EntityAITradePlayer2 extends EntityAIBase {
    private final EntityLiving villager;
    private final IMerchantSHD merchant;

    public EntityAITradePlayer2(EntityLiving villagerIn, IMerchantSHD merchant) {
        this.villager = villagerIn;
        this.merchant = merchant;
        this.func_75248_a(5);
    }

    public boolean func_75250_a() {
        if (!this.villager.func_70089_S()) {
            return false;
        } else if (this.villager.func_70090_H()) {
            return false;
        } else if (!this.villager.field_70122_E) {
            return false;
        } else if (this.villager.field_70133_I) {
            return false;
        } else {
            EntityPlayer entityplayer = this.merchant.func_70931_l_();

            if (entityplayer == null) {
                return false;
            } else if (this.villager.func_70068_e(entityplayer) > 16.0D) {
                return false;
            } else {
                return entityplayer.field_71070_bA != null;
            }
        }
    }

    public void func_75249_e() {
        this.villager.func_70661_as().func_75499_g();
    }

    public void func_75251_c() {
        this.merchant.func_70932_a_(null);
    }
}
