// Stand-in for Android-PickerView 4.1.9 (not served by any registry): only the members this app calls.
package com.bigkoo.pickerview.listener;

/**
 * Called when a picker closes; o is the picker.
 */
public interface OnDismissListener {
    void onDismiss(Object o);
}
