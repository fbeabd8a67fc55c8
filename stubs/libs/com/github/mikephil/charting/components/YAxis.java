// Stand-in for MPAndroidChart v3.1.0 (not served by any registry): only the members this app calls.
package com.github.mikephil.charting.components;

/**
 * A vertical axis (the chart has one on each side).
 */
public class YAxis extends AxisBase {
}
