/*
 * Fragment for looking up a district court case. It sets the action bar title and up button, asks
 * APIHandler for the district court list and fills a spinner with it. On submit, it opens
 * DcaseDetails with the typed case number and the chosen court's id. The response replaces the
 * courtList field, and the submit handler reads that same list by the spinner's position, so the
 * two match only after the request succeeds. Submit checks for a network first, and it rejects
 * case numbers of three characters or fewer.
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
import com.app.supremeCourtNepal.activities.district.DcaseDetails;
import com.app.supremeCourtNepal.adapters.CourtListAdapter;
import com.app.supremeCourtNepal.datamodels.Court;
import com.app.supremeCourtNepal.handlers.APIHandler;
import com.app.supremeCourtNepal.handlers.APIListener;
import com.app.supremeCourtNepal.utils.Utils;

import java.util.ArrayList;

public class DistrictCaseDetail extends Fragment {
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    Spinner scourtList;
    public CourtListAdapter courtListAdapter;
    ArrayList<Court> courtList = new ArrayList<>();
    private EditText caseNo;

    private String mParam1;
    private String mParam2;
    protected View rootView;

    private OnFragmentInteractionListener mListener;

    public DistrictCaseDetail() {
    }


    /**
     * Puts the two strings into the fragment's arguments, which Android keeps when it recreates
     * the fragment; onCreate reads them back.
     */
    public static DistrictCaseDetail newInstance(String param1, String param2) {
        DistrictCaseDetail fragment = new DistrictCaseDetail();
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

        rootView = inflater.inflate(R.layout.fragment_case_detail, container, false);
        // The host must be an AppCompatActivity with a support action bar; otherwise the cast
        // fails or getSupportActionBar returns null and the next call throws.
        ActionBar actionBar = ((AppCompatActivity) getActivity()).getSupportActionBar();
        actionBar.setHomeButtonEnabled(true);
        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.setTitle(R.string.case_detail);
        caseNo = (EditText) rootView.findViewById(R.id.caseNo);
        Button submitBtn = (Button) rootView.findViewById(R.id.ButtonSendFeedback);


        // If this fails, nothing is shown and the spinner keeps no adapter, so submit later finds
        // no selection.
        APIHandler.shared().dcourtRequest(getContext(), new APIListener() {
            @Override
            public void success(Object object) {
                // The field is replaced, not filled, so the adapter and the submit handler share
                // this exact list.
                courtList = (ArrayList) object;
                courtListAdapter = new CourtListAdapter(getContext(),
                        R.layout.activity_daily_cause_list, courtList, getResources());
                // This looks up a local spinner; the scourtList field is not assigned here.
                Spinner scourtList = (Spinner) rootView.findViewById(R.id.courtListName);
                scourtList.setAdapter(courtListAdapter);
            }

            @Override
            public void failure(Object object) {
            }
        });
        submitBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Without a network, the field is cleared and a toast is shown, and no lookup
                // starts.
                if (!Utils.isNetworkAvailable(getContext())) {
                    caseNo.setText(null);
                    Toast.makeText(getContext(), R.string.network_not_available, Toast.LENGTH_LONG).show();
                } else {
                    caseNo = (EditText) rootView.findViewById(R.id.caseNo);
                    Spinner spinner = (Spinner) rootView.findViewById(R.id.courtListName);
                    String caseNoValue = caseNo.getText().toString();

                    // Spinner reports -1 when nothing is selected, for example while the court
                    // list has not arrived.
                    if (spinner.getSelectedItemPosition() >= 0) {
                        // The spinner position indexes straight into courtList, because the
                        // adapter was built on this same list.
                        Court selectedItem = courtList.get(spinner.getSelectedItemPosition());


                        // At least four characters are needed: "1234" opens the details screen,
                        // while "123" puts an error on the field.
                        if (caseNoValue.length() > 3) {
                            Intent intent = new Intent(getContext(), DcaseDetails.class);
                            intent.putExtra("case_no", caseNoValue);
                            // Only the court's id is passed, while the cause list screen passes
                            // the whole Court.
                            intent.putExtra("court", selectedItem.getCourtId());

                            startActivity(intent);
                        } else {
                            caseNo.setError(getContext().getString(R.string.caseNoRequired));

                        }

                    } else {
                        // The two toasts are queued and shown one after the other.
                        Toast.makeText(getContext(), R.string.selectCourt, Toast.LENGTH_LONG).show();
                        Toast.makeText(getContext(), R.string.network_not_available, Toast.LENGTH_LONG).show();
                    }
                }

            }
        });


        return rootView;
    }

    public void onButtonPressed(Uri uri) {
        // Does nothing until a listener has been set.
        if (mListener != null) {
            mListener.onFragmentInteraction(uri);
        }
    }

    /**
     * Callback the host can use to receive a Uri through onButtonPressed.
     */
    public interface OnFragmentInteractionListener {
        void onFragmentInteraction(Uri uri);
    }
}
