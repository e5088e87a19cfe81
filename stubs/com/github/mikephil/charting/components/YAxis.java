// Stand-in for MPAndroidChart's YAxis: the chart stand-ins draw no axis labels, so the setting is
// accepted and has no effect.
package com.github.mikephil.charting.components;

public class YAxis {

    public void setTextColor(int color) {
    }
}
