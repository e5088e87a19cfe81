/*
 * Robolectric tests of the two profile screens between the home screen and the reading screen. The
 * gender test starts the gender screen from the intent the home button sends and checks by
 * background that male is preselected. It then switches to female, saves, and expects the choice
 * in shared preferences and the weight screen next. The weight test types kilograms and grams,
 * saves, and expects both strings stored and the reading screen next.
 */
package com.obvebex.bodytemperatureapp.activities;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.EditText;

import com.obvebex.bodytemperatureapp.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class GenderAndWeightActivityTest {

    private static void assertBackground(View view, int drawable) {
        // Compares constant states rather than Drawable objects, since each getDrawable call can
        // return a new Drawable for the same resource.
        assertSame(view.getContext().getDrawable(drawable).getConstantState(), view.getBackground().getConstantState());
    }

    private static SharedPreferences prefs(Context context) {
        // The screens save to this file name in private mode, so the asserts read back what they
        // saved.
        return context.getSharedPreferences("bodyTemp_User_Details", Context.MODE_PRIVATE);
    }

    @Test
    public void genderFromHomeIsMaleUntilFemaleIsChosenAndSaved() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        home.findViewById(R.id.body_temp_values).performClick();
        Intent intent = shadowOf(home).getNextStartedActivity();
        // The intent the home button sent is fed to the gender screen, so it starts as it would
        // from home.
        BodyTempGenderActivity gender = Robolectric.buildActivity(BodyTempGenderActivity.class, intent).setup().get();
        View male = gender.findViewById(R.id.user_male);
        View female = gender.findViewById(R.id.user_female);
        // A focused background marks the selected gender and a pressed background the other, so
        // male starts selected.
        assertBackground(male, R.drawable.male_focused);
        assertBackground(female, R.drawable.female_pressed);

        female.performClick();
        assertBackground(male, R.drawable.male_pressed);
        assertBackground(female, R.drawable.female_focused);
        gender.findViewById(R.id.save_button).performClick();
        assertEquals("Female", prefs(gender).getString("bodyTemp_user_gender", null));
        assertEquals(WeightActivity.class.getName(), shadowOf(gender).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void weightSavesKilogramsAndGramsThenOpensReadingScreen() {
        WeightActivity weight = Robolectric.buildActivity(WeightActivity.class).setup().get();
        ((EditText) weight.findViewById(R.id.weight_kgs)).setText("70");
        ((EditText) weight.findViewById(R.id.weight_grams)).setText("5");
        weight.findViewById(R.id.save_button).performClick();
        // Kilograms and grams are expected as two separate strings, exactly as typed.
        assertEquals("70", prefs(weight).getString("bodytemp_user_weight_kgs", null));
        assertEquals("5", prefs(weight).getString("bodytemp_user_weight_grams", null));
        assertEquals(BodyTempValuesActivity.class.getName(), shadowOf(weight).getNextStartedActivity().getComponent().getClassName());
    }
}
