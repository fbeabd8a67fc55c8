// Stand-in for MPAndroidChart v3.1.0 (not served by any registry): only the members this app calls.
package com.github.mikephil.charting.components;

/**
 * The horizontal axis, with its labels above or below the data.
 */
public class XAxis extends AxisBase {

    public enum XAxisPosition {
        TOP, BOTTOM
    }

    private XAxisPosition mPosition = XAxisPosition.TOP;

    public void setPosition(XAxisPosition position) {
        mPosition = position;
    }

    public XAxisPosition getPosition() {
        return mPosition;
    }
}
