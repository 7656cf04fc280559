// Stand-in for Minecraft Forge for 1.12.2 (host API): only what shadowlands calls.
package net.minecraftforge.common.capabilities;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

/** Sets a static field, final ones included (mods declare "static final Capability<X> C = null"). */
final class StaticFields {
    private StaticFields() {
    }

    static void set(Field f, Object value) throws ReflectiveOperationException {
        if (!Modifier.isFinal(f.getModifiers())) {
            f.setAccessible(true);
            f.set(null, value);
            return;
        }
        Field uf = Class.forName("sun.misc.Unsafe").getDeclaredField("theUnsafe");
        uf.setAccessible(true);
        Object unsafe = uf.get(null);
        Class<?> u = unsafe.getClass();
        Object base = u.getMethod("staticFieldBase", Field.class).invoke(unsafe, f);
        long offset = (Long) u.getMethod("staticFieldOffset", Field.class).invoke(unsafe, f);
        u.getMethod("putObjectVolatile", Object.class, long.class, Object.class).invoke(unsafe, base, offset, value);
    }
}
