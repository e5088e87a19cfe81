// Stand-in for MPAndroidChart's DataSet, the base of its data sets: a list of entries and the
// colours they are drawn in, used in turn per entry. The label is for a legend, which is not drawn.
package com.github.mikephil.charting.data;

import android.graphics.Color;

import java.util.List;

public abstract class DataSet<T extends Entry> {

    private List<T> values;
    private int[] colors = {Color.DKGRAY};

    public DataSet(List<T> values, String label) {
        this.values = values;
    }

    public List<T> getValues() {
        return values;
    }

    public void setValues(List<T> values) {
        this.values = values;
    }

    public void setColor(int color) {
        colors = new int[] {color};
    }

    public void setColors(int... colors) {
        this.colors = colors;
    }

    public int getColor(int index) {
        return colors[index % colors.length];
    }
}
