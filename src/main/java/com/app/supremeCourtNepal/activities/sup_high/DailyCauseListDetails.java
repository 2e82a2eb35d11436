/*
 * Shows one bench's daily cause list in a web view. onCreate posts the bench id, bench number,
 * hearing date and court id to API_DAILY_CAUSE_LIST through WebViewHandler. The Bench and the
 * Court both arrive as Serializable intent extras, under "bench" and "court".
 */
package com.app.supremeCourtNepal.activities.sup_high;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.widget.Toast;

import com.app.supremeCourtNepal.R;
import com.app.supremeCourtNepal.datamodels.Bench;
import com.app.supremeCourtNepal.datamodels.Court;
import com.app.supremeCourtNepal.handlers.WebViewHandler;
import com.app.supremeCourtNepal.utils.Constants;
import com.app.supremeCourtNepal.utils.Utils;

public class DailyCauseListDetails extends AppCompatActivity {

    private static final String TAG = "DailyCauseListDetail";

    private String postData;
    private ProgressDialog progressDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_daily_cause_list_details);
        // While offline, a toast is shown and onBackPressed finishes the activity with the custom
        // transition.
        if (!Utils.isNetworkAvailable(getApplicationContext())) {
            Toast.makeText(getApplicationContext(), R.string.network_not_available, Toast.LENGTH_LONG).show();
            onBackPressed();
        }
        ActionBar actionBar = getSupportActionBar();
        actionBar.setHomeButtonEnabled(true);
        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.setTitle(R.string.daily_causelist);


        /**
         * Getting the bench and court from the intent
         */
        Bench bench = (Bench) getIntent().getSerializableExtra("bench");
        Court court = (Court) getIntent().getSerializableExtra("court");

        // The hearing date comes from the Bench, not from a separate extra. The values are
        // concatenated as given, in the order bench, bench_no, hearing_date, court, e.g. bench id
        // 5, number 2 and court 1 start "bench=5&bench_no=2&hearing_date=".
        postData = "bench=" + bench.getBenchId() + "&bench_no=" + bench.getBenchNo() + "&hearing_date=" + bench.getHearingDate() + "&court=" + court.getCourtId();
        WebViewHandler dailyCauseListDetails = new WebViewHandler(Constants.API_DAILY_CAUSE_LIST, postData, this);
        // Set before generateWebView, so the handler is in POST mode when it loads into
        // daily_web_view.
        dailyCauseListDetails.setPostMethod(true);

        dailyCauseListDetails.generateWebView(R.id.daily_web_view);

    }

    @Override
    public void onBackPressed() {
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
