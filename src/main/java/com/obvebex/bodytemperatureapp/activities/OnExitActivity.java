/*
 * Exit screen reached from Home's back handling. Cancel returns to a fresh Home and finishes this
 * screen, while Exit sends the task to the background and ends the app's process. Four
 * image-and-label tiles keep pulsing: a zoom-in and a zoom-out animation are shared by all eight
 * views, and each animation's end listener restarts every view with the other one. The back key
 * calls moveTaskToBack instead of finishing the screen.
 */
package com.obvebex.bodytemperatureapp.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.obvebex.bodytemperatureapp.R;

public class OnExitActivity extends AppCompatActivity {

    Button  Cancel, Exit;
    ImageView img1,img2,img3,img4;
    TextView timg1,timg2,timg3,timg4;
    Animation zoomin,zoomout;
    LinearLayout ObveBex_Ad1,ObveBex_Ad2,ObveBex_Ad3,ObveBex_Ad4;



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_on_exit);


        ObveBex_Ad1 = findViewById(R.id.obvebex_ad1);
        ObveBex_Ad2 = findViewById(R.id.obvebex_ad2);
        ObveBex_Ad3 = findViewById(R.id.obvebex_ad3);
        ObveBex_Ad4 = findViewById(R.id.obvebex_ad4);


        img1=findViewById(R.id.obvebex_img1);
        img2=findViewById(R.id.obvebex_img2);
        img3=findViewById(R.id.obvebex_img3);
        img4=findViewById(R.id.obvebex_img4);

        timg1=findViewById(R.id.obvebex_txt1);
        timg2=findViewById(R.id.obvebex_txt2);
        timg3=findViewById(R.id.obvebex_txt3);
        timg4=findViewById(R.id.obvebex_txt4);



        Cancel = findViewById(R.id.cancel);
        Exit = findViewById(R.id.exit);


        ObveBex_Ad1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });

        ObveBex_Ad2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });


        ObveBex_Ad3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });


        ObveBex_Ad4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });


        Cancel.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v) {

                // The Home below is cleared and started fresh and this screen is finished, so
                // back from Home reaches this flow again rather than a stale copy.
                startActivity(new Intent(OnExitActivity.this, HomeActivity.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
                finish();

            }
        });

        Exit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // moveTaskToBack(true) moves the task whether or not this activity is its root;
                // the process is then ended, which removes every activity of the app held in
                // memory at once.
                moveTaskToBack(true);
                android.os.Process.killProcess(android.os.Process.myPid());
                System.exit(1);
            }
        });



        // Both animations are loaded once and shared by all eight views, so a single listener on
        // each drives every tile.
        zoomin= AnimationUtils.loadAnimation(this,R.anim.zoomin);
        zoomout=AnimationUtils.loadAnimation(this,R.anim.zoomout);

        // A view holds one animation at a time, so the second setAnimation call on each view
        // replaces the first and every view is left holding zoomout.
        img1.setAnimation(zoomin);
        img1.setAnimation(zoomout);

        timg1.setAnimation(zoomin);
        timg1.setAnimation(zoomout);

        img2.setAnimation(zoomin);
        img2.setAnimation(zoomout);

        timg2.setAnimation(zoomin);
        timg2.setAnimation(zoomout);

        img3.setAnimation(zoomin);
        img3.setAnimation(zoomout);

        timg3.setAnimation(zoomin);
        timg3.setAnimation(zoomout);

        img4.setAnimation(zoomin);
        img4.setAnimation(zoomout);

        timg4.setAnimation(zoomin);
        timg4.setAnimation(zoomout);


        // When zoomin ends, all eight views restart with zoomout, and zoomout's end listener below
        // restarts them with zoomin, so the two listeners alternate the views between the two
        // animations.
        zoomin.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {



                img1.startAnimation(zoomout);
                img2.startAnimation(zoomout);
                img3.startAnimation(zoomout);
                img4.startAnimation(zoomout);

                timg1.startAnimation(zoomout);
                timg2.startAnimation(zoomout);
                timg3.startAnimation(zoomout);
                timg4.startAnimation(zoomout);



            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });

        zoomout.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {


                img1.startAnimation(zoomin);
                img2.startAnimation(zoomin);
                img3.startAnimation(zoomin);
                img4.startAnimation(zoomin);

                timg1.startAnimation(zoomin);
                timg2.startAnimation(zoomin);
                timg3.startAnimation(zoomin);
                timg4.startAnimation(zoomin);


            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });



    }


    @Override
    public void onBackPressed() {

        // With false the platform moves the task only when this activity is the root of its task,
        // and the activity is never finished here.
        moveTaskToBack(false);

    }




}
