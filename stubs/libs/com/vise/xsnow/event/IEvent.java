// Stand-in for XSnow's event bus (com.vise.xiaoyaoyou:xsnow, not served by any registry): only the members this app calls.
package com.vise.xsnow.event;

/**
 * An event sent on the bus.
 */
public interface IEvent {
}
