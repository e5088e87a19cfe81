/*
 * Keeps one boolean splash flag in a private preferences file; the file name and key both come
 * from string resources.
 */
package com.obvebex.bodytemperatureapp.pref;

import android.content.Context;
import android.content.SharedPreferences;

import com.obvebex.bodytemperatureapp.R;

public class BodyTempSharedPref {

    private SharedPreferences sharedPreferences;
    private Context context;

    public BodyTempSharedPref(Context context) {

        this.context = context;
        this.sharedPreferences = context.getSharedPreferences(context.getString(R.string.preference_file), Context.MODE_PRIVATE);

    }

    public void writeSplashStatus(boolean status){

        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putBoolean(context.getString(R.string.splash_status), status);
        // apply updates the in-memory value at once and writes to disk in the background.
        editor.apply();

    }

    public boolean readSplashStatus() {
        // Returns false until the flag has been written.
        return sharedPreferences.getBoolean(context.getString(R.string.splash_status), false);
    }

}
