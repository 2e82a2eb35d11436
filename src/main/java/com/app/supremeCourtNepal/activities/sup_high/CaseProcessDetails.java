/*
 * Shows a case's progress in a web view. onCreate posts the case number to one of two endpoints
 * through WebViewHandler, and for any court other than id 1 it also posts the court id. It reads
 * the "court" and "case_no" extras that CaseProcess puts and picks the endpoint from the court id.
 */
package com.app.supremeCourtNepal.activities.sup_high;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.widget.Toast;

import com.app.supremeCourtNepal.R;
import com.app.supremeCourtNepal.datamodels.Court;
import com.app.supremeCourtNepal.handlers.WebViewHandler;
import com.app.supremeCourtNepal.utils.Constants;
import com.app.supremeCourtNepal.utils.Utils;

public class CaseProcessDetails extends AppCompatActivity {

    private String court, caseNo, postData;

    private ProgressDialog progressDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs before setContentView, and the return ends onCreate, so no layout or request is set
        // up while offline.
        if (!Utils.isNetworkAvailable(getApplicationContext())) {
            Toast.makeText(getApplicationContext(), R.string.network_not_available, Toast.LENGTH_LONG).show();
            onBackPressed();
            return;
        }
        setContentView(R.layout.activity_case_process_details);

        ActionBar actionBar = getSupportActionBar();
        actionBar.setHomeButtonEnabled(true);
        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.setTitle(R.string.case_detail);

        // Expected to be present; its id decides the endpoint below.
        Court court = (Court) getIntent().getSerializableExtra("court");

        // If the extra is absent, caseNo stays null, and string concatenation then posts the text
        // "null".
        if (getIntent().getStringExtra("case_no") != null) {
            caseNo = getIntent().getStringExtra("case_no");
        }

        // Id 1 sends only case_no to API_CASE_PROCESS_DETAILS. Any other id goes to
        // API_HIGH_CASE_PROCESS_DETAILS with the court added, e.g. id 3 and case 0745 post
        // "case_no=0745&court=3".
        if (Integer.valueOf(court.getCourtId()) == 1) {
            postData = "case_no=" + caseNo;

            WebViewHandler caseDetails = new WebViewHandler(Constants.API_CASE_PROCESS_DETAILS, postData, this);
            // Set before generateWebView, so the handler is already in POST mode when it loads
            // into case_details_web_view.
            caseDetails.setPostMethod(true);
            caseDetails.generateWebView(R.id.case_details_web_view);
        } else {
            Toast.makeText(getApplicationContext(), court.getCourtId(), Toast.LENGTH_LONG).show();
            postData = "case_no=" + caseNo + "&court=" + court.getCourtId();

            WebViewHandler high_court = new WebViewHandler(Constants.API_HIGH_CASE_PROCESS_DETAILS, postData, this);
            high_court.setPostMethod(true);
            high_court.generateWebView(R.id.case_details_web_view);
        }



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
