// Stand-in for Minecraft 1.12.2 (host API): only what shadowlands calls.
package net.minecraft.tileentity;

import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.furnace.FurnaceFuelBurnTimeEvent;

public class TileEntityFurnace {
    /** Burn ticks: a FurnaceFuelBurnTimeEvent handler decides first, then the two coal fuels. */
    public static int func_145952_a(ItemStack stack) {
        if (stack.func_190926_b()) {
            return 0;
        }
        FurnaceFuelBurnTimeEvent event = new FurnaceFuelBurnTimeEvent(stack);
        MinecraftForge.EVENT_BUS.post(event);
        if (event.getBurnTime() >= 0) {
            return event.getBurnTime();
        }
        Item item = stack.func_77973_b();
        if (item == Items.field_151044_h) {
            return 1600;
        }
        if (item == Item.func_150898_a(Blocks.field_150402_ci)) {
            return 16000;
        }
        return 0;
    }
}
