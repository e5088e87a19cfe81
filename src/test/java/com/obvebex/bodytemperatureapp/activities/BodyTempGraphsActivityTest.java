/*
 * Clicks each navigation view on the graphs screen and checks which activity it starts, then
 * checks that the chart tab only shows a toast.
 */
package com.obvebex.bodytemperatureapp.activities;

import com.obvebex.bodytemperatureapp.R;
import com.obvebex.bodytemperatureapp.graphs.BodyTempBarGraphActivity;
import com.obvebex.bodytemperatureapp.graphs.BodyTempIndeGraphActivity;
import com.obvebex.bodytemperatureapp.graphs.BodyTempLineGraphActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static com.obvebex.bodytemperatureapp.activities.BodyTempRecordsActivityTest.nextStarted;
import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class BodyTempGraphsActivityTest {

    @Test
    public void buttonsOpenGraphsAndTabsWork() {
        BodyTempGraphsActivity activity = Robolectric.setupActivity(BodyTempGraphsActivity.class);
        // views and opened are parallel arrays: the view at index i must start the class at the
        // same index, so both must change together.
        int[] views = {R.id.line_graph, R.id.bar_graph, R.id.independent_graph, R.id.fab_add,
                R.id.data_activity, R.id.statistics_activity};
        Class<?>[] opened = {BodyTempLineGraphActivity.class, BodyTempBarGraphActivity.class,
                BodyTempIndeGraphActivity.class, BodyTempGenderActivity.class,
                BodyTempRecordsActivity.class, BodyTempStatisticsActivity.class};

        for (int i = 0; i < views.length; i++) {
            activity.findViewById(views[i]).performClick();
            // nextStarted takes one intent per click, so each check sees only the activity started
            // by that click.
            assertEquals(opened[i].getName(), nextStarted(activity));
        }
        // The chart tab is this screen's own tab, so it starts nothing and only shows a toast.
        activity.findViewById(R.id.chart_activity).performClick();
        assertEquals("Your are in Charts page", ShadowToast.getTextOfLatestToast());
    }
}
