// Stand-in for MPAndroidChart's ColorTemplate: a set of soft colours for charts to use in turn.
package com.github.mikephil.charting.utils;

import android.graphics.Color;

public class ColorTemplate {

    public static final int[] VORDIPLOM_COLORS = {
            Color.rgb(250, 200, 160), Color.rgb(170, 220, 250), Color.rgb(190, 235, 170),
            Color.rgb(240, 180, 210), Color.rgb(250, 235, 150)
    };
}
