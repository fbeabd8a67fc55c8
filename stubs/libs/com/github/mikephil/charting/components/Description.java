// Stand-in for MPAndroidChart v3.1.0 (not served by any registry): only the members this app calls.
package com.github.mikephil.charting.components;

/**
 * The chart's description; this app only switches it off, so it holds no text.
 */
public class Description extends ComponentBase {

    public Description() {
    }
}
