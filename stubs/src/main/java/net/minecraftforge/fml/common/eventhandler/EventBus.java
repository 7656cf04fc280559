// Stand-in for Minecraft Forge for 1.12.2 (host API): only what shadowlands calls.
package net.minecraftforge.fml.common.eventhandler;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

/**
 * Finds @SubscribeEvent methods by reflection (instance methods of a registered object, static
 * methods of a registered Class) and calls them in priority order for each posted event whose class
 * matches the single parameter; a GenericEvent also has to match the declared type argument.
 */
public class EventBus {
    /**
     * Handlers are only ever added here, since this stub has no unregister as Forge's bus does.
     */
    private final List<Listener> listeners = new ArrayList<>();

    public void register(Object target) {
        boolean isClass = target instanceof Class;
        Class<?> cls = isClass ? (Class<?>) target : target.getClass();
        List<Listener> found = new ArrayList<>();
        for (Method m : cls.getMethods()) {
            SubscribeEvent sub = m.getAnnotation(SubscribeEvent.class);
            if (sub == null || Modifier.isStatic(m.getModifiers()) != isClass) continue;
            Class<?>[] params = m.getParameterTypes();
            if (params.length != 1 || !Event.class.isAssignableFrom(params[0])) {
                throw new IllegalArgumentException("@SubscribeEvent method needs one Event parameter: " + m);
            }
            Type generic = null;
            if (GenericEvent.class.isAssignableFrom(params[0])) {
                Type t = m.getGenericParameterTypes()[0];
                if (t instanceof ParameterizedType) {
                    Type arg = ((ParameterizedType) t).getActualTypeArguments()[0];
                    if (arg instanceof ParameterizedType) arg = ((ParameterizedType) arg).getRawType();
                    if (arg instanceof Class) generic = arg;
                }
            }
            m.setAccessible(true);
            found.add(new Listener(isClass ? null : target, m, params[0], generic, sub));
        }
        synchronized (listeners) {
            // Registering the same object or class again adds its handlers a second time, so each
            // post calls them twice, where Forge ignores a repeated register.
            listeners.addAll(found);
            listeners.sort(Comparator.comparingInt(l -> l.sub.priority().ordinal()));
        }
    }

    /** Calls the matching handlers; returns whether the event ended up canceled. */
    public boolean post(Event event) {
        List<Listener> snapshot;
        synchronized (listeners) {
            snapshot = new ArrayList<>(listeners);
        }
        for (Listener l : snapshot) {
            if (!l.eventType.isInstance(event)) continue;
            if (l.genericType != null && !l.genericType.equals(((GenericEvent<?>) event).getGenericType())) continue;
            if (event.isCanceled() && !l.sub.receiveCanceled()) continue;
            try {
                l.method.invoke(l.owner, event);
            } catch (InvocationTargetException e) {
                // A handler's exception leaves post at once, with no exception handler called
                // first as Forge does.
                Throwable cause = e.getCause();
                if (cause instanceof RuntimeException) throw (RuntimeException) cause;
                if (cause instanceof Error) throw (Error) cause;
                throw new RuntimeException(cause);
            } catch (IllegalAccessException e) {
                throw new RuntimeException(e);
            }
        }
        return event.isCanceled();
    }

    private static final class Listener {
        final Object owner;
        final Method method;
        final Class<?> eventType;
        final Type genericType;
        final SubscribeEvent sub;

        Listener(Object owner, Method method, Class<?> eventType, Type genericType, SubscribeEvent sub) {
            this.owner = owner;
            this.method = method;
            this.eventType = eventType;
            this.genericType = genericType;
            this.sub = sub;
        }
    }
}
