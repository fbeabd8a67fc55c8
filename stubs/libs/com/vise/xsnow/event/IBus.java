// Stand-in for XSnow's event bus (com.vise.xiaoyaoyou:xsnow, not served by any registry): only the members this app calls.
package com.vise.xsnow.event;

/**
 * An event bus.
 */
public interface IBus {
    void register(Object object);

    void unregister(Object object);
}
