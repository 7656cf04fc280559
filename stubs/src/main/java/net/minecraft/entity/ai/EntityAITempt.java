// Stand-in for Minecraft 1.12.2 (host API): only what shadowlands calls.
package net.minecraft.entity.ai;

import net.minecraft.entity.EntityCreature;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.util.EnumHand;

public class EntityAITempt extends EntityAIBase {
    private final EntityCreature temptedEntity;
    private final double speed;
    private final Item temptItem;
    /**
     * This stub never reads this flag; in vanilla it makes the entity stop when a close player
     * moves or turns.
     */
    private final boolean scaredByPlayerMovement;
    private EntityPlayer temptingPlayer;

    public EntityAITempt(EntityCreature temptedEntity, double speed, Item temptItem, boolean scaredByPlayerMovement) {
        this.temptedEntity = temptedEntity;
        this.speed = speed;
        this.temptItem = temptItem;
        this.scaredByPlayerMovement = scaredByPlayerMovement;
        this.func_75248_a(3);
    }

    @Override
    public boolean func_75250_a() {
        // Vanilla waits 100 ticks after each stop before it can tempt again.
        temptingPlayer = temptedEntity.field_70170_p.func_184137_a(temptedEntity.field_70165_t, temptedEntity.field_70163_u, temptedEntity.field_70161_v, 10.0D, false);
        return temptingPlayer != null && (isTempting(temptingPlayer, EnumHand.MAIN_HAND) || isTempting(temptingPlayer, EnumHand.OFF_HAND));
    }

    private boolean isTempting(EntityPlayer player, EnumHand hand) {
        return player.func_184586_b(hand).func_77973_b() == temptItem;
    }

    @Override
    public void func_75251_c() {
        temptingPlayer = null;
        temptedEntity.func_70661_as().func_75499_g();
    }

    @Override
    public void func_75246_d() {
        temptedEntity.func_70671_ap().func_75651_a(temptingPlayer, 30.0F, (float) temptedEntity.func_70646_bf());
        if (temptedEntity.func_70068_e(temptingPlayer) < 6.25D) {
            temptedEntity.func_70661_as().func_75499_g();
        } else {
            temptedEntity.func_70661_as().func_75497_a(temptingPlayer, speed);
        }
    }
}
