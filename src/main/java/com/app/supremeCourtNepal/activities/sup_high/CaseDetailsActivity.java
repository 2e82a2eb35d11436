/*
 * Case-detail screen with two tabs on TabsActivity: the supreme and high court search comes first
 * and the district court search second, each titled from the string array at the same index.
 */
package com.app.supremeCourtNepal.activities.sup_high;

import android.os.Bundle;
import android.support.v4.app.Fragment;

import com.app.supremeCourtNepal.R;
import com.app.supremeCourtNepal.fragments.SupremeCaseDetail;
import com.app.supremeCourtNepal.fragments.DistrictCaseDetail;

public class CaseDetailsActivity extends TabsActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        showTabs(R.string.case_detail, new Fragment[]{new SupremeCaseDetail(), new DistrictCaseDetail()},
                new int[]{R.string.supreme_high_court, R.string.district_court});
    }
}
