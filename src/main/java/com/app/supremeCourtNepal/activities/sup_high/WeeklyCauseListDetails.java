/*
 * Shows a weekly cause list in a web view loaded with a POST request. It reads the "weekday" and
 * "court" string extras. Court id 1 goes to the weekly cause list endpoint with only the week day,
 * and any higher id goes to the high court endpoint with both fields. With no network it shows a
 * message and closes at once.
 */
package com.app.supremeCourtNepal.activities.sup_high;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.widget.Toast;

import com.app.supremeCourtNepal.R;
import com.app.supremeCourtNepal.handlers.WebViewHandler;
import com.app.supremeCourtNepal.utils.Constants;
import com.app.supremeCourtNepal.utils.Utils;

public class WeeklyCauseListDetails extends AppCompatActivity {

    private String postData;
    private ProgressDialog progressDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_weekly_cause_list_details);

        // Checked first: onBackPressed finishes the activity, and the return keeps the rest of
        // onCreate from building the web view.
        if (!Utils.isNetworkAvailable(getApplicationContext())) {
            Toast.makeText(getApplicationContext(), R.string.network_not_available, Toast.LENGTH_LONG).show();
            onBackPressed();
            return;
        }

        //Back buttons
        ActionBar actionBar = getSupportActionBar();
        actionBar.setHomeButtonEnabled(true);
        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.setTitle(R.string.weekly_causelist);

        Intent intent = getIntent();
        String week_day = intent.getStringExtra("weekday");
        String court = intent.getStringExtra("court");

        //If court id greater than 1; since id 1 is supreme court
        if (Integer.valueOf(court) > 1){

            postData = "court=" + court + "&week_day=" + week_day;

            WebViewHandler webViewHandler = new WebViewHandler(Constants.API_WEEKLY_HIGH, postData, this);
            webViewHandler.setPostMethod(true);
            webViewHandler.generateWebView(R.id.weekly_web_view);

        } else{

            //Url with request; POST data
            postData = "week_day=" + week_day;

            // Court id 1 (or lower) gets only the week day, so week day "2" gives the body
            // "week_day=2".
            WebViewHandler webViewHandler = new WebViewHandler(Constants.API_WEEKLY_CAUSE_LIST, postData,this);
            webViewHandler.setPostMethod(true);
            webViewHandler.generateWebView(R.id.weekly_web_view);

        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // finish() runs before overridePendingTransition so the close uses these animations; this
        // also ends the activity when it is reached from the network check in onCreate.
        finish();
        overridePendingTransition(R.anim.open_main, R.anim.close_next);
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
