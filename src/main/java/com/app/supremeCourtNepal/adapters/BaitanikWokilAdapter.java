/*
 * Lists BaitanikWokil entries with name, court and contact number, and lets a tap on a row place a
 * phone call. onClick finds the row's item through its position in the parent ListView, keeps the
 * tapped view in a field and shows a confirmation dialog. Choosing Yes runs setCallConfirm, which
 * finds the item again from that stored view. It then either requests the CALL_PHONE permission or
 * starts the call.
 */
package com.app.supremeCourtNepal.adapters;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.app.supremeCourtNepal.R;
import com.app.supremeCourtNepal.datamodels.BaitanikWokil;

import java.util.ArrayList;
import java.util.List;

public class BaitanikWokilAdapter extends ArrayAdapter implements View.OnClickListener{
    private Context context;
    /**
     * The same list given to super; positions from the parent ListView index straight into it.
     */
    private ArrayList<BaitanikWokil> arrayList;

    /**
     * The last tapped row, written by onClick and read by setCallConfirm when Yes is chosen; a
     * second tap before answering replaces it.
     */
    private View view;
    /**
     * Used for the dialog and the permission request, which both need an Activity rather than a
     * plain context.
     */
    protected Activity activity;
    protected boolean phoneCall = false;

    public BaitanikWokilAdapter(Context context, List list, Activity activity){
        super(context,0, list);
        this.context = context;
        arrayList = (ArrayList)list;
        this.activity = activity;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent){
        //Get data object of the list layout
        BaitanikWokil baitanikWokil = (BaitanikWokil) getItem(position);
        ViewHolder viewHolder;

        if(convertView == null){

            LayoutInflater inflater = (LayoutInflater) getContext()
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);

            convertView = inflater.inflate(R.layout.baitanik_wokil_list, null);

            //View Holder
            viewHolder = new ViewHolder();
            convertView.setTag(viewHolder);
        }else{
            viewHolder = (ViewHolder) convertView.getTag();
        }

        //Bind the boady with views
        viewHolder.wokilName = (TextView)convertView.findViewById(R.id.personName);
        viewHolder.courtName = (TextView)convertView.findViewById(R.id.courtName);
        viewHolder.contactNo = (TextView)convertView.findViewById(R.id.contactNo);

        //Set data
        viewHolder.wokilName.setText(baitanikWokil.getWokilName());
        viewHolder.courtName.setText(baitanikWokil.getCourtName());
        viewHolder.contactNo.setText(baitanikWokil.getContactNo());

        convertView.setClickable(true);
        convertView.setFocusable(true);

        // The adapter is the listener for every row, so onClick works out which item was tapped
        // from the view's position.
        convertView.setOnClickListener(this);

        return convertView;
    }

    /**
     * set call confirmation dialog and set phone call
     */
    public void setCallConfirm(){

        // The position is looked up again when the call is confirmed, from the view stored by
        // onClick.
        int itemPosition = ((ListView) view.getParent()).getPositionForView(view);
        //Get the item at that position
        BaitanikWokil baitanikWokil = arrayList.get(itemPosition);

        Intent callIntent = new Intent(Intent.ACTION_CALL);
        // ACTION_CALL with a "tel:" URI dials at once without opening the dialer first, which is
        // why CALL_PHONE is checked below.
        callIntent.setData(Uri.parse("tel:" + baitanikWokil.getContactNo()));

        if (ContextCompat.checkSelfPermission(this.context, Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
            // Without the permission, the system prompt is shown with request code 1 and no call
            // is made on this tap, so the user has to tap again after granting it.
            ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.CALL_PHONE}, 1);
        }else
        {
            // FLAG_ACTIVITY_NEW_TASK lets startActivity work when the stored context is not an
            // Activity.
            callIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(callIntent);
        }
    }

    /**
     * ON click dialog message
     */
    @Override
    public void onClick(final View view) {
        //Get the position of the item in the list
        int itemPosition = ((ListView) view.getParent()).getPositionForView(view);

        //Get the item at that position
        BaitanikWokil baitanikWokil = arrayList.get(itemPosition);

        // For a contact number 01234 the dialog asks "Are you sure you want call 01234?".
        String call_confirmation_message = "Are you sure you want call " + baitanikWokil.getContactNo() + "?";

        this.view = view;

        new AlertDialog.Builder(activity)
                .setIcon(android.R.drawable.sym_action_call)
                .setTitle("Confirmation")
                .setMessage(call_confirmation_message)
                .setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        setCallConfirm();
                    }
                })
                .setNegativeButton("No", null)
                .show();

    }

    static class ViewHolder{
        TextView wokilName;
        TextView courtName;
        TextView contactNo;
    }

}
