/*
 * Fragment for choosing a district court and a hearing date to open that court's cause list. When
 * the view is created, it fills the date field with today's date in Converter's NepaliDate form
 * and asks APIHandler for the district court list to fill a spinner. On submit, it reduces the
 * typed date with General.getNumberOnlyDate and opens DbenchDetails only if that gives exactly
 * eight characters. The API response replaces the courtList field, which is then read by spinner
 * position, so selection and list match only after the request has succeeded. onDetach clears the
 * interaction listener.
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
import com.app.supremeCourtNepal.activities.district.DbenchDetails;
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

public class DistrictCauselist extends Fragment {
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    Spinner scourtList;
    public CourtListAdapter courtListAdapter;
    ArrayList<Court> courtList = new ArrayList<>();

    private String mParam1;
    private String mParam2;
    protected View rootView;
    private EditText hearingDateEdit;
    private OnFragmentInteractionListener mListener;

    public DistrictCauselist() {
    }


    /**
     * Puts the two strings into the fragment's arguments so they survive recreation; onCreate
     * reads them back.
     */
    public static DistrictCauselist newInstance(String param1, String param2) {
        DistrictCauselist fragment = new DistrictCauselist();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment

        rootView = inflater.inflate(R.layout.fragment_daily_causelist, null);
        // The host must be an AppCompatActivity with a support action bar, or the cast or the
        // calls that follow will fail.
        ActionBar actionBar = ((AppCompatActivity) getActivity()).getSupportActionBar();
        actionBar.setHomeButtonEnabled(true);
        actionBar.setDisplayHomeAsUpEnabled(true);

        hearingDateEdit = (EditText) rootView.findViewById(R.id.hearingDate);
        // Year, month and day are formatted and parsed one at a time because the converter takes
        // three ints; for example a month of "03" parses to 3.
        DateFormat year = new SimpleDateFormat("yyyy");
        DateFormat month = new SimpleDateFormat("MM");
        DateFormat day = new SimpleDateFormat("dd");
        int yearInt = Integer.parseInt(year.format(new Date()));
        int monthInt = Integer.parseInt(month.format(new Date()));
        int dayInt = Integer.parseInt(day.format(new Date()));
        Converter dateConverter = new Converter();
        // The resulting NepaliDate's formatted text becomes the default hearing date, and the user
        // can edit it.
        NepaliDate currentNepaliDate = dateConverter.getNepaliDate(yearInt, monthInt, dayInt);
        hearingDateEdit.setText(currentNepaliDate.giveFormattedDate());

        Button submitBtn = (Button) rootView.findViewById(R.id.ButtonSendFeedback);
        APIHandler.shared().dcourtRequest(getContext(), new APIListener() {
            @Override
            public void success(Object object) {
                // This replaces the field, so the submit handler indexes the same list the adapter
                // shows.
                courtList = (ArrayList) object;
                courtListAdapter = new CourtListAdapter(getContext(),
                        R.layout.fragment_daily_causelist, courtList, getResources());
                // Unlike the case detail screen, this assigns the scourtList field itself.
                scourtList = (Spinner) rootView.findViewById(R.id.courtListName);
                scourtList.setAdapter(courtListAdapter);
            }

            @Override
            public void failure(Object object) {
            }
        });
        submitBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String inputDate = hearingDateEdit.getText().toString();
                Spinner spinner = (Spinner) rootView.findViewById(R.id.courtListName);

                // -1 means nothing is selected, for example when the court list request has not
                // succeeded.
                if (spinner.getSelectedItemPosition() >= 0) {
                    Court selectedItem = courtList.get(spinner.getSelectedItemPosition());
                    String hearingDate = General.getNumberOnlyDate(inputDate);
                    // Any length other than eight makes the tap do nothing, with no message and no
                    // error on the field.
                    if (hearingDate.length() == 8) {
                        Intent intent = new Intent(getContext(), DbenchDetails.class);
                        intent.putExtra("date", hearingDate);
                        // Passes the whole Court object rather than only its id.
                        intent.putExtra("court", selectedItem);
                        startActivity(intent);
                    }
                } else {
                    // The two toasts are queued and shown one after the other.
                    Toast.makeText(getContext(), R.string.selectCourt, Toast.LENGTH_LONG).show();
                    Toast.makeText(getContext(), R.string.network_not_available, Toast.LENGTH_LONG).show();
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


    @Override
    public void onDetach() {
        super.onDetach();
        mListener = null;
    }

    /**
     * Callback the host can use to receive a Uri through onButtonPressed.
     */
    public interface OnFragmentInteractionListener {
        void onFragmentInteraction(Uri uri);
    }
}
