// Stand-in for Minecraft Forge for 1.12.2 (host API): only what shadowlands calls.
package net.minecraftforge.event.entity.item;

import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraftforge.event.entity.EntityEvent;
import net.minecraftforge.fml.common.eventhandler.Cancelable;

/** Posted when a player throws an item; canceling keeps the item entity out of the world. */
@Cancelable
public class ItemTossEvent extends EntityEvent {
    private final EntityItem entityItem;
    private final EntityPlayer player;

    public ItemTossEvent(EntityItem entityItem, EntityPlayer player) {
        super(entityItem);
        this.entityItem = entityItem;
        this.player = player;
    }

    public EntityItem getEntityItem() {
        return entityItem;
    }

    public EntityPlayer getPlayer() {
        return player;
    }
}
