/*
 * Confirms one body temperature reading before it is stored, then saves it and moves on to the
 * records list. onCreate reads the reading's details from the intent extras and converts the
 * Fahrenheit string to Celsius. It also reads gender and weight from the "bodyTemp_User_Details"
 * preferences file, which BodyTempGenderActivity also writes, and fills the text views. Save
 * inserts a Note through DatabaseHelper and shows a non-cancelable progress dialog. After two
 * seconds it either shows the preloaded interstitial and navigates when it closes, or navigates at
 * once. No discards nothing and simply goes back.
 */
package com.obvebex.bodytemperatureapp.activities;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;
import com.obvebex.bodytemperatureapp.R;
import com.obvebex.bodytemperatureapp.database.DatabaseHelper;
import com.obvebex.bodytemperatureapp.database.Note;

import java.util.ArrayList;
import java.util.List;

public class BodyTempConfirmationActivity extends AppCompatActivity {
    TextView BodyTempUserFValue, BodyTempUserCValue, BodyTempWeight, BodyTempTime, BodyTempDate, BodyTempGender;
    private DatabaseHelper database;
    /**
     * Starts with every stored note; createNote puts each newly saved note at index 0.
     */
    private List<Note> user_notesList = new ArrayList<>();
    /**
     * Not cancelable, so it stays up for the full two-second wait until the navigation code
     * dismisses it.
     */
    private ProgressDialog progressDialog;
    Button SaveButton, NoButton;
    /**
     * Loaded once in onCreate and requested again after each show or whenever it was not ready, so
     * the next save can usually show an ad.
     */
    private InterstitialAd mInterstitialAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        MobileAds.initialize(this, getResources().getString(R.string.quickbrobody_app_id));
        setContentView(R.layout.activity_body_temp_confirmation);
        // Shows the up arrow; its click is handled in onOptionsItemSelected as a back press.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId(getString(R.string.quickbrobody_interstialid));
        loadInterstitial();
        progressDialog = new ProgressDialog(this);
        progressDialog.setCancelable(false);
        progressDialog.setMessage("Successfully Saved Your Records.");
        database = new DatabaseHelper(this);
        user_notesList.addAll(database.getAllNotes());
        // If the intent carries no extras, the bundle is null and the first getString below throws.
        Bundle extras = getIntent().getExtras();
        final String username = extras.getString("bodytemp_user_name");
        final String usertime = extras.getString("bodytemp_user_time");
        final String userdate = extras.getString("bodytemp_user_date");
        final  String UserBodyTempFValue = extras.getString("bodytemp_sugar_value");
        final String userstage = extras.getString("bodytemp_user_stage");
        // The Fahrenheit extra must be a whole-number string: "98.6" or a missing value makes
        // parseInt throw NumberFormatException, and onCreate fails.
        Integer fahrenheitValue = Integer.parseInt(UserBodyTempFValue);
        // Celsius is rounded to tenths: 100 gives 37.8, and 98 gives 36.7.
        Double finalBodyTempCelsiusValue = Math.round((fahrenheitValue - 32) * 50 / 9.0) / 10.0;
        SharedPreferences sharedPref = getSharedPreferences("bodyTemp_User_Details", Context.MODE_PRIVATE);
        // A missing key gives an empty string, so the gender view is blank until a gender has been
        // saved.
        final String usergender = sharedPref.getString("bodyTemp_user_gender", "");
        String userweightkgs = sharedPref.getString("bodytemp_user_weight_kgs", "");
        String userweightgrams = sharedPref.getString("bodytemp_user_weight_grams", "");
        final String finalUserBodyTempCelsiusValue = String.valueOf(finalBodyTempCelsiusValue);
        BodyTempUserFValue =  findViewById(R.id.bodytemp_fareheit);
        BodyTempUserCValue =  findViewById(R.id.bodytemp_celcius);
        BodyTempWeight = findViewById(R.id.bodytemp_weight);
        BodyTempGender = findViewById(R.id.bodytemp_gender);
        BodyTempTime = findViewById(R.id.bodytemp_time);
        BodyTempDate = findViewById(R.id.bodytemp_date);
        BodyTempUserFValue.setText(String.valueOf(fahrenheitValue)+getResources().getString(R.string.fahreinheit));
        BodyTempUserCValue.setText(String.valueOf(finalBodyTempCelsiusValue)+getResources().getString(R.string.celcius));
        BodyTempGender.setText(usergender);
        BodyTempTime.setText(usertime);
        BodyTempDate.setText(userdate);
        // The kilogram and gram strings are joined with a dot: "70" and "5" give "70.5Kgs". If
        // both are unset, the text is ".Kgs".
        BodyTempWeight.setText(userweightkgs+ ("."+userweightgrams)+"Kgs");
        SaveButton = findViewById(R.id.save_button);
        NoButton = findViewById(R.id.No_button);
        SaveButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The note keeps the raw Fahrenheit extra string and the rounded Celsius string,
                // not the parsed integer.
                Note note = new Note(username, usergender, userweightkgs, userweightgrams, userdate, usertime, UserBodyTempFValue, finalUserBodyTempCelsiusValue, userstage);
                createNote(note);
                progressDialog.show();
                // A Handler created here posts to the UI thread's looper, so the ad and navigation
                // code runs on the UI thread 2000 ms after the click.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (mInterstitialAd.isLoaded()) {
                            mInterstitialAd.show();
                            // The listener is attached right after show(); on close it requests a
                            // fresh ad, opens the records list and removes the dialog.
                            mInterstitialAd.setAdListener(new AdListener() {
                                @Override
                                public void onAdClosed() {
                                    super.onAdClosed();
                                    loadInterstitial();
                                    startActivity(new Intent(getApplicationContext(), BodyTempRecordsActivity.class));
                                    progressDialog.dismiss();
                                }
                            });
                        } else {
                            // No ad is ready, so another one is requested and the flow goes
                            // straight to the records list.
                            loadInterstitial();
                            startActivity(new Intent(getApplicationContext(), BodyTempRecordsActivity.class));
                            progressDialog.dismiss();
                        }
                    }
                }, 2 * 1000);
            }
        });
        NoButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Leaves without saving; nothing is written to the database on this path.
                onBackPressed();
            }
        });

    }

    /**
     * Inserts the note, then reads it back by the returned row id. The in-memory list only changes
     * when that lookup finds a row.
     */
    private void createNote(Note note) {
        long id = database.insertNote(note);

        // get the newly inserted note from db
        Note n = database.getNote(id);

        if (n != null) {
            user_notesList.add(0, n);

        }
    }
    /**
     * Only the toolbar home arrow is handled, as a back press; every other item returns false.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return false;
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }
    /**
     * Builds a default ad request; the interstitial must be loaded before isLoaded() returns true
     * in the save flow.
     */
    private void loadInterstitial() {
        AdRequest adRequest = new AdRequest.Builder().build();
        mInterstitialAd.loadAd(adRequest);
    }
}
