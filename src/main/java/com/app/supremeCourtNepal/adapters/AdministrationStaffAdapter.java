/*
 * Fills a list of staff rows from Person items, with each row showing the full name, the position
 * and a photo that Picasso loads from the person's image URL. Rows are recycled through
 * convertView, and each one keeps a ViewHolder in its tag.
 */
package com.app.supremeCourtNepal.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.app.supremeCourtNepal.R;
import com.app.supremeCourtNepal.datamodels.Person;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

public class AdministrationStaffAdapter extends ArrayAdapter {

    private Context context;
    /**
     * The same list given to super, cast to ArrayList; passing a List of another class makes the
     * constructor throw ClassCastException.
     */
    private ArrayList<Person> arrayList;

    public AdministrationStaffAdapter(Context context, List users){
        super(context,0, users);
        this.context = context;
        arrayList = (ArrayList) users;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        //Get position
        Person judge = (Person) getItem(position);

        ViewHolder viewHolder;

        // A new row is inflated only when no recycled view is offered; a recycled row already
        // carries its holder in its tag.
        if (convertView == null) {

            //Get layout inflater
            LayoutInflater inflater = (LayoutInflater) getContext()
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);

            //Inflate the view
            convertView = inflater.inflate(R.layout.person_list_view, null);

            //View holder
            viewHolder = new ViewHolder();
            convertView.setTag(viewHolder);

        } else {
            //Get view holder
            viewHolder = (ViewHolder) convertView.getTag();
        }

        //Bind the body to views
        viewHolder.judgeImage = (ImageView)convertView.findViewById(R.id.judgeImage);
        // The child views are looked up on every call, for new and recycled rows alike, before any
        // text is written.
        viewHolder.full_name = (TextView) convertView.findViewById(R.id.judgeName);
        viewHolder.position = (TextView) convertView.findViewById(R.id.judgePosition);
        viewHolder.department = (TextView)convertView.findViewById(R.id.department);

        //Set data
        viewHolder.full_name.setText(judge.getFullName());
        viewHolder.position.setText(judge.getPosition());
        // Picasso loads the image off the UI thread and sets it when it arrives; a new load into a
        // recycled image view replaces the earlier request for it.
        Picasso.get().load(judge.getImageUrl()).into(viewHolder.judgeImage);

        // The row is clickable but gets no listener here, so it takes taps itself and the
        // ListView's item click does not fire for it.
        convertView.setClickable(true);
        convertView.setFocusable(true);

        return convertView;
    }

    static class ViewHolder{
        ImageView judgeImage;
        TextView full_name;
        TextView position;
        TextView department;
    }

}
