package com.obvebex.bodytemperatureapp.graphs;

import android.graphics.Color;
import android.os.Bundle;
import android.view.MenuItem;

import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.obvebex.bodytemperatureapp.R;
import com.obvebex.bodytemperatureapp.database.DatabaseHelper;
import com.obvebex.bodytemperatureapp.database.Note;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows stored readings as a grouped bar chart, with Fahrenheit and Celsius side by side for each
 * record.
 */
public class BodyTempBarGraphActivity extends AppCompatActivity {

    private DatabaseHelper db;
    private List<Note> notes = new ArrayList<>();
    private AdView mAdView; //ad
    private BarChart bargraph;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        //initialize admob
        MobileAds.initialize(this, getResources().getString(R.string.quickbrobody_app_id));


        setContentView(R.layout.activity_body_temp_bar_graph);

        //admob
        mAdView=findViewById(R.id.ad_View);
        AdRequest mAdRequest= new AdRequest.Builder().build();
        mAdView.loadAd(mAdRequest);

        //ActionBar
        ActionBar actionBar= getSupportActionBar();
        actionBar.setDisplayHomeAsUpEnabled(true);

        // finds ui elements
        bargraph = findViewById(R.id.bargraph);


        //Fetch records from db and visualize on graph
        try{

            db= new DatabaseHelper(this);

            // If there are no stored notes, no data is set and the chart stays empty.
            if (notes.isEmpty() && !db.getAllNotes().isEmpty()){

                notes.addAll(db.getAllNotes());
                // Only the first argument limits the loops, so 11 plots at most 12 records (x = 0
                // to 11).
                setGraphData(11, 50);
                bargraph.animateX(500);
            }


        }catch (IndexOutOfBoundsException e){
        }
    }


    //Grouped bar chart part
    private void setGraphData(int lastIndex, int upperBound) {

        // Dynamic adding values to x & y axis from db
        ArrayList<BarEntry> yValues1 = new ArrayList<>();
        ArrayList<BarEntry> yValues2 = new ArrayList<>();

        int k = 0;
        for (Note note : notes) {


            // The check runs before adding, so entries 0 through lastIndex are kept, which is
            // lastIndex + 1 in all.
            if (k > lastIndex) //modify to reduce/increase the no of nodes visible on chart
                break;

            // Stored Fahrenheit must be a whole-number string. parseInt throws NumberFormatException
            // otherwise, and onCreate only catches IndexOutOfBoundsException.
            yValues1.add(new BarEntry(k, Integer.parseInt(note.getUser_bodytemp_f_value())));
            k++;

        }

        // This uses the same cap, so both sets hold equal counts, which grouping pairs by index.
        int i=0;
        for (Note note : notes) {


            if (i > lastIndex) //modify to reduce/increase the no of nodes visible on chart
                break;

            yValues2.add(new BarEntry(i, Float.parseFloat(note.getUser_bodytemp_c_value())));
            i++;

        }


        BarDataSet bds1;
        BarDataSet bds2;
        // Existing data is updated in place, so index 0 must stay Fahrenheit and index 1 Celsius,
        // as created below.
        if (bargraph.getData() != null &&
                bargraph.getData().getDataSetCount() > 0) {
            bds1 = (BarDataSet) bargraph.getData().getDataSetByIndex(0);
            bds2 = (BarDataSet) bargraph.getData().getDataSetByIndex(1);
            bds1.setValues(yValues1);
            bds2.setValues(yValues2);

            bargraph.getData().notifyDataChanged();
            bargraph.notifyDataSetChanged();
        } else {


            bds1 = new BarDataSet(yValues1, "Temp- F");
            bds1.setColor(Color.parseColor("#2ecc71"));

            bds2 = new BarDataSet(yValues2, "Temp- C");
            bds2.setColor(Color.parseColor("#f1c40f"));

            BarData d = new BarData(bds1, bds2);

            bargraph.setData(d);

        }

        //Modify widths of bars and no of bars in chunks etc...
        bargraph.getBarData().setBarWidth(0.1f);
        bargraph.getDescription().setEnabled(false);
        XAxis xAxis=bargraph.getXAxis();
        xAxis.setAxisMinimum(0);
        bargraph.getDescription().setEnabled(false);
        // Group width is 2 × (0.1 + 0.015) + 0.08 = 0.31. Groups start at x = 0 to match the axis
        // minimum, and the bar width must already be set.
        bargraph.groupBars(0, 0.08f, 0.015f);
        bargraph.invalidate();


    }



    @Override
    public void onBackPressed() {

        super.onBackPressed();

    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        // The up arrow behaves like the back button.
        if(item.getItemId() == android.R.id.home){

            super.onBackPressed();
            return true;

        }

        return false;
    }
}
