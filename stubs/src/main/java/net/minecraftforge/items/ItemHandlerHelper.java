// Stand-in for Minecraft Forge for 1.12.2 (host API): only what shadowlands calls.
package net.minecraftforge.items;

import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.util.NonNullList;
import net.minecraft.world.World;

public class ItemHandlerHelper {
    /** Same item, metadata and tag: the two stacks could share one slot. */
    public static boolean canItemStacksStack(ItemStack a, ItemStack b) {
        if (a.func_190926_b() || b.func_190926_b() || a.func_77973_b() != b.func_77973_b()) return false;
        return a.func_77952_i() == b.func_77952_i() && ItemStack.func_77970_a(a, b);
    }

    /**
     * Puts the stack into the player's main inventory, first onto matching stacks, then into empty
     * slots; on the server what does not fit is dropped at the player's feet.
     */
    public static void giveItemToPlayer(EntityPlayer player, ItemStack stack) {
        NonNullList<ItemStack> main = player.field_71071_by.field_70462_a;
        for (int pass = 0; pass < 2 && !stack.func_190926_b(); pass++) {
            for (int i = 0; i < main.size() && !stack.func_190926_b(); i++) {
                ItemStack slot = main.get(i);
                if (pass == 0 && canItemStacksStack(slot, stack)) {
                    int move = Math.min(stack.func_190916_E(), slot.func_77976_d() - slot.func_190916_E());
                    if (move > 0) {
                        slot.func_190917_f(move);
                        stack.func_190918_g(move);
                    }
                } else if (pass == 1 && slot.func_190926_b()) {
                    main.set(i, stack.func_77946_l());
                    stack.func_190920_e(0);
                }
            }
        }
        World world = player.field_70170_p;
        if (!stack.func_190926_b() && !world.field_72995_K) {
            world.func_72838_d(new EntityItem(world, player.field_70165_t, player.field_70163_u + 0.5, player.field_70161_v, stack.func_77946_l()));
            stack.func_190920_e(0);
        }
    }
}
