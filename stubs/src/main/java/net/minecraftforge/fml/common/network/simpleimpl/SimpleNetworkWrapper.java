// Stand-in for Minecraft Forge for 1.12.2 (host API): only what shadowlands calls.
package net.minecraftforge.fml.common.network.simpleimpl;

import io.netty.buffer.ByteBuf;
import io.netty.buffer.Unpooled;
import java.util.EnumMap;
import java.util.HashMap;
import java.util.Map;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.network.NetHandlerPlayServer;
import net.minecraftforge.fml.relauncher.Side;

/**
 * Keeps message and handler classes by discriminator for each receiving side. Sending encodes the
 * message with toBytes into a ByteBuf, decodes a fresh message with fromBytes and calls the handler
 * of the receiving side in the same process. The one client is the connection given to connect.
 */
public class SimpleNetworkWrapper {
    private static NetHandlerPlayServer clientConnection;

    private final String channelName;
    private final Map<Side, Map<Integer, Registration>> bySide = new EnumMap<>(Side.class);
    private final Map<Class<?>, Integer> discriminators = new HashMap<>();

    public SimpleNetworkWrapper(String channelName) {
        this.channelName = channelName;
        bySide.put(Side.CLIENT, new HashMap<>());
        bySide.put(Side.SERVER, new HashMap<>());
    }

    /** The server's handler of the in-process client's connection (null: no client connected). */
    public static void connect(NetHandlerPlayServer connection) {
        clientConnection = connection;
    }

    public <REQ extends IMessage, REPLY extends IMessage> void registerMessage(
            Class<? extends IMessageHandler<REQ, REPLY>> messageHandler, Class<REQ> requestMessageType,
            int discriminator, Side side) {
        Integer known = discriminators.get(requestMessageType);
        if (known != null && known != discriminator) {
            throw new IllegalArgumentException(requestMessageType.getName() + " already has discriminator " + known);
        }
        IMessageHandler<?, ?> handler;
        try {
            handler = messageHandler.getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException("cannot make handler " + messageHandler.getName(), e);
        }
        discriminators.put(requestMessageType, discriminator);
        bySide.get(side).put(discriminator, new Registration(requestMessageType, handler));
    }

    public void sendTo(IMessage message, EntityPlayerMP player) {
        // Only the one in-process client can receive: a message for any other player is dropped
        // without error, whereas Forge sends it to that player's own connection.
        if (clientConnection != null && player == clientConnection.field_147369_b) deliver(encode(message), Side.CLIENT);
    }

    public void sendToAll(IMessage message) {
        if (clientConnection != null) deliver(encode(message), Side.CLIENT);
    }

    public void sendToServer(IMessage message) {
        if (clientConnection != null) deliver(encode(message), Side.SERVER);
    }

    private ByteBuf encode(IMessage message) {
        Integer discriminator = discriminators.get(message.getClass());
        if (discriminator == null) throw new IllegalArgumentException("unregistered message " + message.getClass().getName());
        ByteBuf buf = Unpooled.buffer();
        buf.writeByte(discriminator);
        message.toBytes(buf);
        return buf;
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private void deliver(ByteBuf buf, Side side) {
        // Decoding and the handler run at once on the sending thread, so the handler has finished
        // before the send call returns; Forge instead writes the packet to the connection and runs
        // the handler later on a network thread.
        int discriminator = buf.readUnsignedByte();
        Registration reg = bySide.get(side).get(discriminator);
        if (reg == null) throw new IllegalStateException("no " + side + " handler for discriminator " + discriminator + " on " + channelName);
        IMessage message;
        try {
            message = reg.messageType.getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException("cannot make message " + reg.messageType.getName(), e);
        }
        message.fromBytes(buf);
        IMessage reply = ((IMessageHandler) reg.handler).onMessage(message, new MessageContext(side, clientConnection));
        if (reply != null) {
            if (side == Side.SERVER) sendTo(reply, clientConnection.field_147369_b);
            else sendToServer(reply);
        }
    }

    private static final class Registration {
        final Class<? extends IMessage> messageType;
        final IMessageHandler<?, ?> handler;

        Registration(Class<? extends IMessage> messageType, IMessageHandler<?, ?> handler) {
            this.messageType = messageType;
            this.handler = handler;
        }
    }
}
