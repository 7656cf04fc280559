package valneza.shadowlands.proxy;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraftforge.fml.common.network.simpleimpl.MessageContext;

/**
 * The server side of the mod's sided work; ClientProxy adds the client's part.
 */
public class CommonProxy {

    public void preInit() {
    }

    public void init() {
    }

    /** The player a message came from: on the server, the sender. */
    public EntityPlayer getPlayerEntityFromContext(MessageContext ctx) {
        return ctx.getServerHandler().field_147369_b;
    }
}
