// Stand-in for MPAndroidChart v3.1.0 (not served by any registry): only the members this app calls.
package com.github.mikephil.charting.data;

import java.util.List;

/**
 * Entries drawn as one line through their points.
 */
public class LineDataSet extends DataSet<Entry> {

    public LineDataSet(List<Entry> entries, String label) {
        super(entries, label);
    }
}
