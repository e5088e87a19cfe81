/*
 * Robolectric tests of the home screen and the screens around it. Each home button must start its
 * screen. Back must show a loading dialog for a while and then open the exit screen. The exit
 * screen must keep animating its tiles and return home on cancel. The about and privacy screens
 * must be declared and show their string resources, the splash flag must persist, and the up arrow
 * must finish every listed screen.
 */
package com.obvebex.bodytemperatureapp.activities;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.widget.TextView;

import com.obvebex.bodytemperatureapp.R;
import com.obvebex.bodytemperatureapp.graphs.BodyTempBarGraphActivity;
import com.obvebex.bodytemperatureapp.graphs.BodyTempIndeGraphActivity;
import com.obvebex.bodytemperatureapp.graphs.BodyTempLineGraphActivity;
import com.obvebex.bodytemperatureapp.pref.BodyTempSharedPref;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

import static com.obvebex.bodytemperatureapp.activities.BodyTempRecordsActivityTest.nextStarted;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class HomeActivityTest {

    @Test
    public void homeButtonsOpenTheirScreens() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        int[] buttons = {R.id.body_temp_values, R.id.view_records, R.id.view_graphs, R.id.view_statistics};
        Class<?>[] screens = {BodyTempGenderActivity.class, BodyTempRecordsActivity.class,
                BodyTempGraphsActivity.class, BodyTempStatisticsActivity.class};
        // Buttons and screens pair by index; each pass takes the started intent off Robolectric's
        // queue, so pass i sees only the intent from button i.
        for (int i = 0; i < buttons.length; i++) {
            home.findViewById(buttons[i]).performClick();
            assertEquals(screens[i].getName(), nextStarted(home));
        }
    }

    @Test
    public void backOnHomeShowsLoadingThenOpensExitScreen() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        home.onBackPressed();
        ProgressDialog dialog = (ProgressDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals("Loading..", shadowOf(dialog).getMessage());
        // Nothing is started while the dialog shows; the exit screen waits on the looper clock.
        assertNull(shadowOf(home).getNextStartedActivity());

        // Two seconds of looper time run the delayed step, which is expected to dismiss the dialog
        // and start the exit screen.
        shadowOf(home.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertFalse(dialog.isShowing());
        assertEquals(OnExitActivity.class.getName(), nextStarted(home));
    }

    @Test
    public void exitScreenAnimatesTilesAndCancelReturnsHome() {
        // The tiles zoom in and out with no end: frames run only as the clock is advanced.
        ShadowChoreographer.setPaused(true);
        OnExitActivity exit = Robolectric.buildActivity(OnExitActivity.class).setup().get();
        View tile = exit.findViewById(R.id.obvebex_img1);
        Animation first = tile.getAnimation();
        // 80 steps of 16 ms move the clock 1280 ms; the tile is then expected to carry a different
        // Animation object than at the start, so the zoom must have been replaced rather than left
        // to end.
        for (int frame = 0; frame < 80; frame++) {
            shadowOf(exit.getMainLooper()).idleFor(Duration.ofMillis(16));
        }
        assertNotNull(tile.getAnimation());
        assertNotSame(first, tile.getAnimation());
        exit.findViewById(R.id.cancel).performClick();
        assertEquals(HomeActivity.class.getName(), nextStarted(exit));
        // Cancel is expected both to start home and to finish the exit screen.
        assertTrue(exit.isFinishing());
    }

    @Test
    public void aboutAndPrivacyPolicyAreRegisteredAndShowTheirText() {
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.about_text), shownText(BodyTempAboutActivity.class));
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.privacy_policy_text), shownText(PrivacyPolicyActivity.class));
    }

    private static String shownText(Class<? extends Activity> screen) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), screen);
        // resolveActivity finds the screen only if the manifest declares it, so null here means it
        // is not registered.
        assertNotNull(RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(intent, 0));
        Activity activity = Robolectric.buildActivity(screen, intent).setup().get();
        // The screen's layout root is expected to be a ViewGroup whose first child is the TextView
        // holding the text.
        ViewGroup scroll = (ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
        return ((TextView) scroll.getChildAt(0)).getText().toString();
    }

    @Test
    public void splashFlagIsFalseUntilWritten() {
        BodyTempSharedPref pref = new BodyTempSharedPref(RuntimeEnvironment.getApplication());
        assertFalse(pref.readSplashStatus());
        pref.writeSplashStatus(true);
        // A second instance reads the flag back, so the value must be stored in preferences, not
        // only held by the first object.
        assertTrue(new BodyTempSharedPref(RuntimeEnvironment.getApplication()).readSplashStatus());
    }

    @Test
    public void upArrowActsAsBack() {
        Class<?>[] screens = {BodyTempGenderActivity.class, WeightActivity.class, BodyTempValuesActivity.class,
                BodyTempRecordsActivity.class, BodyTempStatisticsActivity.class, BodyTempGraphsActivity.class,
                BodyTempLineGraphActivity.class, BodyTempBarGraphActivity.class, BodyTempIndeGraphActivity.class};
        for (Class<?> screen : screens) {
            Activity activity = Robolectric.buildActivity(screen.asSubclass(Activity.class)).setup().get();
            // android.R.id.home is the id the action bar's up arrow sends; each screen must report
            // it handled and start finishing.
            assertTrue(activity.onOptionsItemSelected(new RoboMenuItem(android.R.id.home)));
            // The simple class name is the failure message, naming the screen that did not finish.
            assertTrue(screen.getSimpleName(), activity.isFinishing());
        }
    }
}
