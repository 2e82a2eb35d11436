package com.app.supremeCourtNepal.adapters;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.app.supremeCourtNepal.R;
import com.app.supremeCourtNepal.activities.sup_high.TemplateDetails;
import com.app.supremeCourtNepal.datamodels.Template;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists template categories. Tapping a row opens TemplateDetails with the chosen Template.
 */
public class TemplateAdapter extends ArrayAdapter implements View.OnClickListener {

    private Context context;
    // View lookup cache
    static class ViewHolder {
        TextView templateCategoryName;

    }

    private ArrayList<Template> arrayList;

    public TemplateAdapter(Context context, List dataSet) {
        super(context, 0, dataSet);
        this.context = context;
        // dataSet must be an ArrayList or this cast fails. The adapter and arrayList share one
        // list, so click positions index it directly.
        this.arrayList = (ArrayList<Template>) dataSet;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Get the data item for this position
        Template template = (Template) getItem(position);
        // Check if an existing view is being reused, otherwise inflate the view
        TemplateAdapter.ViewHolder viewHolder; // view lookup cache stored in tag

        if (convertView == null) {

            viewHolder = new TemplateAdapter.ViewHolder();
            LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            convertView = inflater.inflate(R.layout.template_list_view, null);
            convertView.setTag(viewHolder);

        } else {
            viewHolder = (TemplateAdapter.ViewHolder) convertView.getTag();
        }
        // Lookup view for data population
        viewHolder.templateCategoryName = (TextView) convertView.findViewById(R.id.templateCatogName);
        // Populate the data into the template view using the data object
        viewHolder.templateCategoryName.setText(template.getTemplateCategoryName() + context.getString(R.string.templatePostfixParams));
        // Return the completed view to render on screen
        convertView.setClickable(true);
        convertView.setFocusable(true);
        convertView.setOnClickListener(this);
        return convertView;
    }

    /**
     * This adapter makes no connectivity check before opening. The Template goes under "template"
     * and must be Parcelable or Serializable.
     */
    @Override
    public void onClick(View view) {
        // Rows must be direct children of a ListView for this cast and lookup to work.
        ListView listView = (ListView) view.getParent();
        int position = listView.getPositionForView(view);
        Template template = arrayList.get(position);
        Intent intent = new Intent(view.getContext(), TemplateDetails.class);
        intent.putExtra("template", template);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
