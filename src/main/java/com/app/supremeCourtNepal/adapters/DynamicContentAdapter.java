/*
 * Binds a list of DynamicContent items to list rows that show a title and a published-date line,
 * and opens a detail screen when a row is tapped. getView fills each row and sets this adapter as
 * the row's click listener, so every row shares one onClick. onClick first checks network
 * availability. It then maps the tapped row back to a list index through the parent ListView and
 * hands the item's title, detail link and PDF link to DynamicContentView as intent extras.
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
import com.app.supremeCourtNepal.activities.sup_high.DynamicContentView;
import com.app.supremeCourtNepal.datamodels.DynamicContent;
import com.app.supremeCourtNepal.utils.Utils;

import java.util.ArrayList;
import java.util.List;

public class DynamicContentAdapter extends ArrayAdapter implements View.OnClickListener {

    private Context context;
    private Activity activity;

    // View lookup cache
    static class ViewHolder {
        TextView contentTitle;
        TextView publishedDate;
    }

    private ArrayList<DynamicContent> arrayList;

    public DynamicContentAdapter(Context context, List dataSet, Activity activity) {
        super(context, 0, dataSet);
        this.context = context;
        // This is the same list object given to the superclass, kept so onClick can index it
        // directly; the cast means callers must pass an ArrayList, or construction fails with
        // ClassCastException.
        this.arrayList = (ArrayList<DynamicContent>) dataSet;
        this.activity = activity;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Get the data item for this position
        DynamicContent dynamicContent = (DynamicContent) getItem(position);
        // Check if an existing view is being reused, otherwise inflate the view
        ViewHolder viewHolder; // view lookup cache stored in tag

        // A null convertView means there is no recycled row, so a new layout is inflated and a
        // fresh holder is stored as its tag; recycled rows already carry a holder set in this
        // branch.
        if (convertView == null) {

            viewHolder = new ViewHolder();
            LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            convertView = inflater.inflate(R.layout.dynamic_content_list_view, null);
            convertView.setTag(viewHolder);

        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        // Lookup view for data population
        viewHolder.contentTitle = (TextView) convertView.findViewById(R.id.contentTitle);
        viewHolder.publishedDate = (TextView) convertView.findViewById(R.id.publishedDate);
        // Populate the data into the template view using the data object
        viewHolder.contentTitle.setText(dynamicContent.getTitle());
        // The localized prefix from resources is joined straight onto the date with no separator
        // added here, so the resource text must supply any spacing.
        viewHolder.publishedDate.setText(context.getString(R.string.published_date) + dynamicContent.getPublishedDate());
        // Return the completed view to render on screen
        convertView.setClickable(true);
        convertView.setFocusable(true);
        // The adapter itself is the listener, so onClick cannot know the item from captured state
        // and must recover it from the view's position.
        convertView.setOnClickListener(this);
        return convertView;
    }

    @Override
    public void onClick(View view) {
        // With no network, only a long toast is shown and no screen is opened.
        if (!Utils.isNetworkAvailable(this.context)) {
            Toast.makeText(context, context.getResources().getString(R.string.network_not_available), Toast.LENGTH_LONG).show();
        } else {
            // This relies on the row's direct parent being the ListView; getPositionForView gives
            // the adapter position, which indexes arrayList because the same list backs the
            // adapter.
            ListView listView = (ListView) view.getParent();
            int position = listView.getPositionForView(view);
            DynamicContent dynamicContent = arrayList.get(position);
            Intent intent = new Intent(view.getContext(), DynamicContentView.class);
            intent.putExtra("url_title", dynamicContent.getTitle());
            intent.putExtra("web_url", dynamicContent.getDetailLink());
            intent.putExtra("pdf_view_link", dynamicContent.getPdfViewLink());
            // NEW_TASK is required when the stored context is not an Activity, since starting an
            // activity from a non-Activity context without it throws.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        }
    }
}
