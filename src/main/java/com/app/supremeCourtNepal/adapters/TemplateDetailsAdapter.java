/*
 * Lists Template items by category name and opens DynamicContentView for the tapped one. Each row
 * shows only the category name. onClick checks network availability and maps the row back to an
 * index through its parent ListView. It then passes the category name, detail link and PDF view
 * link under the same extra keys that DynamicContentAdapter uses, so both adapters feed one
 * screen.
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
import com.app.supremeCourtNepal.datamodels.Template;
import com.app.supremeCourtNepal.utils.Utils;

import java.util.ArrayList;
import java.util.List;

public class TemplateDetailsAdapter extends ArrayAdapter implements View.OnClickListener {

    private Context context;
    private Activity activity;

    // View lookup cache
    static class ViewHolder {
        TextView templateCategoryName;

    }

    private ArrayList<Template> arrayList;

    public TemplateDetailsAdapter(Context context, List dataSet, Activity activity) {
        super(context, 0, dataSet);
        this.context = context;
        // The same list also backs the superclass and is indexed by onClick; passing anything
        // other than an ArrayList makes this cast throw ClassCastException.
        this.arrayList = (ArrayList<Template>) dataSet;
        this.activity = activity;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Get the data item for this position
        Template template = (Template) getItem(position);
        // Check if an existing view is being reused, otherwise inflate the view
        TemplateDetailsAdapter.ViewHolder viewHolder; // view lookup cache stored in tag

        // Inflate and tag a new holder only when nothing is recycled; otherwise the holder from
        // the recycled row's tag is reused.
        if (convertView == null) {

            viewHolder = new TemplateDetailsAdapter.ViewHolder();
            LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            convertView = inflater.inflate(R.layout.template_details_list_view, null);
            convertView.setTag(viewHolder);

        } else {
            viewHolder = (TemplateDetailsAdapter.ViewHolder) convertView.getTag();
        }
        // Lookup view for data population
        viewHolder.templateCategoryName = (TextView) convertView.findViewById(R.id.templateDetails);

        // Populate the data into the template view using the data object
        viewHolder.templateCategoryName.setText(template.getTemplateCategoryName());
        // Return the completed view to render on screen
        convertView.setClickable(true);
        convertView.setFocusable(true);
        // Every row shares this adapter as its listener, so onClick works out the tapped item from
        // the view's position.
        convertView.setOnClickListener(this);

        return convertView;
    }

    @Override
    public void onClick(View view) {
        // When the network is unavailable, a toast is shown and nothing is opened.
        if(!Utils.isNetworkAvailable(this.context)) {
            Toast.makeText(context, context.getResources().getString(R.string.network_not_available), Toast.LENGTH_LONG).show();
        } else {
            // The row's direct parent must be the ListView for this cast; the position it yields
            // indexes arrayList because the adapter and the list share one object.
            ListView listView = (ListView) view.getParent();
            int position = listView.getPositionForView(view);
            Template template = arrayList.get(position);
            Intent intent = new Intent(view.getContext(), DynamicContentView.class);
            // The keys "url_title", "web_url" and "pdf_view_link" must match those
            // DynamicContentView reads, and the category name is used as the title.
            intent.putExtra("url_title", template.getTemplateCategoryName());
            intent.putExtra("web_url", template.getTemplateDetailLink());
            intent.putExtra("pdf_view_link", template.getPdfViewLink());
            // NEW_TASK allows starting the activity from a context that may not be an Activity.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        }
    }
}
