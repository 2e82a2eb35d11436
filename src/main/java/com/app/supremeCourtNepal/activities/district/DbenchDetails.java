/*
 * Shows the daily cause list for one district court on one hearing date. It reads a date string
 * and a Court from the launching intent and puts the court name and formatted date in the action
 * bar. It then asks APIHandler for the bench list and fills a ListView with a DbenchAdapter when
 * the reply arrives. A ProgressDialog covers the wait and is dismissed on success, on failure, or
 * in onDestroy if it is still showing. The date and court live in static fields, so they outlive
 * this instance.
 */
package com.app.supremeCourtNepal.activities.district;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.widget.ListView;

import com.app.supremeCourtNepal.R;
import com.app.supremeCourtNepal.adapters.DbenchAdapter;
import com.app.supremeCourtNepal.datamodels.Court;
import com.app.supremeCourtNepal.handlers.APIHandler;
import com.app.supremeCourtNepal.handlers.APIListener;
import com.app.supremeCourtNepal.utils.General;
import com.app.supremeCourtNepal.utils.HearingDate;
import com.app.supremeCourtNepal.utils.Utils;

import java.util.ArrayList;

public class DbenchDetails extends AppCompatActivity {
    /**
     * Static, so a value from an earlier launch stays in place when the intent carries no "date"
     * extra.
     */
    private static String hearingDate;
    private ProgressDialog progressDialog;

    private static Court COURT;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dbench_details);

        ActionBar actionBar = getSupportActionBar();
        actionBar.setHomeButtonEnabled(true);
        actionBar.setDisplayHomeAsUpEnabled(true);

        if (getIntent().getStringExtra("date") != null) {
            hearingDate = getIntent().getStringExtra("date");
        }

        if (getIntent().getSerializableExtra("court") != null) {
            COURT = (Court) getIntent().getSerializableExtra("court");
        }

        actionBar.setTitle(R.string.daily_causelist);

        // Without a date the title stays as the daily cause list string. With a date, COURT is
        // read here and must have been set by this launch or an earlier one.
        if (hearingDate != null) {
            actionBar.setTitle(COURT.getCourtName() + " " + General.getFormattedDate(General.getUnicodeNumber(hearingDate)));
        }

        HearingDate hearingDateObj = new HearingDate(hearingDate);
        this.progressDialog = ProgressDialog.show(DbenchDetails.this, "Loading ... ", "");
        // The request gets a HearingDate built from the raw date string, plus the court. Each
        // callback dismisses the dialog only if it is still showing.
        APIHandler.shared().dbenchRequest(this, new APIListener() {
            @Override
            public void success(Object response) {
                // The response is cast to a raw ArrayList and handed to the adapter together with
                // COURT.
                DbenchAdapter dbenchAdapter = new DbenchAdapter(getApplicationContext(), (ArrayList) response, COURT);
                Utils.showDebugLog("Final response after district adapter" + response.toString());
                ListView lv = (ListView) findViewById(R.id.dbenchListView);
                lv.setAdapter(dbenchAdapter);
                if (progressDialog.isShowing()) {
                    progressDialog.dismiss();
                }
            }

            @Override
            public void failure(Object response) {
                if (progressDialog.isShowing()) {
                    progressDialog.dismiss();
                }
            }
        }, hearingDateObj, COURT);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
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
        // Dismissing here stops the dialog from outliving the activity when the screen closes
        // before the request returns.
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
        super.onDestroy();
    }

}
