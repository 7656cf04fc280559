// Stand-in for Minecraft Forge for 1.12.2 (host API): only what shadowlands calls.
package net.minecraftforge.client.event;

import net.minecraft.client.renderer.entity.RenderPlayer;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraftforge.fml.common.eventhandler.Event;

/**
 * Gives no partial tick or render position, unlike Forge's RenderPlayerEvent.
 */
public class RenderPlayerEvent extends Event {
    private final EntityPlayer player;
    private final RenderPlayer renderer;

    public RenderPlayerEvent(EntityPlayer player, RenderPlayer renderer) {
        this.player = player;
        this.renderer = renderer;
    }

    public EntityPlayer getEntityPlayer() {
        return player;
    }

    public RenderPlayer getRenderer() {
        return renderer;
    }

    public static class Post extends RenderPlayerEvent {
        public Post(EntityPlayer player, RenderPlayer renderer) {
            super(player, renderer);
        }
    }
}
