/*
 * Robolectric tests of the reading screen: they move the value ruler, let it settle, and read the
 * value and stage it shows, then pick a date and a time in dialogs and check what the save button
 * passes to the confirmation screen. stopAt handles the ruler in a fixed order. It scrolls, starts
 * the ruler's scroller task, then advances the main looper so the posted work runs before the
 * texts and the final position are read. The ruler tests expect snapping to whole units of 30 px,
 * clamping to the range 0 to 1000, and a Low or High stage for each value.
 */
package com.obvebex.bodytemperatureapp.activities;

import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.widget.TextView;

import com.obvebex.bodytemperatureapp.R;
import com.obvebex.bodytemperatureapp.view.ObservableHorizontalScrollView;
import com.obvebex.bodytemperatureapp.view.ScrollingValuePicker;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class BodyTempValuesActivityTest {
    /** Pixels a unit on the ruler. */
    private static final int UNIT = 30;

    /**
     * The ruler is the scroll view inside the ScrollingValuePicker with id SugarValueSelect; as
     * the asserts show, getScrollX divided by UNIT is the value under it.
     */
    private static ObservableHorizontalScrollView ruler(BodyTempValuesActivity activity) {
        return ((ScrollingValuePicker) activity.findViewById(R.id.SugarValueSelect)).getScrollView();
    }

    /** Scrolls the ruler to x and lets the scroll stop; returns the value, stage and position then. */
    private static String stopAt(BodyTempValuesActivity activity, int x) {
        ruler(activity).scrollTo(x, 0);
        ruler(activity).startScrollerTask();
        // Advancing 500 ms of looper time runs the scroller task's delayed checks, so the snap and
        // the text updates happen before they are read.
        shadowOf(activity.getMainLooper()).idleFor(Duration.ofMillis(500));
        return text(activity, R.id.sugar_value) + " " + text(activity, R.id.user_stage_text) + " at " + ruler(activity).getScrollX();
    }

    private static String text(BodyTempValuesActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void readingDateAndTimeArePickedAndPassedOn() {
        BodyTempValuesActivity activity = Robolectric.buildActivity(BodyTempValuesActivity.class).setup().get();
        // The screen opens with the ruler at unit 97, 97 * 30 = 2910 px.
        assertEquals(97 * UNIT, ruler(activity).getScrollX());
        // 101 * 30 + 12 = 3042 is 12 px past unit 101, less than half of 30, so the ruler is
        // expected to settle back at 3030 and show 101.
        assertEquals("101 High at " + 101 * UNIT, stopAt(activity, 101 * UNIT + 12));

        activity.findViewById(R.id.date_picker).performClick();
        DatePickerDialog datePicker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // DatePickerDialog months are zero-based, so 11 is December; the screen shows
        // day/month/year, giving 01/12/2026.
        datePicker.updateDate(2026, 11, 1);
        datePicker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        activity.findViewById(R.id.time_picker).performClick();
        TimePickerDialog timePicker = (TimePickerDialog) ShadowDialog.getLatestDialog();
        // The time 7:30 is expected back in 12-hour form with AM.
        timePicker.updateTime(7, 30);
        timePicker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(activity.getMainLooper()).idle();
        assertEquals("01/12/2026", text(activity, R.id.date_text));
        assertEquals("07:30 AM", text(activity, R.id.time_text));

        activity.findViewById(R.id.save_button).performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(BodyTempConfirmationActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("101", intent.getStringExtra("bodytemp_sugar_value"));
        assertEquals("High", intent.getStringExtra("bodytemp_user_stage"));
        assertEquals("01/12/2026", intent.getStringExtra("bodytemp_user_date"));
        assertEquals("07:30 AM", intent.getStringExtra("bodytemp_user_time"));
    }

    @Test
    public void rulerEndsAndStageBands() {
        // In the first check, 96 * 30 - 14 = 2866 is 14 px short of unit 96, under half of 30, so
        // the ruler is expected to snap forward to 2880.
        BodyTempValuesActivity activity = Robolectric.buildActivity(BodyTempValuesActivity.class).setup().get();
        // 96 and 100 once fell between the bands and kept the stage before them.
        assertEquals("96 Low at " + 96 * UNIT, stopAt(activity, 96 * UNIT - 14));
        // 100 sits exactly on a unit, so no snap is needed and only the stage band is checked.
        assertEquals("100 High at " + 100 * UNIT, stopAt(activity, 100 * UNIT));
        // A scroll below 0 is expected to be held at the left end, value 0.
        assertEquals("0 Low at 0", stopAt(activity, -500));
        // 2000 units is past the end, so the ruler is expected to stop at 1000 * 30 = 30000.
        assertEquals("1000 High at " + 1000 * UNIT, stopAt(activity, 2000 * UNIT));
    }
}
