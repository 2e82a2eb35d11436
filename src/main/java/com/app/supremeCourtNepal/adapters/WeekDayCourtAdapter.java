/*
 * Shows weekday hearing rows for one court and opens an activity chosen by the caller for the
 * tapped day. Row text joins a localized hearing label, the day name and a suffix fixed at
 * construction. The Court given to the constructor is shared by every row. onClick sends the
 * tapped row's index as a decimal string under "weekday", together with that court's id under
 * "court".
 */
package com.app.supremeCourtNepal.adapters;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import com.app.supremeCourtNepal.R;
import com.app.supremeCourtNepal.datamodels.Court;
import com.app.supremeCourtNepal.utils.Utils;

import java.util.ArrayList;

public class WeekDayCourtAdapter extends ArrayAdapter<String> implements View.OnClickListener {

    private Context context;
    private ArrayList<String> weekDay;
    private Class<? extends Activity> ActivityToOpen;
    private String suffixString;
    Spinner scourtList;
    /**
     * This court is captured once, so every row opens its screen with the same court id.
     */
    Court court;


    public WeekDayCourtAdapter(Context context, ArrayList<String> weekDay, Court court, Class<? extends Activity> ActivityToOpen, String suffixString) {
        super(context, R.layout.week_day_list_view, weekDay);
        this.context = context;
        this.court = court;

        this.ActivityToOpen = ActivityToOpen;
        this.weekDay = weekDay;
        // The fixed text "को " goes before the caller's suffix here so getView can append it
        // directly after the day name.
        this.suffixString = "को "+suffixString;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        LayoutInflater inflater = LayoutInflater.from(getContext());
        //inflate if none.
        if (convertView == null){
            // Inflate against the parent without attaching, so the ListView keeps control of
            // adding the row.
            convertView = inflater.inflate(R.layout.week_day_list_view, parent, false);
        }
        // Each getView call overwrites this field with the spinner in the row being bound, so it
        // refers to the most recently bound row.
        scourtList = convertView.findViewById(R.id.courtListName);

        // With day name D and suffix S, the text is the hearing label, a space, D, then "को " and
        // S.
        String weekDayName = context.getString(R.string.hearing) + " "+getItem(position) + this.suffixString;
        TextView weekDayView = convertView.findViewById(R.id.weekDayname);
        weekDayView.setText(weekDayName);
        // Return the completed view to render on screen
        convertView.setClickable(true);
        convertView.setFocusable(true);
        convertView.setOnClickListener(this);
        //Here we use the convertView we created rather than creating a new one
        return convertView;
    }

    @Override
    public void onClick(View view) {
        // Without a network connection, only a toast is shown and no activity starts.
        if(!Utils.isNetworkAvailable(this.context)) {
            Toast.makeText(context, context.getResources().getString(R.string.network_not_available), Toast.LENGTH_LONG).show();
        } else {
            ListView listView = (ListView) view.getParent();
            // Uses the tapped row's position in the parent ListView as the weekday index; for
            // example, the first row sends "0".
            int position = listView.getPositionForView(view);
            Intent intent = new Intent(view.getContext(), this.ActivityToOpen);
            intent.putExtra("weekday", Integer.toString(position));
            // The court id comes from the Court given at construction, not from any per-row
            // selection.
            intent.putExtra("court", court.getCourtId());
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        }
    }
}
