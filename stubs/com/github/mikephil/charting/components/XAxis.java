// Stand-in for MPAndroidChart's XAxis: the chart stand-ins draw no axis and fit the x range to the
// entries, so these settings are accepted and have no effect.
package com.github.mikephil.charting.components;

public class XAxis {

    public enum XAxisPosition {
        BOTTOM
    }

    public void setTextColor(int color) {
    }

    public void setPosition(XAxisPosition position) {
    }

    public void setAxisMinimum(float min) {
    }
}
