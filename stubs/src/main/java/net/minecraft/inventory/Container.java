// Stand-in for Minecraft 1.12.2 (host API): only what shadowlands calls.
package net.minecraft.inventory;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.util.NonNullList;

public abstract class Container {
    public NonNullList<ItemStack> field_75153_a = NonNullList.<ItemStack>func_191196_a();
    public List<Slot> field_75151_b = new ArrayList<Slot>();
    public int field_75152_c;
    protected List<IContainerListener> field_75149_d = new ArrayList<IContainerListener>();

    protected Slot func_75146_a(Slot slotIn) {
        slotIn.field_75222_d = field_75151_b.size();
        field_75151_b.add(slotIn);
        field_75153_a.add(ItemStack.field_190927_a);
        return slotIn;
    }

    public void func_75132_a(IContainerListener listener) {
        // A listener that is already added is ignored here, where the host throws
        // IllegalArgumentException.
        if (!field_75149_d.contains(listener)) {
            field_75149_d.add(listener);
            listener.func_71110_a(this, func_75138_a());
            func_75142_b();
        }
    }

    public NonNullList<ItemStack> func_75138_a() {
        NonNullList<ItemStack> list = NonNullList.<ItemStack>func_191196_a();
        for (Slot slot : field_75151_b) {
            list.add(slot.func_75211_c());
        }
        return list;
    }

    public void func_75142_b() {
        for (int i = 0; i < field_75151_b.size(); ++i) {
            ItemStack current = field_75151_b.get(i).func_75211_c();
            ItemStack known = field_75153_a.get(i);
            if (!sameStack(known, current)) {
                known = current.func_77946_l();
                field_75153_a.set(i, known);
                for (IContainerListener listener : field_75149_d) {
                    listener.func_71111_a(this, i, known);
                }
            }
        }
    }

    private static boolean sameStack(ItemStack a, ItemStack b) {
        if (a.func_190926_b() || b.func_190926_b()) {
            return a.func_190926_b() == b.func_190926_b();
        }
        return a.func_190916_E() == b.func_190916_E() && a.func_77969_a(b) && ItemStack.func_77970_a(a, b);
    }

    public Slot func_75139_a(int slotId) {
        return field_75151_b.get(slotId);
    }

    public ItemStack func_82846_b(EntityPlayer playerIn, int index) {
        Slot slot = field_75151_b.get(index);
        return slot != null ? slot.func_75211_c() : ItemStack.field_190927_a;
    }

    /**
     * Empty here; when the container closes, the host drops the stack the player holds on the
     * cursor and clears it.
     */
    public void func_75134_a(EntityPlayer playerIn) {
    }

    public void func_75130_a(IInventory inventoryIn) {
        func_75142_b();
    }

    public void func_75137_b(int id, int data) {
    }

    public abstract boolean func_75145_c(EntityPlayer playerIn);

    protected boolean func_75135_a(ItemStack stack, int startIndex, int endIndex, boolean reverseDirection) {
        boolean moved = false;
        if (stack.func_77976_d() > 1) {
            int i = reverseDirection ? endIndex - 1 : startIndex;
            while (!stack.func_190926_b() && (reverseDirection ? i >= startIndex : i < endIndex)) {
                Slot slot = field_75151_b.get(i);
                ItemStack target = slot.func_75211_c();
                // Metadata must match here even for items without subtypes, where the host
                // compares it only when the item has subtypes.
                if (!target.func_190926_b() && target.func_77973_b() == stack.func_77973_b()
                        && target.func_77960_j() == stack.func_77960_j() && ItemStack.func_77970_a(stack, target)) {
                    int limit = Math.min(slot.func_178170_b(target), stack.func_77976_d());
                    int total = target.func_190916_E() + stack.func_190916_E();
                    if (total <= limit) {
                        stack.func_190920_e(0);
                        target.func_190920_e(total);
                        slot.func_75218_e();
                        moved = true;
                    } else if (target.func_190916_E() < limit) {
                        stack.func_190918_g(limit - target.func_190916_E());
                        target.func_190920_e(limit);
                        slot.func_75218_e();
                        moved = true;
                    }
                }
                i += reverseDirection ? -1 : 1;
            }
        }
        if (!stack.func_190926_b()) {
            int i = reverseDirection ? endIndex - 1 : startIndex;
            while (reverseDirection ? i >= startIndex : i < endIndex) {
                Slot slot = field_75151_b.get(i);
                if (slot.func_75211_c().func_190926_b() && slot.func_75214_a(stack)) {
                    int limit = slot.func_178170_b(stack);
                    if (stack.func_190916_E() > limit) {
                        slot.func_75215_d(stack.func_77979_a(limit));
                    } else {
                        slot.func_75215_d(stack.func_77979_a(stack.func_190916_E()));
                    }
                    slot.func_75218_e();
                    moved = true;
                    break;
                }
                i += reverseDirection ? -1 : 1;
            }
        }
        return moved;
    }
}
