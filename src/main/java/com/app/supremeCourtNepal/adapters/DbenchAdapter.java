/*
 * Lists Dcourt entries for a district court, each with a judge name and four case counts. Tapping
 * an entry opens DcauselistDetail with that entry and the shared Court. getView recycles rows with
 * a ViewHolder kept in the view tag. onClick finds the tapped row's item through the parent
 * ListView and getItem.
 */
package com.app.supremeCourtNepal.adapters;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.app.supremeCourtNepal.R;
import com.app.supremeCourtNepal.activities.district.DcauselistDetail;
import com.app.supremeCourtNepal.datamodels.Court;
import com.app.supremeCourtNepal.datamodels.Dcourt;
import com.app.supremeCourtNepal.utils.Utils;

import java.util.ArrayList;

public class DbenchAdapter extends ArrayAdapter<Dcourt> implements View.OnClickListener {

    private Context context;
    /**
     * The empty list is replaced in the constructor by the list passed in, which is the same list
     * the base adapter reads.
     */
    private ArrayList<Dcourt> dbenchList= new ArrayList<Dcourt>();
    /**
     * Given once in the constructor and sent with every tapped entry.
     */
    private Court court;


    public DbenchAdapter(Context context, ArrayList<Dcourt> dbench, Court court){
        super(context,0, dbench);
        this.context = context;
        dbenchList = dbench;
        this.court = court;
        Utils.showDebugLog("Adapter check smn district:  "  );
    }

    @Override
    public int getCount(){
        // Returns the base count, which is the size of the list passed in.
        return super.getCount();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        Utils.showDebugLog("Adapter check smn view check: ");
        //Get position
        Dcourt dbench = getItem(position);

        ViewHolder viewHolder;

        if (convertView == null) {
            //Get layout inflater
            LayoutInflater inflater = (LayoutInflater) getContext()
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);

            //Inflate the view
            convertView = inflater.inflate(R.layout.dbench_list_view, null);

            //View holder
            viewHolder = new ViewHolder();
            // The holder is kept in the view tag so a recycled row can get it back.
            convertView.setTag(viewHolder);

        } else {
            //Get view holder
            viewHolder = (ViewHolder) convertView.getTag();
        }

        //Bind the body to views
        viewHolder.djudge_name = (TextView) convertView.findViewById(R.id.djudge_name);
        viewHolder.dpesi_number = (TextView) convertView.findViewById(R.id.dpesi_number);
        viewHolder.dfaisal_number = (TextView) convertView.findViewById(R.id.dfaisal_number);
        viewHolder.daadesh = (TextView)convertView.findViewById(R.id.daadesh);
        viewHolder.dstagit = (TextView)convertView.findViewById(R.id.dstagit);

        //Set data
        viewHolder.djudge_name.setText(dbench.getJudge_name());
        // Each count is turned into text with String.valueOf, because an int passed straight to
        // setText is read as a string resource id.
        viewHolder.dpesi_number.setText(String.valueOf(dbench.getPesi_count()));
        viewHolder.dfaisal_number.setText(String.valueOf(dbench.getFaisala_count()));
        viewHolder.daadesh.setText(String.valueOf(dbench.getAadesh_count()));
        viewHolder.dstagit.setText(String.valueOf(dbench.getStagit_count()));
       Utils.showDebugLog("Final response smn: "+ dbench.toString());

        convertView.setClickable(true);
        convertView.setFocusable(true);
        // One listener, the adapter, serves every row; onClick finds the item from the tapped
        // view's position.
        convertView.setOnClickListener(this);

        return convertView;
    }

    @Override
    public void onClick(View view) {

        //Check for the internet connection
        if (!Utils.isNetworkAvailable(this.context)) {
            Toast.makeText(this.context, this.context.getResources().getString(R.string.network_not_available), Toast.LENGTH_LONG).show();
            return;
        }

        //Get the position of the item in the list
        int itemPosition = ((ListView) view.getParent()).getPositionForView(view);

        //Get the item at that position
        Dcourt dbench = getItem(itemPosition);

        //Start new activity
        Intent intent = new Intent(view.getContext(), DcauselistDetail.class);

        //Put data to pass to details activity
        intent.putExtra("bench", dbench);
        intent.putExtra("court", court);

        // FLAG_ACTIVITY_NEW_TASK lets startActivity work when the stored context is not an
        // Activity.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);

    }

    static class ViewHolder{
        TextView dbenchNo;
        TextView djudge_name;
        TextView dpesi_number;
        TextView dfaisal_number;
        TextView daadesh;
        TextView dstagit;
    }

}
