/*
 * Form for looking up a case's process details. The user picks a court in a spinner and types a
 * case number, and submit opens CaseProcessDetails with both. onCreateView sets up the action bar
 * and requests the court list, filling courtListName when it arrives. The click handler uses the
 * spinner position as an index into that same courtList to get the Court object. Submitting before
 * the list loads therefore finds no selected position.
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
import com.app.supremeCourtNepal.activities.sup_high.CaseProcessDetails;
import com.app.supremeCourtNepal.adapters.CourtListAdapter;
import com.app.supremeCourtNepal.datamodels.Court;
import com.app.supremeCourtNepal.handlers.APIHandler;
import com.app.supremeCourtNepal.handlers.APIListener;
import com.app.supremeCourtNepal.utils.Utils;

import java.util.ArrayList;

public class SupremeCaseDetail extends Fragment {
    /**
     * Bundle keys that newInstance stores its two strings under.
     */
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    private EditText caseNo;

    protected View rootView;


    private OnFragmentInteractionListener mListener;
    public CourtListAdapter courtListAdapter;
    /**
     * Replaced by the court request's result. The click handler indexes it with the spinner
     * position, so it must be the same list the adapter was built from.
     */
    ArrayList<Court> courtList=new ArrayList<>();
    Spinner scourtList;

    public SupremeCaseDetail() {
        // Required empty public constructor
    }

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @param param1 Parameter 1.
     * @param param2 Parameter 2.
     * @return A new instance of fragment SupremeCaseDetail.
     */
    public static SupremeCaseDetail newInstance(String param1, String param2) {
        SupremeCaseDetail fragment = new SupremeCaseDetail();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getArguments();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        rootView = inflater.inflate(R.layout.fragment_case_detail, container, false);
        // The cast requires the host to be an AppCompatActivity with a support action bar, which
        // the calls below use directly.
        ActionBar actionBar=((AppCompatActivity)getActivity ()).getSupportActionBar();
        actionBar.setHomeButtonEnabled(true);
        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.setTitle(R.string.case_detail);

        caseNo = (EditText)rootView. findViewById(R.id.caseNo);
        Button submitBtn = (Button)rootView. findViewById(R.id.ButtonSendFeedback);

        // The spinner is filled only on success. On failure it stays without an adapter, and a
        // submit then takes the select-court branch.
        APIHandler.shared().courtRequest(getContext(), new APIListener() {
            @Override
            public void success(Object o) {
                courtList=(ArrayList<Court>)o;

                courtListAdapter=new CourtListAdapter(getContext(), R.layout.activity_daily_cause_list,courtList,getResources());
                Spinner courtListSpinner = (Spinner)rootView. findViewById(R.id.courtListName);
                courtListSpinner.setAdapter(courtListAdapter);
            }

            @Override
            public void failure(Object o) {

            }
        });


        submitBtn.setOnClickListener(new View.OnClickListener(){

            public void onClick(View view){
                // Connectivity is checked first. When offline, the typed case number is cleared, a
                // toast is shown and nothing is opened.
                if(! Utils.isNetworkAvailable(getContext())){

                    caseNo.setText(null);


                    Toast.makeText(getContext(),R.string.network_not_available,Toast.LENGTH_LONG).show();
                    return;
                }

                caseNo = (EditText)rootView. findViewById(R.id.caseNo);

                final Spinner courtListName = (Spinner)rootView. findViewById(R.id.courtListName);

                // getSelectedItemPosition() returns -1 (AdapterView.INVALID_POSITION) when nothing
                // is selected, for example before the court list loads or when it came back empty,
                // and that sends control to the toast branch.
                if(courtListName.getSelectedItemPosition()>=0){
                    Court court=courtList.get(courtListName.getSelectedItemPosition());
                    String caseNoValue=caseNo.getText().toString();
                    // Only the length is checked, not the content: "123" (length 3) puts an error
                    // on the field, while "1234" passes.
                    if (caseNoValue.length()>3){
                        Intent intent=new Intent(getContext(),CaseProcessDetails.class);
                        intent.putExtra("case_no",caseNoValue);
                        // The Court object goes in as an extra, so for this putExtra call to
                        // compile Court must be Serializable or Parcelable.
                        intent.putExtra("court",court);
                        startActivity(intent);
                    }else{
                        caseNo.setError(getContext().getString(R.string.caseNoRequired));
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

    /**
     * Passes the URI to mListener when one is set; otherwise does nothing.
     */
    public void onButtonPressed(Uri uri) {
        if (mListener != null) {
            mListener.onFragmentInteraction(uri);
        }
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
