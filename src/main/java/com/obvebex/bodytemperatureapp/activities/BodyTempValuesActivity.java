/*
 * Lets the user pick a body temperature on a horizontal scrolling ruler, classify it as a Low,
 * Normal or High stage, choose a date and time, and pass everything to
 * BodyTempConfirmationActivity as intent extras. The ruler reports its settled position through
 * onScrollStopped, which writes the number label and the stage fields that the save button later
 * reads. The date label comes from mycalendar through the date dialog and updatelabel, while the
 * time dialog writes the time label directly. Nothing is stored here; the next screen receives
 * only strings.
 */
package com.obvebex.bodytemperatureapp.activities;

import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.TimePicker;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.obvebex.bodytemperatureapp.R;
import com.obvebex.bodytemperatureapp.utils.BodyTempUtils;
import com.obvebex.bodytemperatureapp.view.ObservableHorizontalScrollView;
import com.obvebex.bodytemperatureapp.view.ScrollingValuePicker;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class BodyTempValuesActivity extends AppCompatActivity
{
    /**
     * Bounds of the ruler, passed both to the picker at setup and to the snapping helper on every
     * stop, so both use the same range.
     */
    private static final float MAX_VALUE = 1000;
    private static final float MIN_VALUE = 0;
    /**
     * Handed to the picker as its view size and read back through getViewMultipleSize whenever a
     * scroll stops.
     */
    private static final float LINE_RULER_MULTIPLE_SIZE = 30;
    TextView BodyTempValue;
    TextView UserStageText;
    Button Save_Button;
    LinearLayout User_Stage_bg;
    private ScrollingValuePicker myScrollingValuePicker;

    private AdView mAdView;
    TextView date,time;
    LinearLayout datepopup, timepopup;
    Button save_button;
    LinearLayout stage_bg;
    TextView user_stage;
    private TextView dateView;
    private int year, month, day;
    /**
     * Holds the date chosen in the date dialog; it starts at the current moment and each pick
     * overwrites its year, month and day.
     */
    Calendar mycalendar = Calendar.getInstance();
    private Calendar calendar;
    final Context context = this;
    /**
     * Read by the save handler, so it is whatever stage the last stopped scroll chose.
     */
    String UserStage="Normal";

    private static int TIME_OUT = 2000;


    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        MobileAds.initialize(BodyTempValuesActivity.this,getResources().getString(R.string.quickbrobody_app_id));
        setContentView(R.layout.activity_body_temp_values);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);


        mAdView=findViewById(R.id.ad_View);
        AdRequest adRequest=new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);


        date = findViewById(R.id.date_text);
        time = findViewById(R.id.time_text);
        datepopup = findViewById(R.id.date_picker);
        timepopup = findViewById(R.id.time_picker);

        /////////////// Date Format //////////////
        DateFormat date_format = new SimpleDateFormat("dd/MM/yyyy");
        // Both labels start at the current moment and the save button sends their text as is, so a
        // user who never opens a dialog saves the current date and time.
        date.setText(date_format.format(new Date()));


        /////////////// Time Format //////////////
        DateFormat time_format = new SimpleDateFormat("h:mm a");
        // The initial label has no leading zero on the hour, such as 9:05 AM, while a time picked
        // in the dialog is padded, as 09:05 AM, so the saved time string can come in either form.
        time.setText(time_format.format(new Date()));

        calendar = Calendar.getInstance();
        year = calendar.get(Calendar.YEAR);
        month = calendar.get(Calendar.MONTH);
        day = calendar.get(Calendar.DAY_OF_MONTH);


        BodyTempValue = findViewById(R.id.sugar_value);
        UserStageText = findViewById(R.id.user_stage_text);
        Save_Button = findViewById(R.id.save_button);
        User_Stage_bg=findViewById(R.id.user_stage_bg);

        myScrollingValuePicker = findViewById(R.id.SugarValueSelect);
        myScrollingValuePicker.setViewMultipleSize(LINE_RULER_MULTIPLE_SIZE);
        myScrollingValuePicker.setMaxValue(MIN_VALUE, MAX_VALUE);
        myScrollingValuePicker.setValueTypeMultiple(10);
        // The ruler and the label are both set to 97 so they agree with the initial Normal stage
        // before any scroll happens.
        myScrollingValuePicker.setInitValue(97);
        BodyTempValue.setText("97");



        // On finger lift the scroll view's scroller task is started; returning false leaves the
        // event to the scroll view, so dragging and flinging still work.
        myScrollingValuePicker.getScrollView().setOnTouchListener(new View.OnTouchListener() {

            @Override
            public boolean onTouch(View v, MotionEvent event) {

                if (event.getAction() == MotionEvent.ACTION_UP) {
                    myScrollingValuePicker.getScrollView().startScrollerTask();
                }
                return false;
            }
        });


        myScrollingValuePicker.setOnScrollChangedListener(new ObservableHorizontalScrollView.OnScrollChangedListener() {

            @Override
            public void onScrollStopped(int l, int t) {
                // The stop offsets, both bounds and the view multiple size go to the helper, whose
                // int result becomes the label text and decides the stage below.
                int value = BodyTempUtils.getValueAndScrollItemToCenter(myScrollingValuePicker.getScrollView(), l, t, MAX_VALUE, MIN_VALUE, myScrollingValuePicker.getViewMultipleSize());
                BodyTempValue.setText(String.valueOf(value));

                // Stage bands: below 97 Low, 97–99 Normal, 100 and above High, so every value
                // gets a stage. UserStage starts as "Normal" to agree with the initial 97.
                if(value<97)
                {
                    // Background, label and UserStage are changed together in every branch, so the
                    // colour, the shown text and the stage sent on save stay in step.
                    User_Stage_bg.setBackgroundResource(R.drawable.low_bodytemp_indicator);
                    UserStageText.setText(R.string.low);
                    UserStage="Low";

                }

                else if(value>=97 && value<=99)
                {
                    User_Stage_bg.setBackgroundResource(R.drawable.normal_bodytemp_indicator);
                    UserStageText.setText(R.string.normal);
                    UserStage="Normal";

                }
                else if(value>=100)
                {
                    User_Stage_bg.setBackgroundResource(R.drawable.high_bodytemp_indicator);
                    UserStageText.setText(R.string.high);
                    UserStage="High";

                }
            }

            @Override
            public void onScrollChanged(ObservableHorizontalScrollView scrollView, int x, int y) {
            }
        });




        Save_Button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Every extra is a String and the keys must match those the confirmation activity
                // reads; the user name is always sent as default_user.
                String BodyTemp_user_value=BodyTempValue.getText().toString();
                String TextDate=date.getText().toString();
                String TextTime=(String) time.getText();
                Intent intent = new Intent(getApplicationContext(), BodyTempConfirmationActivity.class);
                intent.putExtra("bodytemp_user_name", "default_user");
                intent.putExtra("bodytemp_user_date", TextDate);
                intent.putExtra("bodytemp_user_time", TextTime);
                intent.putExtra("bodytemp_sugar_value", BodyTemp_user_value);
                intent.putExtra("bodytemp_user_stage", UserStage);
                startActivity(intent);
            }
        });

        ////////////////// Datepicker fields /////////////

        datepopup.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // dateSetListener is a single field, so every dialog shown here writes into the
                // same mycalendar.
                DatePickerDialog datePickerDialog = new DatePickerDialog(BodyTempValuesActivity.this,
                        dateSetListener,
                        // open the dialog on the currently selected date
                        mycalendar.get(Calendar.YEAR),
                        mycalendar.get(Calendar.MONTH),
                        mycalendar.get(Calendar.DAY_OF_MONTH));

                datePickerDialog.show();
            }
        });


        ////////////////// Timepicker fields /////////////

        timepopup.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v)
            {
                // Use the current time as the default values for the picker
                final Calendar c = Calendar.getInstance();
                // Unlike the date dialog, this one always opens on the current clock time rather
                // than the last picked time, because it reads a fresh Calendar on each click; the
                // false passed with hour and minute puts the dialog in 12-hour mode.
                int hour = c.get(Calendar.HOUR_OF_DAY);
                int minute = c.get(Calendar.MINUTE);

                // Launch Time Picker Dialog
                TimePickerDialog timePickerDialog = new TimePickerDialog(BodyTempValuesActivity.this,
                        new TimePickerDialog.OnTimeSetListener() {

                            @Override
                            public void onTimeSet(TimePicker view, int hourOfDay,
                                                  int minute) {
                                // display the picked time in 12-hour format
                                int hour = (hourOfDay%12);
                                // hourOfDay 0 gives 0, shown as 12 AM; 12 gives 0, shown as 12 PM;
                                // 13 gives 1 PM.
                                String timeSet = hourOfDay >= 12 ? "PM" : "AM";
                                if (hour == 0) hour = 12;
                                // %02d pads both fields, so 1 PM with 5 minutes is shown as 01:05
                                // PM.
                                time.setText(String.format(Locale.getDefault(), "%02d:%02d %s", hour, minute, timeSet));
                            }
                        }, hour, minute, false);
                timePickerDialog.show();

            }
        });


    }





//   Date picker dialog start
    DatePickerDialog.OnDateSetListener dateSetListener=new DatePickerDialog.OnDateSetListener() {
        @Override
        public void onDateSet(DatePicker view, int year, int monthOfYear,
                              int dayOfMonth) {

            // store the picked date and refresh the label
            mycalendar.set(Calendar.YEAR, year);
            // monthOfYear is zero-based as Calendar expects, and the formatter prints it
            // one-based, so 0 is shown as 01.
            mycalendar.set(Calendar.MONTH, monthOfYear);
            mycalendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
            updatelabel();
        }


    };
    /**
     * Uses the same dd/MM/yyyy pattern as the initial label, so the date string sent on save has
     * one format however it was set.
     */
    private void updatelabel(){

        SimpleDateFormat sdf=new SimpleDateFormat("dd/MM/yyyy");
        date.setText(sdf.format(mycalendar.getTime()));
    }







    /**
     * The up arrow goes through this class's onBackPressed, so any change made there also applies
     * to the action-bar arrow.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        switch (id)
        {
            case android.R.id.home:
                onBackPressed();
                return true;
        }
        return false;
    }

    @Override
    public void onBackPressed() {


        super.onBackPressed();

    }




}
