/*
 * Lets the user pick a court and enter a case number, then opens CaseProcessDetails for that pair.
 * onCreate asks APIHandler for the court list. On success it stores the list in courtList and
 * binds it to the courtListName spinner through CourtListAdapter. getCaseProcessDetails takes a
 * View, as a layout click handler does. It uses the spinner position as an index into courtList,
 * so the spinner's adapter and courtList must hold the same list. The chosen Court and case number
 * travel to the next screen as the intent extras "court" and "case_no".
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
import com.app.supremeCourtNepal.utils.Utils;

import java.util.ArrayList;

public class CaseProcess extends AppCompatActivity {
    public CourtListAdapter courtListAdapter;
    /**
     * Starts empty and is replaced by the API result; spinner positions index into whichever list
     * is current.
     */
    ArrayList<Court> courtList = new ArrayList<>();
    private EditText hearingDateEdit, caseNo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_case_process);
        ActionBar actionBar = getSupportActionBar();
        actionBar.setHomeButtonEnabled(true);
        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.setTitle(R.string.case_detail);

        caseNo = (EditText) findViewById(R.id.caseNo);


        // On failure nothing is shown and the spinner gets no adapter, so its selected position
        // stays -1 and a tap reaches the select-court branch.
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


    public void getCaseProcessDetails(View view) {
        // Checked first, so no intent is built while offline; the case number field is also
        // cleared in that case.
        if (!Utils.isNetworkAvailable(getApplicationContext())) {
            caseNo.setText(null);
            Toast.makeText(getApplicationContext(), R.string.network_not_available, Toast.LENGTH_LONG).show();
            return;
        }

        Spinner courtListName = (Spinner) findViewById(R.id.courtListName);

        // A Spinner reports -1 when nothing is selected, for example before the court list arrives
        // or when the list came back empty.
        if(courtListName.getSelectedItemPosition()>=0){
            Court court = courtList.get(courtListName.getSelectedItemPosition());

            String caseNumber = caseNo.getText().toString();

            // Only input longer than three characters passes: "123" sets the required-field error
            // on the EditText, while "1234" opens the details screen.
            if (caseNumber.length() > 3) {
                Intent causeListIntent = new Intent(getApplicationContext(), CaseProcessDetails.class);
                causeListIntent.putExtra("case_no", caseNumber);
                // CaseProcessDetails reads this back with getSerializableExtra under the same key.
                causeListIntent.putExtra("court", court);
                startActivity(causeListIntent);
            } else {
                caseNo.setError(getApplicationContext().getString(R.string.caseNoRequired));
            }
        }else {
            Toast.makeText(getApplicationContext(), R.string.selectCourt, Toast.LENGTH_LONG).show();

            Toast.makeText(getApplicationContext(), R.string.network_not_available, Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed already finishes the activity; the explicit finish and the
        // transition override that follow make the close play the open_main/close_next animations.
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
