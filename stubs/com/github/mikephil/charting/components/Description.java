// Stand-in for MPAndroidChart's Description, the text in a chart's corner: the chart stand-ins
// draw no text, so the setting is accepted and has no effect.
package com.github.mikephil.charting.components;

public class Description {

    public void setEnabled(boolean enabled) {
    }
}
