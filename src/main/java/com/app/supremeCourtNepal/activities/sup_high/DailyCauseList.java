/*
 * Collects a court and a hearing date and opens DailyBenchDetails for them. onCreate pre-fills the
 * date field with today's date converted to the Nepali calendar. It also loads the court list into
 * the courtListName spinner through APIHandler and CourtListAdapter. getCauseListBench is a click
 * handler: it maps the spinner position to courtList, reduces the typed date with
 * General.getNumberOnlyDate and passes both on as the "court" and "hearingDate" extras.
 */
package com.app.supremeCourtNepal.activities.sup_high;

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
import com.app.supremeCourtNepal.nepaliDate.Converter;
import com.app.supremeCourtNepal.nepaliDate.NepaliDate;
import com.app.supremeCourtNepal.utils.General;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

public class DailyCauseList extends AppCompatActivity {
    /**
     * Replaced by the API result; spinner positions index into it.
     */
    ArrayList<Court> courtList = new ArrayList<>();

    public CourtListAdapter courtListAdapter;
    private EditText hearingDateEdit;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_daily_cause_list);
        ActionBar actionBar = getSupportActionBar();
        actionBar.setHomeButtonEnabled(true);
        actionBar.setDisplayHomeAsUpEnabled(true);

        hearingDateEdit = (EditText) findViewById(R.id.hearingDate);

        // Each format pulls one field of the current device-local Gregorian date as digits, and
        // parseInt drops leading zeros, e.g. month "07" becomes 7.
        DateFormat yearFormate = new SimpleDateFormat("yyyy");
        DateFormat monthFormate = new SimpleDateFormat("MM");
        DateFormat dateFormate = new SimpleDateFormat("dd");

        int year = Integer.parseInt(yearFormate.format(new Date()));
        int monthOfYear = Integer.parseInt(monthFormate.format(new Date()));
        int dateOfMonth = Integer.parseInt(dateFormate.format(new Date()));

        Converter converter = new Converter();
        // The Gregorian year, 1-based month and day go to the converter, and the NepaliDate it
        // returns supplies the field's initial text.
        NepaliDate nepaliDate = converter.getNepaliDate(year, monthOfYear, dateOfMonth);

        // The user may overwrite this; whatever text is in the field is read again on tap.
        hearingDateEdit.setText(nepaliDate.giveFormattedDate());

        // On failure the spinner gets no entries, so a tap reaches the select-court branch.
        APIHandler.shared().courtRequest(this, new APIListener() {
            @Override
            public void success(Object result) {
                courtList = (ArrayList<Court>) result;
                courtListAdapter = new CourtListAdapter(
                        getApplicationContext(),
                        R.layout.activity_daily_cause_list,
                        courtList,
                        getResources()
                );

                Spinner courtListName = (Spinner) findViewById(R.id.courtListName);
                courtListName.setAdapter(courtListAdapter);
            }

            @Override
            public void failure(Object error) {

            }
        });

    }

    public void getCauseListBench(View view) {
        String hearingDate = hearingDateEdit.getText().toString();
        Spinner courtListName = (Spinner) findViewById(R.id.courtListName);

        // -1 means no selection, for example when the court list has not loaded or came back
        // empty.
        if(courtListName.getSelectedItemPosition()>=0){
            Court court = courtList.get(courtListName.getSelectedItemPosition());

            String numberOnlyDate = General.getNumberOnlyDate(hearingDate);

            // Only a reduced date of exactly 8 characters starts DailyBenchDetails; any other
            // length returns with no message or field error.
            if (numberOnlyDate.length() == 8) {
                Intent causeListIntent = new Intent(getApplicationContext(), DailyBenchDetails.class);
                causeListIntent.putExtra("hearingDate", numberOnlyDate);
                causeListIntent.putExtra("court", court);
                startActivity(causeListIntent);
            }
        }else {
            Toast.makeText(getApplicationContext(), R.string.selectCourt, Toast.LENGTH_LONG).show();

            Toast.makeText(getApplicationContext(), R.string.network_not_available, Toast.LENGTH_LONG).show();
        }

    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed already finishes the activity; the override that follows makes the
        // close play the open_main/close_next animations.
        super.onBackPressed();
        finish();
        this.overridePendingTransition(R.anim.open_main, R.anim.close_next);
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
