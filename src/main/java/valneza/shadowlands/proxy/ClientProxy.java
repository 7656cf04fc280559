package valneza.shadowlands.proxy;

import valneza.shadowlands.events.ClientEventHandlerSHD;
import valneza.shadowlands.init.ModKeys;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.common.network.simpleimpl.MessageContext;
import net.minecraftforge.fml.relauncher.Side;

/**
 * The client adds its key bindings and its event handler, which sets up the renderers and models.
 */
public class ClientProxy extends CommonProxy {

    @Override
    public void preInit() {
        super.preInit();
        ModKeys.init();
        MinecraftForge.EVENT_BUS.register(new ClientEventHandlerSHD());
    }

    /** On the client, a message from the server concerns the local player. */
    @Override
    public EntityPlayer getPlayerEntityFromContext(MessageContext ctx) {
        return ctx.side == Side.CLIENT ? Minecraft.func_71410_x().field_71439_g : super.getPlayerEntityFromContext(ctx);
    }
}
