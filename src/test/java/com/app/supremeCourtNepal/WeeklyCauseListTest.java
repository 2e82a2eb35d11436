package com.app.supremeCourtNepal;

import android.app.Activity;
import android.view.View;
import android.widget.ListView;
import android.widget.Spinner;

import com.app.supremeCourtNepal.activities.district.DweeklyCauselistDetails;
import com.app.supremeCourtNepal.activities.sup_high.SupplementaryCauseList;
import com.app.supremeCourtNepal.activities.sup_high.SupplementaryCauseListDetails;
import com.app.supremeCourtNepal.activities.sup_high.WeeklyCauseListDetails;
import com.app.supremeCourtNepal.activities.sup_high.WeeklyCauselistActivity;
import com.app.supremeCourtNepal.utils.Constants;

import org.junit.Test;

import static org.junit.Assert.assertEquals;

public class WeeklyCauseListTest extends ScreenTestBase {

    /** Waits for the first court's days, picks the given court and taps a day of its list. */
    static void pickCourtAndDay(View form, int court, int day) throws Exception {
        Spinner courts = (Spinner) form.findViewById(R.id.courtListName);
        ListView days = (ListView) form.findViewById(R.id.weeklyDayListView);
        waitForRows(days);
        if (court > 0) {
            days.setAdapter(null);
            pickCourt(courts, court);
        }
        tapRow(days, day);
    }

    static View tab(WeeklyCauselistActivity host, int tab) {
        return host.getSupportFragmentManager().getFragments().get(tab).getView();
    }

    @Test
    public void supremeAndHighCourtWeeklyLists() throws Exception {
        WeeklyCauselistActivity host = open(WeeklyCauselistActivity.class);
        pickCourtAndDay(tab(host, 0), 1, 3);
        Activity details = follow(WeeklyCauseListDetails.class);
        assertEquals("http://api.supremecourt.gov.np:8080/district/weekly_high court=2&week_day=3",
                posted(details, R.id.weekly_web_view));
    }

    @Test
    public void districtWeeklyList() throws Exception {
        WeeklyCauselistActivity host = open(WeeklyCauselistActivity.class);
        pickCourtAndDay(tab(host, 1), 2, 1);
        Activity details = follow(DweeklyCauselistDetails.class);
        assertEquals(Constants.API_DISTRICT_WEEKLY_CAUSELIST + " court=7&week_day=1", posted(details));
    }

    @Test
    public void supplementaryCauseListOfTheSupremeCourt() throws Exception {
        SupplementaryCauseList screen = open(SupplementaryCauseList.class);
        pickCourtAndDay(screen.getWindow().getDecorView(), 0, 3);
        Activity details = follow(SupplementaryCauseListDetails.class);
        assertEquals(Constants.API_SUPPLEMENTARY_PROCESS_URL + " week_day=3", posted(details, R.id.s_web_view));
    }
}
