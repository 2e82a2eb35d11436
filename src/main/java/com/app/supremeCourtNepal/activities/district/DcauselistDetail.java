/*
 * Shows one district judge's daily cause list. The Dcourt in the "bench" extra and the Court in
 * the "court" extra supply the judge id, pesi date and court id, which are POSTed to the district
 * daily cause-list endpoint under the judge's name as title.
 */
package com.app.supremeCourtNepal.activities.district;

import android.os.Bundle;

import com.app.supremeCourtNepal.activities.sup_high.WebViewActivity;
import com.app.supremeCourtNepal.datamodels.Court;
import com.app.supremeCourtNepal.datamodels.Dcourt;
import com.app.supremeCourtNepal.utils.Constants;

/**
 * One district judge's cause list on the judge's pesi date.
 */
public class DcauselistDetail extends WebViewActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Both extras must be present; a missing one is null and the getter calls below throw.
        Dcourt bench = (Dcourt) getIntent().getSerializableExtra("bench");
        Court court = (Court) getIntent().getSerializableExtra("court");
        showPage(bench.getJudge_name(), Constants.API_DISTRICT_DAILY_CAUSELIST,
                "judge_id=" + bench.getJudge_id() + "&date=" + bench.getPesi_date() + "&court=" + court.getCourtId());
    }
}
