/*
 * Lists the days of the week for one district court through ApiListActivity. request fetches the
 * days with districtWeekDayRequest, and adapterFor wraps the result in a DweekDayAdapter that is
 * given that court and DweeklyCauselistDetails as the screen a tap opens.
 */
package com.app.supremeCourtNepal.activities.district;

import android.os.Bundle;
import android.widget.ListAdapter;

import com.app.supremeCourtNepal.R;
import com.app.supremeCourtNepal.activities.sup_high.ApiListActivity;
import com.app.supremeCourtNepal.adapters.DweekDayAdapter;
import com.app.supremeCourtNepal.datamodels.Court;
import com.app.supremeCourtNepal.handlers.APIHandler;
import com.app.supremeCourtNepal.handlers.APIListener;

import java.util.ArrayList;

/**
 * The week's days for the district court whose id comes in the "court" extra; a tap opens that
 * day's weekly cause list.
 */
public class DweekDay extends ApiListActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        showList(getString(R.string.weekly_causelist));
    }

    @Override
    protected void request(APIListener listener) {
        APIHandler.shared().districtWeekDayRequest(this, listener);
    }

    @Override
    protected ListAdapter adapterFor(ArrayList list) {
        // Only the id is known here, from the "court" string extra; the name, level and English
        // name stay null in this Court.
        Court court = new Court(getIntent().getStringExtra("court"), null, null, null);
        return new DweekDayAdapter(getApplicationContext(), list, court, DweeklyCauselistDetails.class,
                getString(R.string.weekly_causelist));
    }
}
