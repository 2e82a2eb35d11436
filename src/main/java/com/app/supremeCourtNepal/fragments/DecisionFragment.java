/*
 * Fragment that shows a list of decisions. Each time its view is created, it puts up a progress
 * dialog and asks the shared APIHandler for decisions. On success, it casts the result to an
 * ArrayList, wraps it in a DynamicContentAdapter and binds that to decisionsListView. Success and
 * failure both dismiss the dialog, and onDestroy dismisses it as well in case no answer has
 * arrived yet.
 */
package com.app.supremeCourtNepal.fragments;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.app.supremeCourtNepal.R;
import com.app.supremeCourtNepal.adapters.DynamicContentAdapter;
import com.app.supremeCourtNepal.handlers.APIHandler;
import com.app.supremeCourtNepal.handlers.APIListener;

import java.util.ArrayList;

public class DecisionFragment extends Fragment {
    protected View rootView;
    private ProgressDialog progressDialog;


    public DecisionFragment() {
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

        rootView = inflater.inflate(R.layout.fragment_decision, container, false);
        // The dialog is created before the request is sent, so the field is already set when
        // either callback reads it.
        progressDialog = ProgressDialog.show(getContext(), "Loading ... ", "");
        APIHandler.shared().decisionsRequest(getContext(), new APIListener() {

            @Override
            public void success(Object object) {
                // The result is cast without a check, so it must be a list that the adapter can
                // display.
                DynamicContentAdapter dynamicContentAdapter=new DynamicContentAdapter(getContext(),
                        (ArrayList) object, getActivity());
                ListView listView = (ListView) rootView.findViewById(R.id.decisionsListView);
                listView.setAdapter(dynamicContentAdapter);
                if (progressDialog.isShowing())
                    progressDialog.dismiss();
            }

            @Override
            public void failure(Object object) {
                if (progressDialog.isShowing())
                    progressDialog.dismiss();
            }
        });

        return rootView;
    }

    @Override
    public void onDestroy() {
        // The null check covers a fragment that is destroyed before onCreateView ever ran.
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
        super.onDestroy();
    }
}
