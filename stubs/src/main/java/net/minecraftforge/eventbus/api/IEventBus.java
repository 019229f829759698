// Stands in for Forge's event bus: an event goes to the @SubscribeEvent methods that take it, static
// ones of registered classes and instance ones of registered objects.
package net.minecraftforge.eventbus.api;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;

public class IEventBus {
    private final List<Object> listeners = new ArrayList<>();

    public void register(Object target) {
        listeners.add(target);
    }

    public void post(Object event) {
        for (Object target : List.copyOf(listeners)) {
            boolean isClass = target instanceof Class<?>;
            for (Method method : (isClass ? (Class<?>) target : target.getClass()).getMethods()) {
                if (method.isAnnotationPresent(SubscribeEvent.class) && Modifier.isStatic(method.getModifiers()) == isClass && method.getParameterTypes()[0].isInstance(event)) {
                    try {
                        method.invoke(isClass ? null : target, event);
                    } catch (IllegalAccessException | InvocationTargetException e) {
                        throw new RuntimeException(e.getCause() != null ? e.getCause() : e);
                    }
                }
            }
        }
    }
}
