// Stand-in for XSnow's event bus (com.vise.xiaoyaoyou:xsnow, not served by any registry): only the members this app calls.
package com.vise.xsnow.event;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The app's bus: it keeps the registered subscribers.
 */
public class BusManager {

    private static final IBus bus = new IBus() {
        private final List<Object> subscribers = new CopyOnWriteArrayList<>();

        @Override
        public void register(Object object) {
            if (!subscribers.contains(object)) {
                subscribers.add(object);
            }
        }

        @Override
        public void unregister(Object object) {
            subscribers.remove(object);
        }
    };

    public static IBus getBus() {
        return bus;
    }
}
