// Stand-in for MPAndroidChart v3.1.0 (not served by any registry): only the members this app calls.
package com.github.mikephil.charting.components;

/**
 * The chart's legend; this app only switches it off, so the charts never draw it.
 */
public class Legend extends ComponentBase {
}
