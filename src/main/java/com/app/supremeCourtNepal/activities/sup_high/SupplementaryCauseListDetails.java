/*
 * Shows the supplementary cause list for a weekday in a web view, posting to one of two endpoints
 * through WebViewHandler depending on the court. Both extras, "weekday" and "court", are read as
 * strings. Court 1 uses API_SUPPLEMENTARY_PROCESS_URL, and any other court uses
 * API_HIGH_SUPPLIMENTARY.
 */
package com.app.supremeCourtNepal.activities.sup_high;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.widget.Toast;

import com.app.supremeCourtNepal.R;
import com.app.supremeCourtNepal.handlers.WebViewHandler;
import com.app.supremeCourtNepal.utils.Constants;
import com.app.supremeCourtNepal.utils.Utils;

public class SupplementaryCauseListDetails extends AppCompatActivity {
    private String postData;
    private ProgressDialog progressDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_supplementary_cause_list_details);
        if (!Utils.isNetworkAvailable(getApplicationContext())) {
            Toast.makeText(getApplicationContext(), R.string.network_not_available, Toast.LENGTH_LONG).show();
            onBackPressed();
        }
        ActionBar actionBar = getSupportActionBar();
        actionBar.setHomeButtonEnabled(true);
        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.setTitle(R.string.sublimentary_causelist);

        String w_day = getIntent().getStringExtra("weekday");
        // Must hold a numeric string, because Integer.parseInt throws NumberFormatException on a
        // missing or non-numeric value.
        String court = getIntent().getStringExtra("court");

        // Court "1" posts only week_day, with no court parameter.
        if (Integer.parseInt(court) == 1) {
            postData = "week_day=" + w_day;
            WebViewHandler supCauseListView = new WebViewHandler(Constants.API_SUPPLEMENTARY_PROCESS_URL, postData, this);
            supCauseListView.setPostMethod(true);
            supCauseListView.generateWebView(R.id.s_web_view);
        } else {
            // The court is written out from its parsed int, so leading zeros are dropped: weekday
            // 3 and court "02" post "week_day=3&court=2".
            postData = "week_day=" + w_day + "&court=" + Integer.parseInt(court);
            WebViewHandler supCauseListView = new WebViewHandler(Constants.API_HIGH_SUPPLIMENTARY, postData, this);
            supCauseListView.setPostMethod(true);
            supCauseListView.generateWebView(R.id.s_web_view);
        }


    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed already finishes the activity; the transition override makes the
        // close play the open_main/close_next animations.
        super.onBackPressed();
        finish();
        this.overridePendingTransition(R.anim.open_main, R.anim.close_next);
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
