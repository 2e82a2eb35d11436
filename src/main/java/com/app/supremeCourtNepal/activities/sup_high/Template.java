/*
 * Lists the template categories through ApiListActivity: request fetches them with
 * templateRequest, and adapterFor wraps them in a TemplateAdapter built from the application
 * context alone.
 */
package com.app.supremeCourtNepal.activities.sup_high;

import android.os.Bundle;
import android.widget.ListAdapter;

import com.app.supremeCourtNepal.R;
import com.app.supremeCourtNepal.adapters.TemplateAdapter;
import com.app.supremeCourtNepal.handlers.APIHandler;
import com.app.supremeCourtNepal.handlers.APIListener;

import java.util.ArrayList;

/**
 * The template categories; a tap opens TemplateDetails.
 */
public class Template extends ApiListActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        showList(getString(R.string.templates));
    }

    @Override
    protected void request(APIListener listener) {
        APIHandler.shared().templateRequest(this, listener);
    }

    @Override
    protected ListAdapter adapterFor(ArrayList list) {
        // Unlike Information and BaitanikWokil, no activity is passed to this adapter.
        return new TemplateAdapter(getApplicationContext(), list);
    }
}
