/*
 * Acts as the charts tab of a three-tab screen: it opens one of three graph activities (line, bar,
 * independent), each from its own button. The floating add button starts a new reading at the
 * gender screen. The Data and Statistics tabs open their own activities. The Charts tab only shows
 * a toast, because this activity already is that tab.
 */
package com.obvebex.bodytemperatureapp.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.MobileAds;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.obvebex.bodytemperatureapp.R;
import com.obvebex.bodytemperatureapp.graphs.BodyTempBarGraphActivity;
import com.obvebex.bodytemperatureapp.graphs.BodyTempIndeGraphActivity;
import com.obvebex.bodytemperatureapp.graphs.BodyTempLineGraphActivity;

public class BodyTempGraphsActivity extends AppCompatActivity {
    /**
     * Tab views of the bottom bar; each click either opens the matching activity or, for the
     * current tab, shows a toast.
     */
    LinearLayout DataActivity, ChartActivity,  StatisticsActivity;
    FloatingActionButton FabAddButton;
    /**
     * Each button starts a separate graph activity and does no charting itself.
     */
    Button LineGraph,BarGraph,IndeGraph;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        MobileAds.initialize(this, getResources().getString(R.string.quickbrobody_app_id));
        setContentView(R.layout.activity_body_temp_graphs);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        LineGraph = findViewById(R.id.line_graph);
        BarGraph = findViewById(R.id.bar_graph);
        IndeGraph = findViewById(R.id.independent_graph);
        // Opens the first step of adding a reading. Each later step starts a new activity and does
        // not return here.
        FabAddButton = findViewById(R.id.fab_add);
        FabAddButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(getApplicationContext(), BodyTempGenderActivity.class));
            }
        });
        LineGraph.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getApplicationContext(), BodyTempLineGraphActivity.class));

            }
        });
        BarGraph.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getApplicationContext(), BodyTempBarGraphActivity.class));

            }
        });
        IndeGraph.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getApplicationContext(), BodyTempIndeGraphActivity.class));

            }
        });
        // Tabs are looked up after the graph buttons. Their listeners must be set after these
        // findViewById calls, because the fields are null before that.
        DataActivity = findViewById(R.id.data_activity);
        ChartActivity = findViewById(R.id.chart_activity);
        StatisticsActivity = findViewById(R.id.statistics_activity);
        DataActivity.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(getApplicationContext(), BodyTempRecordsActivity.class));
            }
        });
        // Tapping the tab of the current page shows a message instead of starting a second copy of
        // this activity.
        ChartActivity.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Toast.makeText(getApplicationContext(), "Your are in Charts page", Toast.LENGTH_SHORT).show();

            }
        });
        StatisticsActivity.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(getApplicationContext(), BodyTempStatisticsActivity.class));

            }
        });

    }
    /**
     * The toolbar home arrow acts as the back button; other items are left unhandled by returning
     * false.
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
}
