// Stand-in for MPAndroidChart's Legend: the chart stand-ins draw no legend, so the setting is
// accepted and has no effect.
package com.github.mikephil.charting.components;

public class Legend {

    public void setTextColor(int color) {
    }
}
