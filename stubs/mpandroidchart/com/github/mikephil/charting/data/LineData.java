/* Stand-in for MPAndroidChart (com.github.mikephil.charting, not served by any registry here): only the members the app calls, written from its callers. */
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

import java.util.List;

public class LineData extends ChartData<ILineDataSet> {
    public LineData() {
        super();
    }

    public LineData(ILineDataSet... sets) {
        super(sets);
    }

    public LineData(List<ILineDataSet> sets) {
        super(sets);
    }
}
