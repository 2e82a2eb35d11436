/*
 * Weekly cause-list screen with two tabs on TabsActivity: supreme and high court first, district
 * court second, each fragment titled from the string resource at the same array index.
 */
package com.app.supremeCourtNepal.activities.sup_high;

import android.os.Bundle;
import android.support.v4.app.Fragment;

import com.app.supremeCourtNepal.R;
import com.app.supremeCourtNepal.fragments.SupremeWeekly;
import com.app.supremeCourtNepal.fragments.DistrictWeekly;

public class WeeklyCauselistActivity extends TabsActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        showTabs(R.string.weekly_causelist, new Fragment[]{new SupremeWeekly(), new DistrictWeekly()},
                new int[]{R.string.supreme_high_court, R.string.district_court});
    }
}
