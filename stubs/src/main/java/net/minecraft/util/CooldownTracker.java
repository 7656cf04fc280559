// Stand-in for Minecraft 1.12.2 (host API): only what shadowlands calls.
package net.minecraft.util;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import net.minecraft.item.Item;

public class CooldownTracker {
    private final Map<Item, Integer> expireTicks = new HashMap<Item, Integer>();
    private int ticks;

    public boolean func_185141_a(Item item) {
        Integer expire = expireTicks.get(item);
        return expire != null && expire > ticks;
    }

    public void func_185145_a(Item item, int ticksIn) {
        expireTicks.put(item, ticks + ticksIn);
    }

    // Called once per player tick; drops cooldowns that have run out.
    public void func_185144_a() {
        ticks++;
        Iterator<Integer> it = expireTicks.values().iterator();
        while (it.hasNext()) {
            if (it.next() <= ticks) {
                it.remove();
            }
        }
    }
}
