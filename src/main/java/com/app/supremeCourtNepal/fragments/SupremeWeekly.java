/*
 * Shows the current week's cause-list days for a court the user picks. The court list is requested
 * when the view is created. When it arrives it fills the courtListName spinner and only then
 * installs the selection listener. Every selection sends a current-week request for that court,
 * whose answer becomes a WeekDayCourtAdapter on weeklyDayListView, tied to WeeklyCauseListDetails.
 * courtList and scourtList are fields read by both the outer and inner callbacks, so both work on
 * the same court list.
 */
package com.app.supremeCourtNepal.fragments;

import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.Spinner;

import com.app.supremeCourtNepal.R;
import com.app.supremeCourtNepal.activities.sup_high.WeeklyCauseListDetails;
import com.app.supremeCourtNepal.adapters.CourtListAdapter;
import com.app.supremeCourtNepal.adapters.WeekDayCourtAdapter;
import com.app.supremeCourtNepal.datamodels.Court;
import com.app.supremeCourtNepal.handlers.APIHandler;
import com.app.supremeCourtNepal.handlers.APIListener;

import java.util.ArrayList;

public class SupremeWeekly extends Fragment {
    /**
     * Bundle keys that newInstance writes and onCreate reads back into mParam1 and mParam2.
     */
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    private EditText hearingDateEdit;
    private String mParam1;
    private String mParam2;
    protected View rootView;
    
    private OnFragmentInteractionListener mListener;
    public CourtListAdapter courtListAdapter;
    /**
     * Starts empty and is replaced by the court request's result. The spinner's selected position
     * is used directly as an index into it.
     */
    ArrayList<Court> courtList=new ArrayList<>();
    Spinner scourtList;

    public SupremeWeekly() {
        // Required empty public constructor
    }

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @param param1 Parameter 1.
     * @param param2 Parameter 2.
     * @return A new instance of fragment SupremeWeekly.
     */
    public static SupremeWeekly newInstance(String param1, String param2) {
        // Arguments live in a Bundle so they are restored when the system re-creates the fragment
        // with the empty constructor.
        SupremeWeekly fragment = new SupremeWeekly();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Null when the fragment was built without newInstance, and both params then stay null.
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        rootView = inflater.inflate(R.layout.fragment_weekly, null);


        // The spinner's adapter and listener are set up only inside this success callback, so no
        // week request is possible until the court list has arrived.
        APIHandler.shared().courtRequest(getContext(), new APIListener() {
            @Override
            public void success(Object o) {
                courtList=(ArrayList<Court>)o;

                
                courtListAdapter=new CourtListAdapter(getContext(), R.layout.fragment_weekly,courtList,getResources());
              
                scourtList = (Spinner)rootView. findViewById(R.id.courtListName);
                scourtList.setAdapter(courtListAdapter);
                // A Spinner reports its initial selection of position 0 after an adapter is set,
                // so the first court's week loads at once.
                scourtList.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(AdapterView<?> parent, View view, final int position, long id) {

                        // Final so the response callback can compare this same Court object, by
                        // reference, against the selection at answer time.
                        final Court court;
                        court=courtList.get(scourtList.getSelectedItemPosition());

                        // Each selection sends a new request; a response for a court that is no
                        // longer selected is dropped, so the list shows the selected court's week.
                        APIHandler.shared().currentWeekDayRequest(getContext(), new APIListener() {
                            @Override
                            public void success(Object o) {
                                if (court != courtList.get(scourtList.getSelectedItemPosition())) return;
                                // A new adapter, built from the returned day list, the court, the
                                // details activity class and the weekly cause-list title, replaces
                                // the previous one on each accepted response.
                                WeekDayCourtAdapter mAdapter = new WeekDayCourtAdapter(getContext(),(ArrayList)o,court, WeeklyCauseListDetails.class,getContext().getString(R.string.weekly_causelist));
                                ListView list = (ListView)rootView.findViewById (R.id.weeklyDayListView);
                                list.setAdapter(mAdapter);
                            }

                            @Override
                            public void failure(Object o) {

                            }
                        });

                    }

                    @Override
                    public void onNothingSelected(AdapterView<?> parent) {

                    }
                });
            }

            @Override
            public void failure(Object o) {

            }
        });

        // The cast requires the host to be an AppCompatActivity whose support action bar is set,
        // as the calls below dereference it.
        ActionBar actionBar=((AppCompatActivity)getActivity ()).getSupportActionBar();
        actionBar.setHomeButtonEnabled(true);
        actionBar.setDisplayHomeAsUpEnabled(true);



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
