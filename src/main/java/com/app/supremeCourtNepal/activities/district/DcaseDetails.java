/*
 * Opens one district court case as a web page: the case number and court id from the intent's
 * string extras are POSTed as a form body to the district case-details endpoint through
 * WebViewActivity.showPage.
 */
package com.app.supremeCourtNepal.activities.district;

import android.os.Bundle;

import com.app.supremeCourtNepal.R;
import com.app.supremeCourtNepal.activities.sup_high.WebViewActivity;
import com.app.supremeCourtNepal.utils.Constants;

/**
 * A district court case, by case number and court id.
 */
public class DcaseDetails extends WebViewActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String caseNo = getIntent().getStringExtra("case_no");
        String court = getIntent().getStringExtra("court");
        showPage(getString(R.string.case_detail), Constants.API_DISTRICT_CASE_DETAILS,
                "case_no=" + caseNo + "&court=" + court);
    }
}
