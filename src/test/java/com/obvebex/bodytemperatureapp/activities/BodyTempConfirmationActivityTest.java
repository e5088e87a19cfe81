/*
 * Drives the confirmation screen under Robolectric with a reading passed partly as intent extras
 * and partly through the preferences file the weight screen writes. One test checks the displayed
 * values, and that saving stores one note, shows a progress dialog and opens the records list only
 * after two seconds of main-looper time. The other checks that No closes the screen.
 */
package com.obvebex.bodytemperatureapp.activities;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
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
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class BodyTempConfirmationActivityTest {

    /** The confirmation screen as the reading screen opens it for 101 F, Female, 70 kg 5. */
    private static BodyTempConfirmationActivity start() {
        Context context = RuntimeEnvironment.getApplication();
        // apply() updates the in-memory preferences at once, so the activity built below sees
        // these values without waiting for the disk write.
        context.getSharedPreferences("bodyTemp_User_Details", Context.MODE_PRIVATE).edit()
                .putString("bodyTemp_user_gender", "Female")
                .putString("bodytemp_user_weight_kgs", "70")
                .putString("bodytemp_user_weight_grams", "5").apply();
        Intent intent = new Intent(context, BodyTempConfirmationActivity.class)
                .putExtra("bodytemp_user_name", "default_user")
                .putExtra("bodytemp_user_date", "01/12/2026")
                .putExtra("bodytemp_user_time", "07:30 AM")
                .putExtra("bodytemp_sugar_value", "101")
                .putExtra("bodytemp_user_stage", "High");
        return Robolectric.buildActivity(BodyTempConfirmationActivity.class, intent).setup().get();
    }

    private static String text(BodyTempConfirmationActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void showsTheReadingAndSaveStoresItThenOpensRecords() {
        BodyTempConfirmationActivity activity = start();
        assertEquals("101" + activity.getString(R.string.fahreinheit), text(activity, R.id.bodytemp_fareheit));
        // 38.3 is 101 °F converted: (101 − 32) × 5 / 9 = 38.33…, shown to one decimal.
        assertEquals("38.3" + activity.getString(R.string.celcius), text(activity, R.id.bodytemp_celcius));
        assertEquals("Female", text(activity, R.id.bodytemp_gender));
        // The weight comes from the preferences written in start(), not from the intent extras.
        assertEquals("70.5Kgs", text(activity, R.id.bodytemp_weight));
        assertEquals("07:30 AM", text(activity, R.id.bodytemp_time));
        assertEquals("01/12/2026", text(activity, R.id.bodytemp_date));

        activity.findViewById(R.id.save_button).performClick();
        // Exactly one note is expected because the store holds nothing before this single save.
        List<Note> notes = new DatabaseHelper(activity).getAllNotes();
        assertEquals(1, notes.size());
        assertEquals("101", notes.get(0).getUser_bodytemp_f_value());
        assertEquals("38.3", notes.get(0).getUser_bodytemp_c_value());
        assertTrue(ShadowDialog.getLatestDialog() instanceof ProgressDialog);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        // Nothing has been started yet: the records screen opens only after a delay, while the
        // dialog shows.
        assertNull(shadowOf(activity).getNextStartedActivity());

        // Advancing the main looper by two seconds runs the delayed start, which then appears as
        // the next started intent.
        shadowOf(activity.getMainLooper()).idleFor(Duration.ofSeconds(2));
        Intent records = shadowOf(activity).getNextStartedActivity();
        assertEquals(BodyTempRecordsActivity.class.getName(), records.getComponent().getClassName());
        // Building the records screen from the captured intent confirms that the saved note
        // reaches its list.
        BodyTempRecordsActivity list = Robolectric.buildActivity(BodyTempRecordsActivity.class, records).setup().get();
        assertEquals(1, ((RecyclerView) list.findViewById(R.id.recycler_view)).getAdapter().getItemCount());
    }

    @Test
    public void noGoesBack() {
        BodyTempConfirmationActivity activity = start();
        activity.findViewById(R.id.No_button).performClick();
        assertTrue(activity.isFinishing());
    }
}
