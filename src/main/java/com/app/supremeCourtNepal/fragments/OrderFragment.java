/*
 * Loads the list of orders and shows it in ordersListView. onCreateView shows a progress dialog,
 * sends the orders request and returns the view. Its callback builds a DynamicContentAdapter from
 * the response and dismisses the dialog on both success and failure. Because the dialog is kept in
 * a field, onDestroy can also dismiss it if the fragment goes away before the answer.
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

/**
 * A simple {@link Fragment} subclass that lists the orders.
 */
public class OrderFragment extends Fragment{
    /**
     * Created in onCreateView and dismissed by whichever comes first: a request callback or
     * onDestroy. The isShowing() checks skip a second dismissal.
     */
    private ProgressDialog progressDialog;


    protected View rootView;

    public OrderFragment() {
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
        rootView = inflater.inflate(R.layout.fragment_order, container, false);
        // The title carries the loading text and the message is empty.
        progressDialog=ProgressDialog.show(getContext(),"Loading ... ","");
        APIHandler.shared().ordersRequest(getContext(), new APIListener() {
            @Override
            public void success(Object o) {
                // The response is taken as a raw ArrayList and handed unchanged to the adapter,
                // together with the host activity.
                ArrayList dynamicValues=(ArrayList)o;
                DynamicContentAdapter adapter=new DynamicContentAdapter(getContext(),dynamicValues,getActivity());
                ListView listView = (ListView)rootView.findViewById(R.id.ordersListView);
                listView.setAdapter(adapter);
                if(progressDialog.isShowing()){
                    progressDialog.dismiss();
                }
            }

            @Override
            public void failure(Object o) {
                if(progressDialog.isShowing()){
                    progressDialog.dismiss();
                }
            }
        });

        return rootView;
    }

    @Override
    public void onDestroy() {
        // The null check covers a destroy that happens before onCreateView ever created the
        // dialog.
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
        super.onDestroy();
    }
}
