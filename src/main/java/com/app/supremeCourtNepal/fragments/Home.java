/*
 * Home menu: each of eight clickable LinearLayout sections in fragment_home starts its own
 * activity. onCreateView inflates the layout, finds every section by id and registers the fragment
 * itself as their one shared click listener. onClick then maps the clicked view's id to the
 * activity to start. Because the listener is shared, adding a section needs both a
 * setOnClickListener call here and a matching case in onClick.
 */
package com.app.supremeCourtNepal.fragments;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.app.supremeCourtNepal.R;
import com.app.supremeCourtNepal.activities.sup_high.BaitanikWokil;
import com.app.supremeCourtNepal.activities.sup_high.CaseDetailsActivity;
import com.app.supremeCourtNepal.activities.sup_high.DailyCauseList;
import com.app.supremeCourtNepal.activities.sup_high.DailyCauselistActivity;
import com.app.supremeCourtNepal.activities.sup_high.Information;
import com.app.supremeCourtNepal.activities.sup_high.OrderDecision;
import com.app.supremeCourtNepal.activities.sup_high.SupplementaryCauseList;
import com.app.supremeCourtNepal.activities.sup_high.Template;
import com.app.supremeCourtNepal.activities.sup_high.WeeklyCauselistActivity;

public class Home extends Fragment implements View.OnClickListener {
    /**
     * Contract with a single doBack() method for back-press handling, held in the field below.
     */
    public interface OnBackPressedListener{
        public void doBack();
    }
    protected OnBackPressedListener onBackPressedListener;


    public Home() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself. The container is still passed so the root's layout parameters are
        // resolved against it.
        View view = inflater.inflate(R.layout.fragment_home, container, false);
        // Each lookup is cast and used at once, so every one of these ids must exist in
        // fragment_home, or a NullPointerException stops view creation.
        LinearLayout dailyCauselistSection=(LinearLayout)view.findViewById(R.id.daily_causelist_section);
        dailyCauselistSection.setOnClickListener(this);
        LinearLayout weeklyCauselistSection=(LinearLayout)view.findViewById(R.id.weekly_causelist_section);
        weeklyCauselistSection.setOnClickListener(this);
        LinearLayout supplementaryCauselistSection=(LinearLayout)view.findViewById(R.id.sublimentary_causelist_section);
        supplementaryCauselistSection.setOnClickListener(this);
        LinearLayout caseProcessDetailSection=(LinearLayout)view.findViewById(R.id.case_process_detail_section);
        caseProcessDetailSection.setOnClickListener(this);
        LinearLayout baitanikWokilSection=(LinearLayout)view.findViewById(R.id.baitanik_wokil_section);
        baitanikWokilSection.setOnClickListener(this);
        LinearLayout informationSection=(LinearLayout)view.findViewById(R.id.information_section);
        informationSection.setOnClickListener(this);
        LinearLayout orderDecisionSection=(LinearLayout)view.findViewById(R.id.order_decision_section);
        orderDecisionSection.setOnClickListener(this);
        LinearLayout templateSection=(LinearLayout)view.findViewById(R.id.template_section);
        templateSection.setOnClickListener(this);

        return view;
    }




    @Override
    public void onClick(View view) {
        // Switches on the id of the clicked view. Each registered section has its own case, so the
        // default branch runs only for some other view given this listener.
        switch (view.getId()){

            case R.id.daily_causelist_section:
                // Each case starts a fresh activity from this fragment's context, with no extras.
                startActivity(new Intent(getContext(),DailyCauselistActivity.class));
                break;
            case R.id.weekly_causelist_section:
                startActivity(new Intent(getContext(),WeeklyCauselistActivity.class));
                break;
            case R.id.sublimentary_causelist_section:
                startActivity(new Intent(getContext(),SupplementaryCauseList.class));
                break;
            case R.id.case_process_detail_section:
                startActivity(new Intent(getContext(),CaseDetailsActivity.class));
                break;
            case R.id.baitanik_wokil_section:
                startActivity(new Intent(getContext(),BaitanikWokil.class));
                break;
            case R.id.information_section:
                startActivity(new Intent(getContext(),Information.class));
                break;
            case R.id.order_decision_section:
                startActivity(new Intent(getContext(),OrderDecision.class));
                break;
            case R.id.template_section:
                startActivity(new Intent(getContext(),Template.class));
                break;

            default:
                // The fallback opens DailyCauseList, which is a different class from the
                // DailyCauselistActivity used for the daily section.
                startActivity(new Intent(getContext(),DailyCauseList.class));
        }
    }
}
