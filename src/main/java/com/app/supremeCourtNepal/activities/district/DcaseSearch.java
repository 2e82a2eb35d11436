/*
 * Lets the user pick a district court and enter a case number, then opens DcaseDetails with both.
 * On creation it fetches the court list through APIHandler and binds it to the spinner. The click
 * handler getdCaseProcessDetails checks the network, the spinner selection and the case number
 * length, in that order, before starting the next screen. Spinner positions index straight into
 * courtList, so the adapter and the list must hold the same items.
 */
package com.app.supremeCourtNepal.activities.district;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.Toast;

import com.app.supremeCourtNepal.R;
import com.app.supremeCourtNepal.adapters.CourtListAdapter;
import com.app.supremeCourtNepal.datamodels.Court;
import com.app.supremeCourtNepal.handlers.APIHandler;
import com.app.supremeCourtNepal.handlers.APIListener;
import com.app.supremeCourtNepal.utils.Utils;

import java.util.ArrayList;

public class DcaseSearch extends AppCompatActivity {
    public CourtListAdapter courtListAdapter;

    private int courtId;

    private EditText caseNo;

    /**
     * Starts empty and is replaced wholesale by the server reply. Until then the spinner has no
     * adapter.
     */
    ArrayList<Court> courtList = new ArrayList<Court>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dcase_search);

        ActionBar actionBar = getSupportActionBar();
        actionBar.setHomeButtonEnabled(true);
        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.setTitle(R.string.case_detail);

        caseNo = (EditText)findViewById(R.id.dcaseNo);

        APIHandler.shared().dcourtRequest(this, new APIListener(){
            @Override
            public void success(Object response) {
                courtList = (ArrayList<Court>) response;
                courtListAdapter = new CourtListAdapter(getApplicationContext(), R.layout.activity_dcase_search, courtList, getResources());
                Spinner city = (Spinner) findViewById(R.id.dcourtListName);
                city.setAdapter(courtListAdapter);
            }

            // Nothing is done on failure, so the spinner stays empty.
            @Override
            public void failure(Object response) {

            }
        });
    }

    /**
     * Bound as a click handler through its View parameter. When offline, the typed case number is
     * cleared and a toast is shown before any other check.
     */
    public void getdCaseProcessDetails (View view) {
        if (!Utils.isNetworkAvailable(getApplicationContext())) {
            caseNo.setText(null);
            Toast.makeText(getApplicationContext(), R.string.network_not_available, Toast.LENGTH_LONG).show();
            return;
        }

        Spinner courtSelect = (Spinner) findViewById(R.id.dcourtListName);
        String selectedCaseNo = caseNo.getText().toString();
        int selectedCourt = courtSelect.getSelectedItemPosition();

        // Spinner returns -1 when nothing is selected, for example when the court list never
        // loaded. That case shows two toasts.
        if (selectedCourt >= 0) {
            Court court = courtList.get(courtSelect.getSelectedItemPosition());
            // A case number needs at least four characters. For example "1234" passes, while "123"
            // puts an error on the field instead.
            if (selectedCaseNo.length() > 3) {
                Intent intent = new Intent(getApplicationContext(), DcaseDetails.class);
                intent.putExtra("case_no", selectedCaseNo);
                // Only the court id is passed on, not the whole Court object.
                intent.putExtra("court", court.getCourtId());
                startActivity(intent);
            } else {
                caseNo.setError(getApplicationContext().getString(R.string.caseNoRequired));
            }
        } else {
            Toast.makeText(getApplicationContext(), R.string.selectCourt, Toast.LENGTH_LONG).show();
            Toast.makeText(getApplicationContext(), R.string.network_not_available, Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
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
        super.onDestroy();
    }
}
