/*
 * Lists the salaried lawyers through ApiListActivity: request fetches them with
 * baitanikWokilRequest, and adapterFor wraps them in a BaitanikWokilAdapter, which handles taps.
 */
package com.app.supremeCourtNepal.activities.sup_high;

import android.os.Bundle;
import android.widget.ListAdapter;

import com.app.supremeCourtNepal.R;
import com.app.supremeCourtNepal.adapters.BaitanikWokilAdapter;
import com.app.supremeCourtNepal.handlers.APIHandler;
import com.app.supremeCourtNepal.handlers.APIListener;

import java.util.ArrayList;

/**
 * The salaried lawyers; a tap asks and calls the lawyer.
 */
public class BaitanikWokil extends ApiListActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        showList(getString(R.string.baitanik_wokil));
    }

    @Override
    protected void request(APIListener listener) {
        APIHandler.shared().baitanikWokilRequest(this, listener);
    }

    @Override
    protected ListAdapter adapterFor(ArrayList list) {
        // This activity is passed both as the adapter's context and as its third argument, where
        // other lists pass the application context.
        return new BaitanikWokilAdapter(this, list, this);
    }
}
