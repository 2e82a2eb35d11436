/*
 * Shows Court items as one text row each. Both the closed view and the drop-down rows come from
 * getCustomView, so they look the same. Each row is inflated from court_list_item and shows the
 * court's name, with a ViewHolder kept in the view tag for recycled rows.
 */
package com.app.supremeCourtNepal.adapters;

import android.content.Context;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.app.supremeCourtNepal.R;
import com.app.supremeCourtNepal.datamodels.Court;

import java.util.ArrayList;

public class CourtListAdapter extends ArrayAdapter<Court> {

        Court currRowVal    =   null;
        private Context context;
        private ArrayList<Court> courtList;
        public Resources res;

        public CourtListAdapter(Context context,
                                             int textViewResourceId, ArrayList objects,
                                             Resources resLocal) {
            // textViewResourceId goes to the base class, while the rows built in getCustomView
            // come from court_list_item.
            super(context, textViewResourceId, objects);

            /********** Take passed values **********/
            this.context    =   context;
            // Holds the same list object that the base class reads its items from.
            this.courtList  =   objects;
            res = resLocal;

        }

        @Override
        public View getDropDownView(int position, View convertView, ViewGroup parent) {
            // The drop-down rows are built the same way as the closed view.
            return getCustomView(position, convertView, parent);
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            return getCustomView(position, convertView, parent);
        }

        public View getCustomView(int position, View convertView, ViewGroup parent) {
            Court court = getItem(position);

            CourtListAdapter.ViewHolder viewHolder;

            // A new row is inflated only when no recycled view is offered; otherwise its holder
            // comes back from the tag.
            if(convertView==null){
                LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                convertView = inflater.inflate(R.layout.court_list_item, null);

                //Create new viewholder
                viewHolder = new CourtListAdapter.ViewHolder();
                convertView.setTag(viewHolder);
            }else{
                viewHolder = (CourtListAdapter.ViewHolder) convertView.getTag();
            }

            // The text view is looked up on every call, and then it gets the court name for this
            // position.
            viewHolder.courtListItem = (TextView)convertView.findViewById(R.id.courtListItem);
            viewHolder.courtListItem.setText(court.getCourtName());

            return convertView;
        }

        static class ViewHolder{
            TextView courtListItem;

        }

}
