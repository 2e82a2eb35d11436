/*
 * Shows the templates of one category. onCreate reads a Template from the "template" extra, titles
 * the action bar with its category name, shows a progress dialog and asks APIHandler for the
 * details. When the request succeeds, the returned list is wrapped in a TemplateDetailsAdapter and
 * set on the list view. Both callbacks dismiss the dialog, and onDestroy dismisses it too if it is
 * still showing when the activity goes away.
 */
package com.app.supremeCourtNepal.activities.sup_high;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.widget.ListView;

import com.app.supremeCourtNepal.R;
import com.app.supremeCourtNepal.adapters.TemplateDetailsAdapter;
import com.app.supremeCourtNepal.datamodels.Template;
import com.app.supremeCourtNepal.handlers.APIHandler;
import com.app.supremeCourtNepal.handlers.APIListener;

import java.util.ArrayList;

public class TemplateDetails extends AppCompatActivity{
    /**
     * Set in onCreate just before the request starts, then dismissed by whichever callback runs
     * and again checked in onDestroy.
     */
    private ProgressDialog progressDialog;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_template_details);

        ActionBar actionBar = getSupportActionBar();
        actionBar.setHomeButtonEnabled(true);
        actionBar.setDisplayHomeAsUpEnabled(true);

        Intent intent = getIntent();
        Template template = (Template) intent.getSerializableExtra("template");

            // The title joins the category name and the localized templates string; a category "A"
            // gives "A : " followed by that string.
            actionBar.setTitle(template.getTemplateCategoryName() + " : " + getApplicationContext().getString(R.string.templates));

            //Show loading
            progressDialog = ProgressDialog.show(this, "Loading ... ", "");

            APIHandler.shared().templateDetailsRequest(this, new APIListener() {

                @Override
                public void success(Object result) {

                    // The success result is cast to an ArrayList of rows for the adapter; a result
                    // of any other type would fail this cast.
                    TemplateDetailsAdapter templateAdapter = new TemplateDetailsAdapter(getApplicationContext(),(ArrayList) result,TemplateDetails.this);
                    ListView listView = (ListView)findViewById(R.id.templateDetailsListViewContainer);
                    listView.setAdapter(templateAdapter);
                    //Dismiss loading
                    if(progressDialog.isShowing()){
                        progressDialog.dismiss();
                    }
                }

                @Override
                public void failure(Object result) {
                    //Dismiss loading
                    if(progressDialog.isShowing()){
                        progressDialog.dismiss();
                    }
                }

            }, template);

    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // finish() comes before overridePendingTransition so the closing screen uses these two
        // animations instead of the default ones.
        finish();
        overridePendingTransition(R.anim.open_main, R.anim.close_next);
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    public void onDestroy() {
        // Dismissed before super.onDestroy so the dialog's window does not outlive the activity,
        // which Android reports as a leaked window.
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
        super.onDestroy();
    }
}
