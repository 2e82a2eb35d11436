/*
 * Shows judges from a list of Person objects as rows with a photo, a full name and a position, and
 * opens JudgeDetails for the tapped judge. getView fills each recycled or newly inflated row and
 * sets this adapter as the shared click listener. onClick checks network availability, finds the
 * tapped item's index through the parent ListView, and passes the whole Person as the "judge"
 * extra. That overload of putExtra compiles only for a Serializable or Parcelable type.
 */
package com.app.supremeCourtNepal.adapters;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.app.supremeCourtNepal.R;
import com.app.supremeCourtNepal.activities.sup_high.JudgeDetails;
import com.app.supremeCourtNepal.datamodels.Person;
import com.app.supremeCourtNepal.utils.Utils;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

public class JusticeAdapter extends ArrayAdapter implements View.OnClickListener {

    private Context context;

    private ArrayList<Person> arrayList;

    // View lookup cache
    static class ViewHolder {
        ImageView judgeImage;
        TextView full_name;
        TextView position;
    }

    public JusticeAdapter(Context context, List dataSet) {
        super(context, 0, dataSet);
        this.context = context;
        // The superclass and onClick share this one list; the cast requires an ArrayList,
        // otherwise construction throws ClassCastException.
        this.arrayList = (ArrayList<Person>) dataSet;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Get the data item for this position
        Person user = (Person) getItem(position);
        // Check if an existing view is being reused, otherwise inflate the view
        ViewHolder viewHolder; // view lookup cache stored in tag

        // Only new rows get a new holder as their tag; a recycled row reuses the holder set when
        // it was first inflated.
        if (convertView == null) {

            viewHolder = new ViewHolder();
            LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            convertView = inflater.inflate(R.layout.person_list_view, null);
            convertView.setTag(viewHolder);

        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        // Lookup view for data population
        viewHolder.judgeImage = (ImageView) convertView.findViewById(R.id.judgeImage);
        viewHolder.full_name = (TextView) convertView.findViewById(R.id.judgeName);
        viewHolder.position = (TextView) convertView.findViewById(R.id.judgePosition);
        // Populate the data into the template view using the data object
        viewHolder.full_name.setText(user.getFullName());
        viewHolder.position.setText(user.getPosition());
        // Picasso loads the image asynchronously into this row's ImageView, so the photo may
        // appear after the text.
        Picasso.get().load(user.getImageUrl()).into(viewHolder.judgeImage);
        // Return the completed view to render on screen
        convertView.setClickable(true);
        convertView.setFocusable(true);
        // A single listener serves all rows, which is why onClick looks up the position from the
        // clicked view.
        convertView.setOnClickListener(this);
        return convertView;
    }

    @Override
    public void onClick(View view) {
        // Without a network connection, the user only sees a toast and the details screen is not
        // started.
        if(!Utils.isNetworkAvailable(this.context)) {
            Toast.makeText(context, context.getResources().getString(R.string.network_not_available), Toast.LENGTH_LONG).show();
        } else {
            // The cast assumes the row sits directly in a ListView; the returned adapter position
            // is a valid index into arrayList because both refer to the same list.
            ListView listView = (ListView) view.getParent();
            int position = listView.getPositionForView(view);
            Person user = arrayList.get(position);
            Intent intent = new Intent(view.getContext(), JudgeDetails.class);
            intent.putExtra("judge", user);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            // NEW_TASK lets the stored context start the activity even when that context is not an
            // Activity.
            context.startActivity(intent);
        }
    }
}
