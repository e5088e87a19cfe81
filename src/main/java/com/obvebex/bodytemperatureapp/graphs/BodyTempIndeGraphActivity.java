package com.obvebex.bodytemperatureapp.graphs;

import android.os.Bundle;
import android.view.MenuItem;

import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.github.mikephil.charting.utils.ColorTemplate;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.obvebex.bodytemperatureapp.R;
import com.obvebex.bodytemperatureapp.database.DatabaseHelper;
import com.obvebex.bodytemperatureapp.database.Note;

import java.util.ArrayList;
import java.util.List;

/**
 * Draws Fahrenheit and Celsius in two separate bar charts, with one data set each.
 */
public class BodyTempIndeGraphActivity extends AppCompatActivity {

    private DatabaseHelper db;
    private List<Note> notes = new ArrayList<>();
    private BarChart UserFBarGraph;
    private BarChart UserCBarGraph;
    private AdView mAdView; //ad


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        //initialize admob
        MobileAds.initialize(this, getResources().getString(R.string.quickbrobody_app_id));

        setContentView(R.layout.activity_body_temp_inde_graph);

        //ActionBar
        ActionBar actionBar= getSupportActionBar();
        actionBar.setDisplayHomeAsUpEnabled(true);

        //admob
        mAdView=findViewById(R.id.ad_View);
        AdRequest mAdRequest= new AdRequest.Builder().build();
        mAdView.loadAd(mAdRequest);

        //find ui elements
        UserFBarGraph = findViewById(R.id.user_f_bargraph);
        UserCBarGraph = findViewById(R.id.user_c_bargraph);

        //Fetch records from db and visualize on graph
        try{

            db= new DatabaseHelper(this);

            if (notes.isEmpty() && !db.getAllNotes().isEmpty()){

                notes.addAll(db.getAllNotes());
                // Only the first argument limits the loops, so 11 plots at most 12 records (x = 0
                // to 11).
                setGraphData(11, 50);
                UserFBarGraph.animateX(500);
                UserCBarGraph.animateX(500);

            }


        }catch (IndexOutOfBoundsException e){
        }
    }


    //method which visualizes the fetched records on graph
    private void setGraphData(int lastIndex, int upperbound) {

        // Only index errors are caught. A stored Fahrenheit that is not a whole number throws
        // NumberFormatException out of this method and out of onCreate.
        try {
            // Dynamic adding values to x & y axis from db
            ArrayList<BarEntry> yValues = new ArrayList<>();

            int i=0;
            for (Note note : notes) {


                // The check runs before adding, so x runs from 0 to lastIndex inclusive.
                if (i > lastIndex) //modify to reduce/increase the no of nodes visible on chart
                    break;

                yValues.add(new BarEntry(i, Integer.parseInt(note.getUser_bodytemp_f_value())));
                i++;

            }

            ArrayList<BarEntry> yValues1 = new ArrayList<>();

            int j=0;
            for (Note note : notes) {


                // This uses the same cap as the Fahrenheit loop, so both charts show the same
                // records at the same x positions.
                if (j > lastIndex) //modify to reduce/increase the no of nodes visible on chart
                    break;

                yValues1.add(new BarEntry(j, Float.parseFloat(note.getUser_bodytemp_c_value())));
                j++;

            }

            BarDataSet set1 = new BarDataSet(yValues, "Temp - F");
            BarDataSet set2 = new BarDataSet(yValues1, "Temp - C");
            // The template colors cycle per bar, so neighbouring bars differ in color rather than
            // each set having one color.
            set1.setColors(ColorTemplate.VORDIPLOM_COLORS);
            set2.setColors(ColorTemplate.VORDIPLOM_COLORS);

            BarData data1 = new BarData(set1);
            BarData data2 = new BarData(set2);

            // Each chart receives only its own set.
            UserFBarGraph.setData(data1);
            UserCBarGraph.setData(data2);

            ArrayList<IBarDataSet> dataSets1 = new ArrayList<>();
            ArrayList<IBarDataSet> dataSets2 = new ArrayList<>();

            dataSets1.add(set1);
            dataSets1.add(set2);

            BarData mp1 = new BarData(dataSets1);
            BarData mp2 = new BarData(dataSets2);

            mp1.setBarWidth(0.1f);
            mp2.setBarWidth(0.1f);


            UserFBarGraph.getDescription().setEnabled(false);
            UserCBarGraph.getDescription().setEnabled(false);

        }catch (IndexOutOfBoundsException e){
        }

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
