/*
 * Orders-and-decisions screen with two tabs on TabsActivity, orders first and decisions second,
 * each fragment titled from the string resource at the same array index.
 */
package com.app.supremeCourtNepal.activities.sup_high;

import android.os.Bundle;
import android.support.v4.app.Fragment;

import com.app.supremeCourtNepal.R;
import com.app.supremeCourtNepal.fragments.OrderFragment;
import com.app.supremeCourtNepal.fragments.DecisionFragment;

public class OrderDecision extends TabsActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        showTabs(R.string.order_decision, new Fragment[]{new OrderFragment(), new DecisionFragment()},
                new int[]{R.string.orders, R.string.decisions});
    }
}
