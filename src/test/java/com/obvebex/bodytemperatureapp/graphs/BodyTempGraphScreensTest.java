package com.obvebex.bodytemperatureapp.graphs;

import android.app.Activity;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.Entry;
import com.obvebex.bodytemperatureapp.R;
import com.obvebex.bodytemperatureapp.database.DatabaseHelper;
import com.obvebex.bodytemperatureapp.database.Note;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Robolectric.setupActivity;

@RunWith(RobolectricTestRunner.class)
public class BodyTempGraphScreensTest {

    /** Stores 13 readings (F 90..102, C 30.5..42.5) and returns them in getAllNotes order. */
    private static List<Note> storeThirteenReadings() {
        // Robolectric gives each test a fresh application, so these 13 rows are the only ones
        // stored.
        DatabaseHelper db = new DatabaseHelper(RuntimeEnvironment.getApplication());
        for (int i = 0; i < 13; i++) {
            // Row i has F 90 + i and C 30.5 + i, so every row differs and a reordering or an
            // off-by-one shows in the asserts.
            db.insertNote(new Note("user", "Male", "70", "5", "01-03-2024", "08:00",
                    String.valueOf(90 + i), String.valueOf(30.5f + i), "Normal"));
        }
        // The order returned here is what the chart entries are checked against.
        return db.getAllNotes();
    }

    private static float f(Note note) {
        return Float.parseFloat(note.getUser_bodytemp_f_value());
    }

    private static float c(Note note) {
        return Float.parseFloat(note.getUser_bodytemp_c_value());
    }

    @Test
    public void lineGraphHoldsTwelveFahrenheitValuesInStoredOrder() {
        List<Note> notes = storeThirteenReadings();
        LineChart chart = setupActivity(BodyTempLineGraphActivity.class).findViewById(R.id.linegraph);

        assertEquals(1, chart.getData().getDataSets().size());
        List<Entry> line = chart.getData().getDataSets().get(0).getValues();
        // Thirteen rows are stored but twelve entries are expected, the first twelve in stored
        // order.
        assertEquals(12, line.size());
        for (int i = 0; i < 12; i++) {
            // Entry x is the index in the list, 0 to 11.
            assertEquals(i, line.get(i).getX(), 0);
            assertEquals(f(notes.get(i)), line.get(i).getY(), 0);
        }
    }

    @Test
    public void groupedBarsPlaceFahrenheitAndCelsiusSideBySide() {
        List<Note> notes = storeThirteenReadings();
        BarChart chart = setupActivity(BodyTempBarGraphActivity.class).findViewById(R.id.bargraph);

        BarData data = chart.getBarData();
        assertEquals(2, data.getDataSetCount());
        List<BarEntry> f = data.getDataSetByIndex(0).getValues();
        List<BarEntry> c = data.getDataSetByIndex(1).getValues();
        assertEquals(12, f.size());
        assertEquals(12, c.size());
        // Groups are 2 * (0.1 + 0.015) + 0.08 = 0.31 wide; in each, F then C, 0.115 apart.
        for (int i = 0; i < 12; i++) {
            // Grouping from x = 0, F in group i sits at i * 0.31 + 0.015 / 2 + 0.1 / 2 = i * 0.31
            // + 0.0575, and C one bar plus one space further on, at i * 0.31 + 0.1725; for i = 2
            // that gives 0.6775 and 0.7925. The 1e-4 tolerance absorbs float rounding.
            assertEquals(i * 0.31f + 0.0575f, f.get(i).getX(), 1e-4);
            assertEquals(i * 0.31f + 0.1725f, c.get(i).getX(), 1e-4);
            assertEquals(f(notes.get(i)), f.get(i).getY(), 0);
            assertEquals(c(notes.get(i)), c.get(i).getY(), 0);
        }
    }

    @Test
    public void separateGraphsHoldFahrenheitAndCelsiusApart() {
        List<Note> notes = storeThirteenReadings();
        Activity activity = setupActivity(BodyTempIndeGraphActivity.class);

        BarData fData = ((BarChart) activity.findViewById(R.id.user_f_bargraph)).getBarData();
        BarData cData = ((BarChart) activity.findViewById(R.id.user_c_bargraph)).getBarData();
        // Each chart holds one set; F values must go to user_f_bargraph and C values to
        // user_c_bargraph, unmixed.
        assertEquals(1, fData.getDataSetCount());
        assertEquals(1, cData.getDataSetCount());
        List<BarEntry> f = fData.getDataSetByIndex(0).getValues();
        List<BarEntry> c = cData.getDataSetByIndex(0).getValues();
        assertEquals(12, f.size());
        assertEquals(12, c.size());
        for (int i = 0; i < 12; i++) {
            assertEquals(f(notes.get(i)), f.get(i).getY(), 0);
            assertEquals(c(notes.get(i)), c.get(i).getY(), 0);
        }
    }

    @Test
    public void graphScreensOpenWithoutDataWhenNothingStored() {
        Activity line = setupActivity(BodyTempLineGraphActivity.class);
        Activity bars = setupActivity(BodyTempBarGraphActivity.class);
        Activity inde = setupActivity(BodyTempIndeGraphActivity.class);

        // getData stays null only if setData was never called, so with no rows the screens must
        // skip setting data rather than set empty data.
        assertNull(((LineChart) line.findViewById(R.id.linegraph)).getData());
        assertNull(((BarChart) bars.findViewById(R.id.bargraph)).getData());
        assertNull(((BarChart) inde.findViewById(R.id.user_f_bargraph)).getData());
        assertNull(((BarChart) inde.findViewById(R.id.user_c_bargraph)).getData());
    }
}
