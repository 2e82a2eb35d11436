/*
 * Shows one row per Bench of a court, with the bench number, judges, name and the case counts for
 * each status. Tapping a row opens DailyCauseListDetails for that bench. The Court given to the
 * constructor is shared by all rows: its id picks the summary layout in getView, and it is sent
 * along with the bench in onClick. When no network is available, a tap only shows a message.
 */
package com.app.supremeCourtNepal.adapters;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.app.supremeCourtNepal.R;
import com.app.supremeCourtNepal.activities.sup_high.DailyCauseListDetails;
import com.app.supremeCourtNepal.datamodels.Bench;
import com.app.supremeCourtNepal.datamodels.Court;
import com.app.supremeCourtNepal.utils.Utils;

import java.util.ArrayList;
import java.util.List;

public class BenchAdapter extends ArrayAdapter implements View.OnClickListener {

    private Context context;
    private ArrayList<Bench> benchList;
    /**
     * Fixed for the adapter's life, so every row, recycled or new, gets the same layout change in
     * getView.
     */
    private Court court;


    public BenchAdapter(Context context, List bench, Court court){
        super(context,0, bench);
        this.context = context;
        benchList = (ArrayList) bench;
        this.court = court;
        // The court must not be null here, since its name is read for the debug log.
        Utils.showDebugLog("Adapter check smn haha: " + benchList + "Court:" + court.getCourtName());
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        Utils.showDebugLog("Adapter check smn view check: ");
        //Get position
        Bench bench = (Bench) getItem(position);

        ViewHolder viewHolder;

        if (convertView == null) {
            //Get layout inflater
            LayoutInflater inflater = (LayoutInflater) getContext()
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);

            //Inflate the view
            convertView = inflater.inflate(R.layout.bench_list_view, null);

            //View holder
            viewHolder = new ViewHolder();
            // The holder is kept in the view tag so a recycled row can get it back.
            convertView.setTag(viewHolder);

        } else {
            //Get view holder
            viewHolder = (ViewHolder) convertView.getTag();
        }

        //Bind the body to views
        viewHolder.benchNo = (TextView)convertView.findViewById(R.id.benchNo);
        viewHolder.benchJudges = (TextView)convertView.findViewById(R.id.benchJudges);
        viewHolder.benchName = (TextView) convertView.findViewById(R.id.benchName);

        viewHolder.pesi = (TextView) convertView.findViewById(R.id.pesi_number);
        viewHolder.faisala = (TextView) convertView.findViewById(R.id.faisal_number);
        viewHolder.nisu = (TextView)convertView.findViewById(R.id.nisu_number);
        viewHolder.herdaherdai = (TextView)convertView.findViewById(R.id.herda_herdai_number);
        viewHolder.aadesh = (TextView)convertView.findViewById(R.id.aadesh_number);
        viewHolder.sthagit = (TextView)convertView.findViewById(R.id.sthagit_number);
        viewHolder.hernaNabhayene = (TextView)convertView.findViewById(R.id.herna_nabhyaune_number);
        viewHolder.hernaNamilne = (TextView)convertView.findViewById(R.id.herna_namilne_number);
        viewHolder.anya = (TextView)convertView.findViewById(R.id.anya_number);

        //Set data
        viewHolder.benchNo.setText(bench.getBenchNo());
        viewHolder.benchJudges.setText(bench.getAllJudgeName());
        viewHolder.benchName.setText(bench.getBenchName());
        viewHolder.pesi.setText(bench.getPesi());
        viewHolder.faisala.setText(bench.getFaisala());
        viewHolder.nisu.setText(bench.getNisu());
        viewHolder.herdaherdai.setText(bench.getHerdaherdai());
        viewHolder.aadesh.setText(bench.getAadesh());
        viewHolder.sthagit.setText(bench.getSthagit());
        viewHolder.hernaNabhayene.setText(bench.getHernaNabhayene());
        viewHolder.hernaNamilne.setText(bench.getHernaNamilne());
        viewHolder.anya.setText(bench.getAnya());

        //Courts with id above 1 use a different summary layout
        int court_id = Integer.parseInt(court.getCourtId());
        if(court_id > 1){
            TextView anya_text_view_label = (TextView) convertView.findViewById(R.id.anya_lebel);
            anya_text_view_label.setText(R.string.antim_aadesh);

            //Hide the herda herdai block
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0, 0, 0.00f);
            LinearLayout herdaHerdaiBlock = (LinearLayout) convertView.findViewById(R.id.herda_herdai_block);
            herdaHerdaiBlock.setLayoutParams(params);
            LinearLayout upperRow = (LinearLayout) convertView.findViewById(R.id.bench_summary_upper_row);
            // With the block gone, a weight sum of 4 spreads the upper row's width over the blocks
            // that are left.
            upperRow.setWeightSum(4);
        }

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
        Bench bench = benchList.get(itemPosition);

        //Start new activity
        Intent intent = new Intent(view.getContext(), DailyCauseListDetails.class);

        //Put data to pass to details activity
        intent.putExtra("bench", bench);
        intent.putExtra("court", court);

        // FLAG_ACTIVITY_NEW_TASK lets startActivity work when the stored context is not an
        // Activity.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    static class ViewHolder{
        TextView benchNo;
        TextView benchJudges;
        TextView benchName;

        TextView pesi;
        TextView faisala;
        TextView nisu;
        TextView herdaherdai;
        TextView aadesh;
        TextView sthagit;
        TextView hernaNabhayene;
        TextView hernaNamilne;
        TextView anya;
    }

}
