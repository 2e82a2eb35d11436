/*
 * Lets the user choose a district court and a hearing date, then opens DbenchDetails for them. The
 * date field is prefilled with today's date converted by Converter, and the court spinner is
 * filled from APIHandler's district court request. getCauseListBench reduces the entered date with
 * General.getNumberOnlyDate and moves on only when the result has eight characters.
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
import com.app.supremeCourtNepal.nepaliDate.Converter;
import com.app.supremeCourtNepal.nepaliDate.NepaliDate;
import com.app.supremeCourtNepal.utils.General;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

public class DdailyCauseList extends AppCompatActivity {
    public CourtListAdapter courtListAdapter;
    private EditText hearingDateEdit;

    ArrayList<Court> courtList = new ArrayList<Court>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dcause_list);

        ActionBar actionBar = getSupportActionBar();
        actionBar.setHomeButtonEnabled(true);
        actionBar.setDisplayHomeAsUpEnabled(true);
        hearingDateEdit = (EditText)findViewById(R.id.dhearingDate);

        // Today's year, month and day are taken as separate ints by formatting the current Date
        // with three patterns, because Converter.getNepaliDate takes them as numbers.
        DateFormat yearNow = new SimpleDateFormat("yyyy");
        DateFormat monthNow = new SimpleDateFormat("MM");
        DateFormat dateNow = new SimpleDateFormat("dd");
        int currentyear = Integer.parseInt(yearNow.format(new Date()));
        int currentMonth = Integer.parseInt(monthNow.format(new Date()));
        int currentTodayDate = Integer.parseInt(dateNow.format(new Date()));

        Converter dt = new Converter();
        // The converted date's formatted text seeds the field, and the user may edit it
        // afterwards.
        NepaliDate nepaliDate = dt.getNepaliDate(currentyear, currentMonth, currentTodayDate);
        hearingDateEdit.setText(nepaliDate.giveFormattedDate());

        APIHandler.shared().dcourtRequest(this, new APIListener(){
            @Override
            public void success(Object response) {
                courtList = (ArrayList<Court>) response;
                courtListAdapter = new CourtListAdapter(getApplicationContext(), R.layout.activity_dcause_list, courtList, getResources());
                Spinner city = (Spinner) findViewById(R.id.dcourtListName);
                city.setAdapter(courtListAdapter);
            }

            @Override
            public void failure(Object response) {

            }
        });
    }

    public void getCauseListBench(View view) {
        String hearingDate = hearingDateEdit.getText().toString();
        Spinner courtSelect = (Spinner)findViewById(R.id.dcourtListName);
        int selectedCourt = courtSelect.getSelectedItemPosition();
        // The position is -1 when nothing is selected, for example when the court list never
        // loaded. That case shows two toasts.
        if (selectedCourt >= 0) {
            Court court = courtList.get(courtSelect.getSelectedItemPosition());
            hearingDate = General.getNumberOnlyDate(hearingDate);

            // The reduced date is shown in a toast before its length is checked.
            Toast.makeText(getApplicationContext(), hearingDate, Toast.LENGTH_LONG).show();
            // Any length other than eight does nothing and shows no message.
            if (hearingDate.length() == 8) {
                Intent intent = new Intent(getApplicationContext(), DbenchDetails.class);
                intent.putExtra("date", hearingDate);
                // The Court object is passed whole as a serializable extra, which DbenchDetails
                // reads back under the same "court" key.
                intent.putExtra("court", court);
                startActivity(intent);
            }
        } else {
            Toast.makeText(getApplicationContext(), R.string.selectCourt, Toast.LENGTH_LONG).show();
            Toast.makeText(getApplicationContext(), R.string.network_not_available, Toast.LENGTH_LONG).show();
        }
    }
}
