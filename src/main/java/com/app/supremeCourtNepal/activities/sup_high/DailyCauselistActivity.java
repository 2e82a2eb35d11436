/*
 * Daily cause-list screen with two tabs on TabsActivity: supreme and high court first, district
 * court second. Fragments and tab titles pair up by array index, so both arrays must keep the same
 * order.
 */
package com.app.supremeCourtNepal.activities.sup_high;

import android.os.Bundle;
import android.support.v4.app.Fragment;

import com.app.supremeCourtNepal.R;
import com.app.supremeCourtNepal.fragments.SupremeCauselist;
import com.app.supremeCourtNepal.fragments.DistrictCauselist;

public class DailyCauselistActivity extends TabsActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        showTabs(R.string.daily_causelist, new Fragment[]{new SupremeCauselist(), new DistrictCauselist()},
                new int[]{R.string.supreme_high_court, R.string.district_court});
    }
}
