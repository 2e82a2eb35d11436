/*
 * Shows a court's stopped cases for one hearing date by POSTing the "hearingDate" string extra and
 * the id of the serialized "court" extra to the stopped cause-list endpoint.
 */
package com.app.supremeCourtNepal.activities.sup_high;

import android.os.Bundle;

import com.app.supremeCourtNepal.R;
import com.app.supremeCourtNepal.datamodels.Court;
import com.app.supremeCourtNepal.utils.Constants;

/**
 * The stopped cases of a court on a hearing date.
 */
public class StoppedCauseListDetails extends WebViewActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String hearingDate = getIntent().getStringExtra("hearingDate");
        // A missing court extra is null, and getCourtId below then throws.
        Court court = (Court) getIntent().getSerializableExtra("court");
        showPage(getString(R.string.stopped_case), Constants.API_STOPPED_CAUSE_LIST,
                "hearing_date=" + hearingDate + "&court=" + court.getCourtId());
    }
}
