// Stand-in for Minecraft 1.12.2 (host API): only what shadowlands calls.
package net.minecraft.entity.ai;

import java.util.ArrayList;
import java.util.List;

public class EntityAITasks {
    /**
     * This stub keeps the entries sorted by priority; vanilla holds them in an insertion-ordered
     * set.
     */
    public final List<EntityAITasks.EntityAITaskEntry> field_75782_a = new ArrayList<EntityAITasks.EntityAITaskEntry>();

    public void func_75776_a(int priority, EntityAIBase task) {
        EntityAITasks.EntityAITaskEntry entry = new EntityAITasks.EntityAITaskEntry(priority, task);
        int i = 0;
        while (i < field_75782_a.size() && field_75782_a.get(i).field_75731_b <= priority) {
            i++;
        }
        field_75782_a.add(i, entry);
    }

    /**
     * Vanilla reselects tasks only every third call and otherwise only checks the running ones;
     * this stub does the full pass on every call.
     */
    public void func_75774_a() {
        for (EntityAITasks.EntityAITaskEntry entry : field_75782_a) {
            if (entry.field_188524_c) {
                if (!entry.field_75733_a.func_75253_b()) {
                    entry.field_188524_c = false;
                    entry.field_75733_a.func_75251_c();
                }
            } else if (canUse(entry) && entry.field_75733_a.func_75250_a()) {
                for (EntityAITasks.EntityAITaskEntry other : field_75782_a) {
                    if (other != entry && other.field_188524_c && conflicts(entry, other)) {
                        other.field_188524_c = false;
                        other.field_75733_a.func_75251_c();
                    }
                }
                entry.field_188524_c = true;
                entry.field_75733_a.func_75249_e();
            }
        }
        for (EntityAITasks.EntityAITaskEntry entry : field_75782_a) {
            if (entry.field_188524_c) {
                entry.field_75733_a.func_75246_d();
            }
        }
    }

    private boolean canUse(EntityAITasks.EntityAITaskEntry entry) {
        for (EntityAITasks.EntityAITaskEntry other : field_75782_a) {
            if (other != entry && other.field_188524_c && conflicts(entry, other)) {
                if (other.field_75731_b <= entry.field_75731_b || !other.field_75733_a.func_75252_g()) {
                    return false;
                }
            }
        }
        return true;
    }

    private static boolean conflicts(EntityAITasks.EntityAITaskEntry a, EntityAITasks.EntityAITaskEntry b) {
        return (a.field_75733_a.func_75247_h() & b.field_75733_a.func_75247_h()) != 0;
    }

    public static class EntityAITaskEntry {
        public final EntityAIBase field_75733_a;
        public final int field_75731_b;
        public boolean field_188524_c;

        public EntityAITaskEntry(int priority, EntityAIBase task) {
            this.field_75731_b = priority;
            this.field_75733_a = task;
        }
    }
}
