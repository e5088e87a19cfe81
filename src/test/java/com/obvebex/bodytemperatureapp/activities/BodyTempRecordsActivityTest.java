/*
 * Seeds the database with three readings and checks that the records screen lists them newest
 * first with units and weight formatted. It also checks that an empty database shows the empty
 * view, and that the add button and tabs start the expected screens. storeThreeReadings and
 * nextStarted are shared with the graphs and statistics tests.
 */
package com.obvebex.bodytemperatureapp.activities;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.obvebex.bodytemperatureapp.R;
import com.obvebex.bodytemperatureapp.database.DatabaseHelper;
import com.obvebex.bodytemperatureapp.database.Note;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class BodyTempRecordsActivityTest {

    /** Stores the readings 98/36, 101/38 and 100/37 in that order. */
    static void storeThreeReadings() {
        // Inserted in this order, these rows get ids 1, 2 and 3, so the list shows 100/37.8 first
        // and 98/36.7 last.
        DatabaseHelper db = new DatabaseHelper(RuntimeEnvironment.getApplication());
        // The F values are chosen so that text order (100, 101, 98) differs from numeric order,
        // which the statistics test relies on.
        db.insertNote(new Note("user", "Male", "70", "5", "01-03-2024", "08:00", "98", "36.7", "Normal"));
        db.insertNote(new Note("user", "Female", "60", "2", "02-03-2024", "09:00", "101", "38.3", "High"));
        db.insertNote(new Note("user", "Male", "71", "0", "03-03-2024", "10:00", "100", "37.8", "High"));
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void listsStoredNotesNewestFirst() {
        storeThreeReadings();
        BodyTempRecordsActivity activity = Robolectric.setupActivity(BodyTempRecordsActivity.class);
        RecyclerView list = activity.findViewById(R.id.recycler_view);
        // A RecyclerView creates its row views only on layout, so the list is measured and laid
        // out by hand at 1080×1920; all three rows must fit, or getChildCount would count fewer.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);

        assertEquals(View.GONE, activity.findViewById(R.id.empty_data).getVisibility());
        assertEquals(3, list.getChildCount());
        View newest = list.getChildAt(0);
        assertEquals("03-03-2024", text(newest, R.id.row_date));
        assertEquals("10:00", text(newest, R.id.row_time));
        assertEquals("100°F", text(newest, R.id.row_f_value));
        assertEquals("37.8°C", text(newest, R.id.row_c_value));
        assertEquals("High", text(newest, R.id.row_stage));
        assertEquals("Male", text(newest, R.id.row_gender));
        // Grams "0" is still joined with a dot, giving "71.0Kgs".
        assertEquals("71.0Kgs", text(newest, R.id.row_weight));
        assertEquals("101°F", text(list.getChildAt(1), R.id.row_f_value));
        assertEquals("38.3°C", text(list.getChildAt(1), R.id.row_c_value));
        assertEquals("98°F", text(list.getChildAt(2), R.id.row_f_value));
        assertEquals("36.7°C", text(list.getChildAt(2), R.id.row_c_value));
    }

    @Test
    public void showsEmptyViewWhenNothingStored() {
        // Nothing is stored before this check, so the empty view is expected.
        BodyTempRecordsActivity activity = Robolectric.setupActivity(BodyTempRecordsActivity.class);

        assertEquals(View.VISIBLE, activity.findViewById(R.id.empty_data).getVisibility());
    }

    @Test
    public void addButtonAndTabs() {
        BodyTempRecordsActivity activity = Robolectric.setupActivity(BodyTempRecordsActivity.class);

        activity.findViewById(R.id.fab_add).performClick();
        assertEquals(BodyTempGenderActivity.class.getName(), nextStarted(activity));
        activity.findViewById(R.id.chart_activity).performClick();
        assertEquals(BodyTempGraphsActivity.class.getName(), nextStarted(activity));
        activity.findViewById(R.id.statistics_activity).performClick();
        assertEquals(BodyTempStatisticsActivity.class.getName(), nextStarted(activity));
        activity.findViewById(R.id.data_activity).performClick();
        // Data is this screen's own tab, so clicking it gives a toast instead of a new activity.
        assertEquals("Your are in Data page", ShadowToast.getTextOfLatestToast());
    }

    static String nextStarted(android.app.Activity activity) {
        // getNextStartedActivity removes the intent it returns and gives null when none is left,
        // so a click that starts nothing ends in a NullPointerException here.
        Intent intent = shadowOf(activity).getNextStartedActivity();
        return intent.getComponent().getClassName();
    }
}
