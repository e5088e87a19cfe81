/*
 * Checks the statistics screen in three cases. With the three shared readings stored, it shows
 * their lowest and highest values in both units. With nothing stored, it shows only the no-data
 * view. Its tabs start the records and graphs screens, while its own tab shows a toast.
 */
package com.obvebex.bodytemperatureapp.activities;

import android.view.View;
import android.widget.TextView;

import com.obvebex.bodytemperatureapp.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static com.obvebex.bodytemperatureapp.activities.BodyTempRecordsActivityTest.nextStarted;
import static com.obvebex.bodytemperatureapp.activities.BodyTempRecordsActivityTest.storeThreeReadings;
import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class BodyTempStatisticsActivityTest {

    private static String text(BodyTempStatisticsActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void showsLowestAndHighestStoredValues() {
        // As text "100" < "101" < "98"; the screen must rank them as numbers.
        storeThreeReadings();
        BodyTempStatisticsActivity activity = Robolectric.setupActivity(BodyTempStatisticsActivity.class);

        assertEquals(View.VISIBLE, activity.findViewById(R.id.data_available).getVisibility());
        // Fahrenheit shows as a whole number, while the Celsius values below keep their tenths,
        // 36.7 and 38.3.
        assertEquals("98°F", text(activity, R.id.bodytemp_userValue_min_f));
        assertEquals("101°F", text(activity, R.id.bodytemp_userValue_max_f));
        assertEquals("36.7°C", text(activity, R.id.bodytemp_userValue_min_c));
        assertEquals("38.3°C", text(activity, R.id.bodytemp_userValue_max_c));
    }

    @Test
    public void showsNoDataTextWhenNothingStored() {
        // Nothing is stored, so the screen has no minimum or maximum to show and hides the data
        // block.
        BodyTempStatisticsActivity activity = Robolectric.setupActivity(BodyTempStatisticsActivity.class);

        assertEquals(View.VISIBLE, activity.findViewById(R.id.no_data).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.data_available).getVisibility());
    }

    @Test
    public void tabs() {
        // Each click is checked before the next one, since nextStarted reads one started intent at
        // a time.
        BodyTempStatisticsActivity activity = Robolectric.setupActivity(BodyTempStatisticsActivity.class);

        activity.findViewById(R.id.data_activity).performClick();
        assertEquals(BodyTempRecordsActivity.class.getName(), nextStarted(activity));
        activity.findViewById(R.id.chart_activity).performClick();
        assertEquals(BodyTempGraphsActivity.class.getName(), nextStarted(activity));
        activity.findViewById(R.id.statistics_activity).performClick();
        assertEquals("You are in Statistics Page", ShadowToast.getTextOfLatestToast());
    }
}
