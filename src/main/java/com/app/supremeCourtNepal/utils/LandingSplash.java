/*
 * Shows the splash layout for two seconds, then opens MainActivity and finishes itself so Back
 * does not return to the splash.
 */
package com.app.supremeCourtNepal.utils;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.v7.app.AppCompatActivity;

import com.app.supremeCourtNepal.R;
import com.app.supremeCourtNepal.activities.sup_high.MainActivity;

public class LandingSplash extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_landing_splash);
        // onTick is left empty because only the end of the 2000 ms countdown is used.
        new CountDownTimer(2000, 2000) {

            public void onTick(long millisUntilFinished) {

            }

            public void onFinish() {
                Intent intent = new Intent(LandingSplash.this.getBaseContext(), MainActivity.class);
                startActivity(intent);
                finish();
            }
        }.start();
    }
}
