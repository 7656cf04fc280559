// Stand-in for Minecraft Forge for 1.12.2 (host API): only what shadowlands calls.
package net.minecraftforge.common.capabilities;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Callable;

/**
 * Registering an interface makes its Capability and fills every static field annotated
 * @CapabilityInject(thatInterface) in the classes given to injectInto (before or after).
 */
public enum CapabilityManager {
    INSTANCE;

    private final Map<String, Capability<?>> capabilities = new LinkedHashMap<>();
    private final Set<Class<?>> scanned = new LinkedHashSet<>();

    public <T> void register(Class<T> type, Capability.IStorage<T> storage, Callable<? extends T> factory) {
        String name = type.getName().intern();
        if (capabilities.containsKey(name)) throw new IllegalArgumentException("capability already registered: " + name);
        Capability<T> cap = new Capability<>(name, storage, factory);
        capabilities.put(name, cap);
        for (Class<?> cls : new ArrayList<>(scanned)) inject(cls, cap);
    }

    public <T> void register(Class<T> type, Capability.IStorage<T> storage, final Class<? extends T> implementation) {
        register(type, storage, () -> implementation.getDeclaredConstructor().newInstance());
    }

    /** Stand-in: the classes whose @CapabilityInject fields are filled (the loader gives the mod's). */
    public void injectInto(Class<?>... classes) {
        for (Class<?> cls : classes) {
            if (!scanned.add(cls)) continue;
            for (Capability<?> cap : capabilities.values()) inject(cls, cap);
        }
    }

    private static void inject(Class<?> cls, Capability<?> cap) {
        List<Field> targets = new ArrayList<>();
        for (Field f : cls.getDeclaredFields()) {
            CapabilityInject ann = f.getAnnotation(CapabilityInject.class);
            if (ann != null && Modifier.isStatic(f.getModifiers()) && ann.value().getName().equals(cap.getName())) targets.add(f);
        }
        if (targets.isEmpty()) return;
        try {
            // initialize first so the field initializer (often "= null") does not run after us
            Class.forName(cls.getName(), true, cls.getClassLoader());
            for (Field f : targets) StaticFields.set(f, cap);
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException("cannot inject " + cap.getName() + " into " + cls.getName(), e);
        }
    }
}
