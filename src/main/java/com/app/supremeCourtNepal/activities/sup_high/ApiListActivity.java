/*
 * Base for screens that show one fetched list. A subclass calls showList from onCreate, which sets
 * the list layout and action bar, shows a progress dialog and then calls the subclass's request.
 * On success the ArrayList response passes through adapterFor into the ListView. The progress
 * dialog is the shared state, and it is dismissed on success, on failure or on destroy.
 */
package com.app.supremeCourtNepal.activities.sup_high;

import android.app.ProgressDialog;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.widget.ListAdapter;
import android.widget.ListView;

import com.app.supremeCourtNepal.R;
import com.app.supremeCourtNepal.handlers.APIListener;

import java.util.ArrayList;

/**
 * A screen with one list, filled by an APIHandler request.
 */
public abstract class ApiListActivity extends AppCompatActivity {
    /**
     * Null until showList runs, hence the null check in onDestroy.
     */
    private ProgressDialog progressDialog;

    /**
     * Must start the fetch and report to the listener; success must deliver an ArrayList, since it
     * is cast without a check.
     */
    protected abstract void request(APIListener listener);

    protected abstract ListAdapter adapterFor(ArrayList list);

    protected void showList(CharSequence title) {
        setContentView(R.layout.activity_list);
        ActionBar actionBar = getSupportActionBar();
        actionBar.setHomeButtonEnabled(true);
        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.setTitle(title);

        progressDialog = ProgressDialog.show(this, "Loading ... ", "");
        request(new APIListener() {
            @Override
            public void success(Object response) {
                ListView listView = (ListView) findViewById(R.id.listView);
                listView.setAdapter(adapterFor((ArrayList) response));
                if (progressDialog.isShowing()) {
                    progressDialog.dismiss();
                }
            }

            @Override
            public void failure(Object response) {
                // On failure the dialog is only dismissed, and the list stays without an adapter.
                if (progressDialog.isShowing()) {
                    progressDialog.dismiss();
                }
            }
        });
    }

    @Override
    protected void onDestroy() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
        // Must follow finish to replace the default exit animation.
        overridePendingTransition(R.anim.open_main, R.anim.close_next);
    }
}
