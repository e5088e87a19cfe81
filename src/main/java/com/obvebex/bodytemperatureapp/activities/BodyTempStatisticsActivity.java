/*
 * Shows the lowest and highest stored body temperature in both Fahrenheit and Celsius, read
 * through DatabaseHelper, or a no-data message when no notes are stored. A three-entry bar opens
 * the records list or the graphs screen, while the statistics entry only shows a toast because it
 * is the current page. The action-bar up arrow is handed to the same back handling as the back
 * key.
 */
package com.obvebex.bodytemperatureapp.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.MobileAds;
import com.obvebex.bodytemperatureapp.R;
import com.obvebex.bodytemperatureapp.database.DatabaseHelper;
import com.obvebex.bodytemperatureapp.database.Note;

import java.util.ArrayList;
import java.util.List;

public class BodyTempStatisticsActivity extends AppCompatActivity
{

    TextView BodyTempUserValueMinF, BodyTempUserValueMaxF,BodyTempUserValueMinC, BodyTempUserValueMaxC;
    TextView NoData;
    LinearLayout DataAvailable,DataActivity,ChartActivity,StatisticsActivity;
    private DatabaseHelper db;
    private List<Note> notelist = new ArrayList<>();


    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        MobileAds.initialize(BodyTempStatisticsActivity.this,getResources().getString(R.string.quickbrobody_app_id));
        setContentView(R.layout.activity_body_temp_statistics);
        // getSupportActionBar is used without a null check, so the theme of this activity must
        // supply an action bar or this line throws.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);


        db=new DatabaseHelper(BodyTempStatisticsActivity.this);


        NoData=findViewById(R.id.no_data);
        DataAvailable=findViewById(R.id.data_available);

        db=new DatabaseHelper(BodyTempStatisticsActivity.this);

        // getAllNotes is only tested for emptiness here; the min and max come from separate helper
        // queries, which are asked only when at least one note exists.
        if(db.getAllNotes().isEmpty())
        {

            NoData.setVisibility(View.VISIBLE);
            DataAvailable.setVisibility(View.GONE);

        }
        else
        {
            // The four value views are looked up only in this branch, so these fields stay null
            // when there is no data and any later use must check the same condition.
            BodyTempUserValueMinF=findViewById(R.id.bodytemp_userValue_min_f);
            BodyTempUserValueMaxF=findViewById(R.id.bodytemp_userValue_max_f);

            BodyTempUserValueMinC=findViewById(R.id.bodytemp_userValue_min_c);
            BodyTempUserValueMaxC=findViewById(R.id.bodytemp_userValue_max_c);

            // Each label is the helper's result turned to text by String.valueOf with the unit
            // string from resources appended, so a value of 98 shows as "98" followed by the
            // Fahrenheit suffix.
            BodyTempUserValueMinF.setText(String.valueOf(db.getMinBodyTempValueF())+getResources().getString(R.string.fahreinheit));
            BodyTempUserValueMaxF.setText(String.valueOf(db.getMaxBodyTempValueF())+getResources().getString(R.string.fahreinheit));

            BodyTempUserValueMinC.setText(String.valueOf(db.getMinBodyTempValueC())+getResources().getString(R.string.celcius));
            BodyTempUserValueMaxC.setText(String.valueOf(db.getMaxBodyTempValueC())+getResources().getString(R.string.celcius));

        }


        // The navigation bar is wired after the if/else, so it works in both the data and the
        // no-data layout.
        DataActivity=findViewById(R.id.data_activity);
        ChartActivity=findViewById(R.id.chart_activity);
        StatisticsActivity=findViewById(R.id.statistics_activity);

        DataActivity.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                startActivity(new Intent(getApplicationContext(), BodyTempRecordsActivity.class));
            }
        });

        ChartActivity.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                startActivity(new Intent(getApplicationContext(), BodyTempGraphsActivity.class));
            }
        });

        StatisticsActivity.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                Toast.makeText(getApplicationContext(),"You are in Statistics Page",Toast.LENGTH_SHORT).show();

            }
        });






    }

    /**
     * Routes the up arrow to the back behaviour; any other item returns false so the framework
     * keeps handling it.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        switch (id)
        {
            case android.R.id.home:
                super.onBackPressed();
                return true;
        }
        return false;
    }

    @Override
    public void onBackPressed() {

        super.onBackPressed();

    }
}
