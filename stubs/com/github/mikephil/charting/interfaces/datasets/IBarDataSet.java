// Stand-in for MPAndroidChart's IBarDataSet, the type bar data holds its sets as: their bars and
// the colour of each.
package com.github.mikephil.charting.interfaces.datasets;

import com.github.mikephil.charting.data.BarEntry;

import java.util.List;

public interface IBarDataSet {

    List<BarEntry> getValues();

    int getColor(int index);
}
