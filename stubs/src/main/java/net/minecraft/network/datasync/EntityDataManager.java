// Stand-in for Minecraft 1.12.2 (host API): only what shadowlands calls.
package net.minecraft.network.datasync;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import net.minecraft.entity.Entity;

public class EntityDataManager {
    private static final Map<Class<? extends Entity>, Integer> NEXT_ID = new HashMap<Class<? extends Entity>, Integer>();

    private final Entity entity;
    private final Map<DataParameter<?>, Object> values = new LinkedHashMap<DataParameter<?>, Object>();
    private boolean dirty;

    public EntityDataManager(Entity entity) {
        this.entity = entity;
    }

    /** A new key for the class: ids follow on from those its superclasses made. */
    public static <T> DataParameter<T> func_187226_a(Class<? extends Entity> clazz, DataSerializer<T> serializer) {
        synchronized (NEXT_ID) {
            int id = 0;
            for (Class<?> c = clazz; c != null; c = c.getSuperclass()) {
                Integer next = NEXT_ID.get(c);
                if (next != null) {
                    id = next;
                    break;
                }
            }
            // There is no upper bound here; the game rejects ids above 254 with an
            // IllegalArgumentException.
            NEXT_ID.put(clazz, id + 1);
            return new DataParameter<T>(id, serializer);
        }
    }

    public <T> void func_187214_a(DataParameter<T> key, T value) {
        // Duplicates are found by key object here, not by id as in the game.
        if (values.containsKey(key)) {
            throw new IllegalArgumentException("Duplicate id value for " + key + " in " + entity.getClass().getName());
        }
        values.put(key, value);
    }

    @SuppressWarnings("unchecked")
    public <T> T func_187225_a(DataParameter<T> key) {
        if (!values.containsKey(key)) {
            throw new IllegalArgumentException("Unregistered " + key + " in " + entity.getClass().getName());
        }
        return (T) values.get(key);
    }

    public <T> void func_187227_b(DataParameter<T> key, T value) {
        Object old = func_187225_a(key);
        if (old == null ? value != null : !old.equals(value)) {
            values.put(key, value);
            entity.func_184206_a(key);
            dirty = true;
        }
    }

    public boolean func_187223_a() {
        return dirty;
    }

    public void func_187230_e() {
        dirty = false;
    }
}
