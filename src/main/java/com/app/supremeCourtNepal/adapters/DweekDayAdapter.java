/*
 * Lists week days for a court as hearing labels and opens the given activity for the tapped day.
 * Each row's text is built from the localized hearing string, the item's pesi bar value and a
 * suffix set in the constructor. A tap sends the row position as "weekday" and the court id as
 * "court", both as strings. These are the same extra keys WeeklyCauseListDetails reads.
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
import android.widget.TextView;
import android.widget.Toast;

import com.app.supremeCourtNepal.R;
import com.app.supremeCourtNepal.datamodels.Court;
import com.app.supremeCourtNepal.datamodels.DweekList;
import com.app.supremeCourtNepal.utils.Utils;

import java.util.ArrayList;

public class DweekDayAdapter extends ArrayAdapter<DweekList> implements View.OnClickListener{

    private Context context;
    /**
     * The caller picks which activity a tap opens, so the same adapter can open different detail
     * screens.
     */
    private Class<? extends Activity> ActivityToOpen;
    private String suffixString;
    private ArrayList<DweekList> weekDay;
    public Court court;
    public DweekDayAdapter(Context context, ArrayList<DweekList> weekDay, Court court, Class<? extends Activity> activityToOpen, String suffix){
        super(context, R.layout.week_day_list_view, weekDay);
        this.context = context;
        this.court = court;
        this.ActivityToOpen = activityToOpen;
        this.weekDay = weekDay;
        // The fixed prefix is added to the suffix once here and reused for every row.
        this.suffixString = "को " + suffix;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent){

        LayoutInflater inflater = LayoutInflater.from(getContext());
        DweekList currentWeekDay = getItem(position);

        if(convertView == null){
            // Inflated with the parent for its layout params but not attached, because the
            // ListView attaches the returned row itself.
            convertView = inflater.inflate(R.layout.week_day_list_view, parent, false);

        }

        Utils.showDebugLog("Current Week Day List Response: " + getItem(position).getWeek_value());

        // With pesi bar "A" and suffix "B", the text is the hearing string, a space, then "A"
        // followed by "को B".
        String hearingText = context.getString(R.string.hearing) + " " + currentWeekDay.getPesi_bar() + this.suffixString;

        TextView weekDayName = (TextView) convertView.findViewById(R.id.weekDayname);
        weekDayName.setText(hearingText);

        convertView.setClickable(true);
        convertView.setFocusable(true);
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

        //Start new activity
        Intent intent = new Intent(view.getContext(), ActivityToOpen );

        // The week day sent is the row index, not a field of the DweekList item, so the first row
        // sends "0".
        intent.putExtra("weekday", Integer.toString(itemPosition));

        // The court id is sent as its string value, which the opened activity reads under the
        // "court" key.
        intent.putExtra("court", this.court.getCourtId());

        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
