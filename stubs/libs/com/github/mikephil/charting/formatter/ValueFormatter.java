// Stand-in for MPAndroidChart v3.1.0 (not served by any registry): only the members this app calls.
package com.github.mikephil.charting.formatter;

import java.text.DecimalFormat;

/**
 * Turns an axis or data value into the text drawn for it; subclasses override getFormattedValue.
 */
public abstract class ValueFormatter {

    private final DecimalFormat mFormat = new DecimalFormat("0.#");

    /** The plain number with at most one decimal, e.g. 12 or 12.5. */
    public String getFormattedValue(float value) {
        return mFormat.format(value);
    }
}
