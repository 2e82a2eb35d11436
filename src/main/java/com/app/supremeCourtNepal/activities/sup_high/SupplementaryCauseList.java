/*
 * Supplementary cause-list screen built from two chained requests. courtRequest fills a court
 * spinner; each selection then runs currentWeekDayRequest and lists the days with a
 * WeekDayCourtAdapter bound to the chosen court and SupplementaryCauseListDetails. The spinner
 * gets its adapter only after the courts arrive, and the day list only after a court is selected.
 * Both failure callbacks do nothing, so the views stay as they were.
 */
package com.app.supremeCourtNepal.activities.sup_high;

import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.Spinner;

import com.app.supremeCourtNepal.R;
import com.app.supremeCourtNepal.adapters.CourtListAdapter;
import com.app.supremeCourtNepal.adapters.WeekDayCourtAdapter;
import com.app.supremeCourtNepal.datamodels.Court;
import com.app.supremeCourtNepal.handlers.APIHandler;
import com.app.supremeCourtNepal.handlers.APIListener;

import java.util.ArrayList;

/**
 * Pick a court; the current week's days are listed, and a tap opens that day's supplementary
 * cause list.
 */
public class SupplementaryCauseList extends AppCompatActivity {
    /**
     * Starts empty and is replaced by the server's list; spinner positions index into it.
     */
    private ArrayList<Court> courtList = new ArrayList<>();
    /**
     * Assigned only inside the court request's success callback.
     */
    private Spinner courtSpinner;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragment_weekly);

        ActionBar actionBar = getSupportActionBar();
        actionBar.setHomeButtonEnabled(true);
        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.setTitle(R.string.sublimentary_causelist);

        APIHandler.shared().courtRequest(this, new APIListener() {
            @Override
            public void success(Object response) {
                courtList = (ArrayList<Court>) response;
                courtSpinner = (Spinner) findViewById(R.id.courtListName);
                courtSpinner.setAdapter(new CourtListAdapter(getApplicationContext(), R.layout.fragment_weekly, courtList, getResources()));
                // A Spinner reports its initial selection once it is laid out, so the first
                // court's days load without a tap.
                courtSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                        // Declared final so the day-list listener below captures the court chosen
                        // in this selection.
                        final Court court = courtList.get(courtSpinner.getSelectedItemPosition());
                        APIHandler.shared().currentWeekDayRequest(SupplementaryCauseList.this, new APIListener() {
                            @Override
                            public void success(Object days) {
                                ListView list = (ListView) findViewById(R.id.weeklyDayListView);
                                // Each success replaces the list's adapter, so the days shown come
                                // from the latest response.
                                list.setAdapter(new WeekDayCourtAdapter(getApplicationContext(), (ArrayList) days, court,
                                        SupplementaryCauseListDetails.class, getString(R.string.sublimentary_causelist)));
                            }

                            // Does nothing: no message is shown, and any earlier day list stays.
                            @Override
                            public void failure(Object days) {
                            }
                        });
                    }

                    @Override
                    public void onNothingSelected(AdapterView<?> parent) {
                    }
                });
            }

            @Override
            public void failure(Object response) {
            }
        });
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
        overridePendingTransition(R.anim.open_main, R.anim.close_next);
    }
}
