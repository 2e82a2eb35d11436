/*
 * Lists the benches sitting on one hearing date at one court and lets the user open that day's
 * stopped cases. onCreate takes the date and Court from intent extras and sets the title. It then
 * shows a progress dialog and calls APIHandler.benchRequest, and the result fills benchListView
 * through BenchAdapter. The date and court are held in static fields, so they outlive this
 * activity instance and are shared with any later instance. The options menu reuses the same two
 * values when it starts StoppedCauseListDetails.
 */
package com.app.supremeCourtNepal.activities.sup_high;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.ListView;

import com.app.supremeCourtNepal.R;
import com.app.supremeCourtNepal.adapters.BenchAdapter;
import com.app.supremeCourtNepal.datamodels.Bench;
import com.app.supremeCourtNepal.datamodels.Court;
import com.app.supremeCourtNepal.handlers.APIHandler;
import com.app.supremeCourtNepal.handlers.APIListener;
import com.app.supremeCourtNepal.utils.General;
import com.app.supremeCourtNepal.utils.HearingDate;
import com.app.supremeCourtNepal.utils.Utils;

import java.util.ArrayList;

public class DailyBenchDetails extends AppCompatActivity {
    /**
     * Static and overwritten only when the intent carries a court; otherwise the value from an
     * earlier launch is kept and reused, as is hearingDate below.
     */
    private static Court COURT;
    private static String hearingDate;
    private ProgressDialog progressDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_daily_bench_details);
        ActionBar actionBar = getSupportActionBar();
        actionBar.setHomeButtonEnabled(true);
        actionBar.setDisplayHomeAsUpEnabled(true);
        if (getIntent().getStringExtra("hearingDate") != null) {
            hearingDate = getIntent().getStringExtra("hearingDate");
        }
        if (getIntent().getSerializableExtra("court") != null) {
            COURT = (Court) getIntent().getSerializableExtra("court");
        }
        // The title is set only when a date is known; the date goes through getUnicodeNumber
        // before getFormattedDate.
        if (hearingDate != null)
            actionBar.setTitle(COURT.getCourtName() + " " + General.getFormattedDate(General.getUnicodeNumber(hearingDate)));
        // Wraps the raw date string; it is passed to benchRequest together with COURT.
        HearingDate dailyHearingDate = new HearingDate(hearingDate);
        // Shown before the request and dismissed in both the success and failure callbacks, so it
        // stays up only while the call is pending.
        progressDialog = ProgressDialog.show(this, "Loading ... ", "");
        APIHandler.shared().benchRequest(DailyBenchDetails.this, new APIListener() {
            @Override
            public void success(Object result) {
                // The result is cast to a list of Bench, and COURT is handed to the adapter as
                // well.
                BenchAdapter adapter = new BenchAdapter(getApplicationContext(), (ArrayList<Bench>) result, COURT);
                ListView benchListView = (ListView) findViewById(R.id.benchListView);
                Utils.showDebugLog("Final response after sup adapter" + result.toString());
                benchListView.setAdapter(adapter);

                if (progressDialog.isShowing()) {
                    progressDialog.dismiss();
                }
            }

            @Override
            public void failure(Object error) {
                if (progressDialog.isShowing()) {
                    progressDialog.dismiss();
                }
            }
        }, dailyHearingDate, COURT);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.bench_menu, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // Only stopped_case is handled here; every other item, such as the up button, goes to the
        // superclass.
        switch (id) {
            case R.id.stopped_case:
                Intent stoppedIntent = new Intent(getApplicationContext(), StoppedCauseListDetails.class);
                // Forwards the same static date and court, so the stopped-case screen matches the
                // benches shown here.
                stoppedIntent.putExtra("hearingDate", hearingDate);
                stoppedIntent.putExtra("court", COURT);
                startActivity(stoppedIntent);
                return true;
        }
        return super.onOptionsItemSelected(item);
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
        // Dismissed here in case the activity is destroyed while the request is still pending,
        // when neither callback has closed the dialog yet.
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
        super.onDestroy();
    }
}
