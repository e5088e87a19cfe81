/*
 * Shows the stored Fahrenheit readings as a line chart, with a banner ad above or below it.
 * onCreate sets up the ad and the up arrow, then copies all notes from DatabaseHelper into the
 * notes list and, only when the database has rows, calls setGraphData and animates the chart.
 * setGraphData turns each note's Fahrenheit string into a chart point whose x is its position in
 * the list, then styles the line and hands the data to the chart. The up arrow and the back key
 * both go through the default back handling.
 */
package com.obvebex.bodytemperatureapp.graphs;

import android.graphics.Color;
import android.os.Bundle;
import android.view.MenuItem;

import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.obvebex.bodytemperatureapp.R;
import com.obvebex.bodytemperatureapp.database.DatabaseHelper;
import com.obvebex.bodytemperatureapp.database.Note;

import java.util.ArrayList;
import java.util.List;

    public class BodyTempLineGraphActivity extends AppCompatActivity {

        private DatabaseHelper db;
        private List<Note> notes = new ArrayList<>();
        private AdView mAdView; //ad
        private LineChart linegraph;


        @Override
        protected void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);

            //initialize admob
            MobileAds.initialize(this, getResources().getString(R.string.quickbrobody_app_id));

            setContentView(R.layout.activity_body_temp_line_graph);

            //ActionBar
            ActionBar actionBar= getSupportActionBar();
            actionBar.setDisplayHomeAsUpEnabled(true);

            //admob
            mAdView=findViewById(R.id.ad_View);
            AdRequest mAdRequest= new AdRequest.Builder().build();
            mAdView.loadAd(mAdRequest);

            // finds ui elements
            linegraph = findViewById(R.id.linegraph);


            //Fetch records from db and visualize on graph
            try{

                db= new DatabaseHelper(this);

                // The notes field starts empty on each new activity, so this check only skips when
                // the database has no rows; the chart is then left with no data. getAllNotes is
                // called twice, once to test and once to fill.
                if (notes.isEmpty() && !db.getAllNotes().isEmpty()){

                    notes.addAll(db.getAllNotes());
                    // With lastIndex 11 at most 12 points are drawn, x from 0 to 11; for example
                    // 20 notes show the first 12 and 5 notes show all 5.
                    setGraphData(11, 50);
                    // The animation runs after the data is set, so the points are drawn in from
                    // left to right.
                    linegraph.animateX(500);

                }


            }catch (IndexOutOfBoundsException e){
            }
        }


        //method which visualizes the fetched records on graph
        private void setGraphData(int lastIndex, int upperbound) {

            // Only index errors are caught here; a Fahrenheit value that is not a whole-number
            // string throws NumberFormatException out of this method and out of onCreate.
            try {
                // Dynamic adding values to x & y axis
                ArrayList<Entry> yValues = new ArrayList<>();

                int i=0;
                for (Note note : notes) {


                    // The check runs before adding, so lastIndex + 1 points are kept.
                    if (i > lastIndex) //modify to reduce/increase the no of nodes visible on chart
                        break;

                    // x is the note's position in the list, not a time; y is the parsed
                    // Fahrenheit, so "98" gives the point (i, 98).
                    yValues.add(new Entry(i, Integer.parseInt(note.getUser_bodytemp_f_value())));
                    i++;

                }

                LineDataSet lineDataSet = new LineDataSet(yValues, "User Sugar Value");
                lineDataSet.setColor(Color.RED);
                lineDataSet.setCircleColorHole(Color.RED);
                lineDataSet.setCircleColor(Color.RED);

                lineDataSet.setLineWidth(2.0f);  // modify to increase/decrease w & h of prebuilt nodes or circles ..
                lineDataSet.setCircleHoleRadius(2.2f);

                LineData data = new LineData(lineDataSet);
                linegraph.setData(data);
                linegraph.getDescription().setEnabled(false);
                linegraph.getLegend().setTextColor(Color.BLACK);
                linegraph.getAxisLeft().setTextColor(Color.BLACK);
                linegraph.getAxisRight().setTextColor(Color.BLACK);
                linegraph.getXAxis().setTextColor(Color.BLACK);
                // The x axis labels are moved from their default position to under the chart.
                linegraph.getXAxis().setPosition(XAxis.XAxisPosition.BOTTOM);



            }catch (IndexOutOfBoundsException e){
            }

        }


        //ActionBar method
        @Override
        public boolean onOptionsItemSelected(@NonNull MenuItem item) {
            // The home id is the up arrow enabled in onCreate; other items return false so the
            // event is not treated as handled.
            if(item.getItemId() == android.R.id.home){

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
