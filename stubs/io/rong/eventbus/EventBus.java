// Stand-in for RongCloud IM's event bus (not served by any registry here): post(event) calls, on each
// registered subscriber, every public method named onEvent* whose one parameter accepts the event.
package io.rong.eventbus;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

public class EventBus {
    private static final EventBus defaultBus = new EventBus();
    private final List<Object> subscribers = new ArrayList<>();

    public static EventBus getDefault() {
        return defaultBus;
    }

    public synchronized void register(Object subscriber) {
        if (!subscribers.contains(subscriber)) {
            subscribers.add(subscriber);
        }
    }

    public synchronized void unregister(Object subscriber) {
        subscribers.remove(subscriber);
    }

    public void post(Object event) {
        if (event == null) {
            return;
        }
        List<Object> copy;
        synchronized (this) {
            copy = new ArrayList<>(subscribers);
        }
        for (Object subscriber : copy) {
            for (Method m : subscriber.getClass().getMethods()) {
                if (m.getName().startsWith("onEvent") && m.getParameterTypes().length == 1
                        && m.getParameterTypes()[0].isInstance(event)) {
                    try {
                        m.invoke(subscriber, event);
                    } catch (Exception e) {
                        throw new RuntimeException(e);
                    }
                }
            }
        }
    }
}
