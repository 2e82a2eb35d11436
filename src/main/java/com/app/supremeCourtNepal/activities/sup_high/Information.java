/*
 * Lists the court's notices through ApiListActivity: request fetches them with noticeRequest, and
 * adapterFor wraps them in a DynamicContentAdapter.
 */
package com.app.supremeCourtNepal.activities.sup_high;

import android.os.Bundle;
import android.widget.ListAdapter;

import com.app.supremeCourtNepal.R;
import com.app.supremeCourtNepal.adapters.DynamicContentAdapter;
import com.app.supremeCourtNepal.handlers.APIHandler;
import com.app.supremeCourtNepal.handlers.APIListener;

import java.util.ArrayList;

/**
 * The court's notices; a tap opens DynamicContentView.
 */
public class Information extends ApiListActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        showList(getString(R.string.information));
    }

    @Override
    protected void request(APIListener listener) {
        APIHandler.shared().noticeRequest(this, listener);
    }

    @Override
    protected ListAdapter adapterFor(ArrayList list) {
        // The application context goes to the adapter as its context, and this activity goes as
        // its third argument.
        return new DynamicContentAdapter(getApplicationContext(), list, this);
    }
}
