/*
 * Shows the privacy policy layout and does nothing else; the Mobile Ads SDK is initialized with
 * the app id from string resources before that layout is set.
 */
package com.obvebex.bodytemperatureapp.activities;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.MobileAds;
import com.obvebex.bodytemperatureapp.R;

public class PrivacyPolicyActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        MobileAds.initialize(PrivacyPolicyActivity.this,getResources().getString(R.string.quickbrobody_app_id));

        setContentView(R.layout.activity_privacy_policy);

    }
}
