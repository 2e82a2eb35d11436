/*
 * Shows the district court list in a spinner. The click handler getCauseListWeek opens DweekDay
 * with the chosen court's id. The list comes from APIHandler's district court request, and the
 * spinner position indexes straight into courtList.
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

import java.util.ArrayList;

public class DweeklyCaselist extends AppCompatActivity {
    public CourtListAdapter courtListAdapter;
    private EditText hearingDateEdit;

    ArrayList<Court> courtList = new ArrayList<Court>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dweekly);

        ActionBar actionBar = getSupportActionBar();
        actionBar.setHomeButtonEnabled(true);
        actionBar.setDisplayHomeAsUpEnabled(true);

        APIHandler.shared().dcourtRequest(this, new APIListener(){
            @Override
            public void success(Object response) {
                courtList = (ArrayList<Court>) response;
                courtListAdapter = new CourtListAdapter(getApplicationContext(), R.layout.activity_dweekly, courtList, getResources());
                Spinner city = (Spinner) findViewById(R.id.courtListName);
                city.setAdapter(courtListAdapter);
            }

            // Nothing is done on failure, so the spinner stays empty.
            @Override
            public void failure(Object response) {

            }
        });
    }

    public void getCauseListWeek(View view) {
        Spinner courtSelect = (Spinner)findViewById(R.id.courtListName);
        int selectedCourt = courtSelect.getSelectedItemPosition();

        // Spinner returns -1 when nothing is selected, for example when the court list failed to
        // load. That case shows two toasts instead of opening the next screen.
        if (selectedCourt >= 0) {
            Court court = courtList.get(courtSelect.getSelectedItemPosition());
            Intent intent = new Intent(getApplicationContext(), DweekDay.class);
            // Only the court id goes to DweekDay, under the "court" key; no date is chosen on this
            // screen.
            intent.putExtra("court", court.getCourtId());
            startActivity(intent);
        } else {
            Toast.makeText(getApplicationContext(), R.string.selectCourt, Toast.LENGTH_LONG).show();
            Toast.makeText(getApplicationContext(), R.string.network_not_available, Toast.LENGTH_LONG).show();
        }
    }
}
