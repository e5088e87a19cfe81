/*
 * Lists all saved body temperature notes as the data tab of the three-tab screen. onCreate loads
 * every note from DatabaseHelper into one list, gives that list to BodyTempAdapter, and shows it
 * in a vertical RecyclerView. A placeholder view is shown when no notes exist. The floating add
 * button starts a new reading at the gender screen, and the Charts and Statistics tabs open their
 * activities.
 */
package com.obvebex.bodytemperatureapp.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.MobileAds;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.obvebex.bodytemperatureapp.R;
import com.obvebex.bodytemperatureapp.adapters.BodyTempAdapter;
import com.obvebex.bodytemperatureapp.database.DatabaseHelper;
import com.obvebex.bodytemperatureapp.database.Note;

import java.util.ArrayList;
import java.util.List;

public class BodyTempRecordsActivity extends AppCompatActivity  {
    LinearLayout DataActivity, ChartActivity, StatisticsActivity, EmptyData;
    /**
     * Filled only in onCreate and shared with the adapter. Notes saved later appear only in a
     * newly created instance, which the confirmation screen starts after each save.
     */
    private List<Note> notesList = new ArrayList<>();
    private BodyTempAdapter mAdapter;
    private RecyclerView recyclerView;
    FloatingActionButton FabAddButton;
    private DatabaseHelper db;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        MobileAds.initialize(this, getResources().getString(R.string.quickbrobody_app_id));
        setContentView(R.layout.activity_body_temp_records);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        FabAddButton = findViewById(R.id.fab_add);
        FabAddButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(getApplicationContext(), BodyTempGenderActivity.class));
            }
        });
        db = new DatabaseHelper(this);
        recyclerView =  findViewById(R.id.recycler_view);
        notesList.addAll(db.getAllNotes());
        EmptyData = findViewById(R.id.empty_data);
        // Hidden first and shown only when no rows were loaded, so an empty database shows the
        // placeholder above an empty list.
        EmptyData.setVisibility(View.GONE);
        if(notesList.isEmpty()){
            EmptyData.setVisibility(View.VISIBLE);
        }
        // The adapter takes the same list object, so any later change to notesList must be
        // followed by a notify call on mAdapter.
        mAdapter = new BodyTempAdapter(this, notesList);
        // A LinearLayoutManager without further arguments lays the records out as one vertical
        // scrolling list.
        RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(mLayoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setAdapter(mAdapter);
        mAdapter.notifyDataSetChanged();
        DataActivity = findViewById(R.id.data_activity);
        ChartActivity = findViewById(R.id.chart_activity);
        StatisticsActivity = findViewById(R.id.statistics_activity);
        DataActivity.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Data is the current tab, so it only shows a toast and does not start another
                // instance.
                Toast.makeText(getApplicationContext(), "Your are in Data page", Toast.LENGTH_SHORT).show();
            }
        });
        ChartActivity.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(getApplicationContext(), BodyTempGraphsActivity.class));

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
     * The home arrow goes back through super.onBackPressed(); any other item returns false.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == android.R.id.home) {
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
