// Stand-in for MPAndroidChart v3.1.0 (not served by any registry): only the members this app calls.
package com.github.mikephil.charting.data;

import java.util.Arrays;

/**
 * The line sets of a LineChart.
 */
public class LineData extends ChartData<LineDataSet> {

    public LineData(LineDataSet... dataSets) {
        super(Arrays.asList(dataSets));
    }
}
