/*
 * Shows a district court's weekly cause list for one weekday by POSTing the "court" and "weekday"
 * string extras, as court and week_day, to the district weekly cause-list endpoint.
 */
package com.app.supremeCourtNepal.activities.district;

import android.os.Bundle;

import com.app.supremeCourtNepal.R;
import com.app.supremeCourtNepal.activities.sup_high.WebViewActivity;
import com.app.supremeCourtNepal.utils.Constants;

/**
 * A district court's weekly cause list for one day of the week.
 */
public class DweeklyCauselistDetails extends WebViewActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The extra key is "weekday" but the form field it fills is week_day.
        String weekDay = getIntent().getStringExtra("weekday");
        String court = getIntent().getStringExtra("court");
        showPage(getString(R.string.weekly_causelist), Constants.API_DISTRICT_WEEKLY_CAUSELIST,
                "court=" + court + "&week_day=" + weekDay);
    }
}
