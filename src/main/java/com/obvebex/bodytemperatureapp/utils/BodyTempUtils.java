package com.obvebex.bodytemperatureapp.utils;

import com.obvebex.bodytemperatureapp.view.ObservableHorizontalScrollView;

/**
 * Helpers for the value ruler of ScrollingValuePicker.
 */
public class BodyTempUtils {

    /**
     * Returns the value under the centre mark at scroll position l, rounded to the nearest unit
     * and kept within min..max, and scrolls the ruler so that this value sits under the mark.
     */
    public static int getValueAndScrollItemToCenter(ObservableHorizontalScrollView scrollView, int l, int t, float max, float min, float viewMultipleSize) {
        int value = (int) Math.min(max, Math.max(min, Math.round(l / viewMultipleSize) + min));
        scrollView.scrollTo((int) ((value - min) * viewMultipleSize), t);
        return value;
    }
}
