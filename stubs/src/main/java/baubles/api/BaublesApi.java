// Stand-in for Baubles for Minecraft 1.12.2 (plug-in API): only what shadowlands calls.
package baubles.api;

import net.minecraftforge.fml.common.gameevent.TickEvent;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraft.item.ItemStack;
import java.util.Map;
import java.util.WeakHashMap;

import baubles.api.cap.BaublesContainer;
import baubles.api.cap.IBaublesItemHandler;

import net.minecraft.entity.player.EntityPlayer;

public class BaublesApi {
    private static final Map<EntityPlayer, IBaublesItemHandler> HANDLERS = new WeakHashMap<>();

    public static synchronized IBaublesItemHandler getBaublesHandler(EntityPlayer player) {
        return HANDLERS.computeIfAbsent(player, p -> new BaublesContainer());
    }

    /** Baubles' own part, on the event bus once the loader has started it: worn baubles tick with their player. */
    @SubscribeEvent
    public static void tickWornBaubles(TickEvent.PlayerTickEvent event) {
        if (event.phase != TickEvent.Phase.START) return;
        IBaublesItemHandler handler = getBaublesHandler(event.player);
        for (int slot = 0; slot < handler.getSlots(); slot++) {
            ItemStack stack = handler.getStackInSlot(slot);
            if (stack.func_77973_b() instanceof IBauble) ((IBauble) stack.func_77973_b()).onWornTick(stack, event.player);
        }
    }
}
