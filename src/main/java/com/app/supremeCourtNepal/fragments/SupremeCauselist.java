/*
 * Form for the daily cause list. The user picks a court and a hearing date, and submit opens
 * DailyBenchDetails with the processed date and the chosen Court. onCreateView first fills the
 * date field with today's date converted to the Nepali calendar. It then requests the court list
 * and fills courtListName when that arrives. The click handler indexes the same courtList with the
 * spinner position, so a submit before the list loads lands in the select-court branch.
 */
package com.app.supremeCourtNepal.fragments;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.Toast;

import com.app.supremeCourtNepal.R;
import com.app.supremeCourtNepal.activities.sup_high.DailyBenchDetails;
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

public class SupremeCauselist extends Fragment {

    



    private EditText hearingDateEdit;


    protected View rootView;


    private OnFragmentInteractionListener mListener;
    public CourtListAdapter courtListAdapter;
    /**
     * Replaced by the court request's result. Spinner positions index into it, so it must stay the
     * list the adapter was built from.
     */
    ArrayList<Court> courtList=new ArrayList<>();
    Spinner scourtList;

    public SupremeCauselist() {
        // Required empty public constructor
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        rootView = inflater.inflate(R.layout.fragment_daily_causelist, null);

        ActionBar actionBar=((AppCompatActivity)getActivity ()).getSupportActionBar();
        actionBar.setHomeButtonEnabled(true);
        actionBar.setDisplayHomeAsUpEnabled(true);

        hearingDateEdit = (EditText)rootView. findViewById(R.id.hearingDate);
        // The Gregorian year, month and day are obtained by formatting the current date with three
        // patterns and parsing each one; for example, a month of "03" parses to 3. The formats use
        // the device's default time zone and locale.
        DateFormat yearFormat = new SimpleDateFormat("yyyy");
        DateFormat monthFormat = new SimpleDateFormat("MM");
        DateFormat dayFormat = new SimpleDateFormat("dd");

        int year = Integer.parseInt(yearFormat.format(new Date()));
        int month = Integer.parseInt(monthFormat.format(new Date()));
        int day = Integer.parseInt(dayFormat.format(new Date()));

        // Today's date converted to the Nepali calendar as the default hearing date
        Converter converter = new Converter();
        NepaliDate nd = converter.getNepaliDate(year, month, day);
        // The converted date is only a default: the user can edit the text before submitting, and
        // the click handler reads whatever is there.
        hearingDateEdit .setText(nd.giveFormattedDate());
        Button submitBtn = (Button)rootView. findViewById(R.id.ButtonSendFeedback);

        // The spinner is filled only when this request succeeds. A failure leaves it without an
        // adapter, so any submit goes to the toast branch.
        APIHandler.shared().courtRequest(getContext(), new APIListener() {
            @Override
            public void success(Object o) {
                courtList=(ArrayList<Court>)o;

                courtListAdapter=new CourtListAdapter(getContext(), R.layout.fragment_daily_causelist,courtList,getResources());
               
                scourtList  = (Spinner)rootView. findViewById(R.id.courtListName);
                scourtList .setAdapter(courtListAdapter);
            }

            @Override
            public void failure(Object o) {

            }
        });



        submitBtn.setOnClickListener(new View.OnClickListener(){

            public void onClick(View view){

                // Read at click time, so edits to the default date are what get sent.
                String hearingDateVal = hearingDateEdit.getText().toString();


                final Spinner courtListName = (Spinner)rootView. findViewById(R.id.courtListName);

                // -1 means nothing is selected, for example because the court list has not loaded.
                if(courtListName.getSelectedItemPosition()>=0){
                    Court court=courtList.get(courtListName.getSelectedItemPosition());
                    String hearingDate = General.getNumberOnlyDate(hearingDateVal);


                    // The value from General.getNumberOnlyDate must be exactly eight characters
                    // long for the details screen to open. Any other length makes the click do
                    // nothing and show no message.
                    if (hearingDate.length()==8 ){
                        Intent intent=new Intent(getContext(),DailyBenchDetails.class);
                        intent.putExtra("hearingDate",hearingDate);
                        // The Court object is passed whole as an extra, which requires it to be
                        // Serializable or Parcelable.
                        intent.putExtra("court",court);
                        startActivity(intent);
                    }

                }
                else{
                    Toast.makeText(getContext(),R.string.selectCourt, Toast.LENGTH_LONG).show();
                    Toast.makeText(getContext(),R.string.network_not_available,Toast.LENGTH_LONG).show();
                }



            }
        });
        return rootView;
    }

    public void onButtonPressed(Uri uri) {
        if (mListener != null) {
            mListener.onFragmentInteraction(uri);
        }
    }

    /**
     * Dropping the listener on detach means onButtonPressed cannot reach an activity the fragment
     * no longer belongs to.
     */
    @Override
    public void onDetach() {
        super.onDetach();
        mListener = null;
    }


    /**
     * This interface must be implemented by activities that contain this
     * fragment to allow an interaction in this fragment to be communicated
     * to the activity and potentially other fragments contained in that
     * activity.
     */
    public interface OnFragmentInteractionListener {
        void onFragmentInteraction(Uri uri);
    }
}
