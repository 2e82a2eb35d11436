/*
 * Fills the forms of DailyCauselistActivity's tabs and follows the chain of screens they start. It
 * checks the POST each WebView screen sends, as returned by posted(). Tab 0 leads to
 * DailyBenchDetails and tab 1 to DbenchDetails. The court position picked in tab 0 changes how the
 * bench rows look. Each follow() takes the next started Intent, so taps and follows must stay in
 * this order.
 */
package com.app.supremeCourtNepal;

import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import com.app.supremeCourtNepal.activities.district.DbenchDetails;
import com.app.supremeCourtNepal.activities.district.DcauselistDetail;
import com.app.supremeCourtNepal.activities.sup_high.DailyBenchDetails;
import com.app.supremeCourtNepal.activities.sup_high.DailyCauseList;
import com.app.supremeCourtNepal.activities.sup_high.DailyCauseListDetails;
import com.app.supremeCourtNepal.activities.sup_high.DailyCauselistActivity;
import com.app.supremeCourtNepal.activities.sup_high.StoppedCauseListDetails;
import com.app.supremeCourtNepal.utils.Constants;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class DailyCauseListTest extends ScreenTestBase {

    /** Fills the tab's form with a court and a date and submits it. */
    static void submit(AppCompatActivity host, int tab, int court, String date) throws Exception {
        // tab indexes the host's fragments. Their views exist only after open() has run setup().
        View form = host.getSupportFragmentManager().getFragments().get(tab).getView();
        // pickCourt waits until the court spinner is filled from the network before selecting.
        pickCourt((Spinner) form.findViewById(R.id.courtListName), court);
        ((EditText) form.findViewById(R.id.hearingDate)).setText(date);
        form.findViewById(R.id.ButtonSendFeedback).performClick();
    }

    @Test
    public void supremeCourtBenchesCauseListAndStoppedCases() throws Exception {
        DailyCauselistActivity host = open(DailyCauselistActivity.class);
        EditText date = (EditText) host.getSupportFragmentManager().getFragments().get(0).getView()
                .findViewById(R.id.hearingDate);
        // The hearing date field is prefilled; the pattern checks only its yyyy/mm/dd shape
        // starting with 20, not its value.
        assertTrue(date.getText().toString().matches("20[0-9]{2}/[01][0-9]/[0-3][0-9]"));

        submit(host, 0, 0, "2083/09/01");
        DailyBenchDetails benches = follow(DailyBenchDetails.class);
        ListView list = (ListView) benches.findViewById(R.id.benchListView);
        tapRow(list, 0);
        assertEquals(3, list.getAdapter().getCount());
        DailyCauseListDetails details = follow(DailyCauseListDetails.class);
        // The posted form takes bench and bench_no from row 0 and drops the slashes from the typed
        // date. Court 1 belongs to spinner position 0.
        assertEquals(Constants.API_DAILY_CAUSE_LIST + " bench=101&bench_no=1&hearing_date=20830901&court=1", posted(details, R.id.daily_web_view));

        // The stopped_case menu item on the bench list posts only the date and court.
        shadowOf(benches).clickMenuItem(R.id.stopped_case);
        StoppedCauseListDetails stopped = follow(StoppedCauseListDetails.class);
        assertEquals(Constants.API_STOPPED_CAUSE_LIST + " hearing_date=20830901&court=1", posted(stopped));
    }

    @Test
    public void highCourtBenchesShowFinalOrdersAndNoOngoingHearings() throws Exception {
        // Court position 1 gives rows that show the antim_aadesh label and a herda_herdai_block
        // measured at zero width.
        submit(open(DailyCauselistActivity.class), 0, 1, "2083/09/01");
        ListView list = (ListView) follow(DailyBenchDetails.class).findViewById(R.id.benchListView);
        // No tapRow comes before this, so the test waits for rows itself before reading child 0.
        waitForRows(list);
        View row = list.getChildAt(0);
        assertEquals(row.getContext().getString(R.string.antim_aadesh),
                ((TextView) row.findViewById(R.id.anya_lebel)).getText().toString());
        assertEquals(0, row.findViewById(R.id.herda_herdai_block).getWidth());
    }

    @Test
    public void aDateWithoutBenchesReturnsToTheForm() throws Exception {
        // For this date the bench answer has no benches. The screen then starts DailyCauseList and
        // never sets an adapter.
        submit(open(DailyCauselistActivity.class), 0, 0, "2083/09/05");
        DailyBenchDetails benches = follow(DailyBenchDetails.class);
        // The redirect happens only after the network answer arrives, so the test idles until an
        // activity is queued.
        waitFor(() -> shadowOf(benches).peekNextStartedActivity() != null);
        started(DailyCauseList.class);
        assertEquals(null, ((ListView) benches.findViewById(R.id.benchListView)).getAdapter());
    }

    @Test
    public void districtCourtJudgesAndJudgeCauseList() throws Exception {
        DailyCauselistActivity host = open(DailyCauselistActivity.class);
        // Tab 1 lists judges. Row 1 posts judge_id 502, the date with hyphens instead of slashes,
        // and court 5.
        submit(host, 1, 0, "2083/09/01");
        DbenchDetails judges = follow(DbenchDetails.class);
        ListView list = (ListView) judges.findViewById(R.id.dbenchListView);
        tapRow(list, 1);
        assertEquals(2, list.getAdapter().getCount());
        DcauselistDetail causeList = follow(DcauselistDetail.class);
        assertEquals(Constants.API_DISTRICT_DAILY_CAUSELIST + " judge_id=502&date=2083-09-01&court=5", posted(causeList));
    }
}
