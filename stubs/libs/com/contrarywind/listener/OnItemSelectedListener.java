// Stand-in for Android-PickerView 4.1.9 / WheelView (not served by any registry): only the members this app calls.
package com.contrarywind.listener;

/**
 * Called when the user has turned a wheel to a new item.
 */
public interface OnItemSelectedListener {
    void onItemSelected(int index);
}
