/*
 * Fills the one-screen forms and checks what each starts: the extras of the next Intent, or the
 * POST its WebView screen sends. submit always picks court position 0. It finds the submit button
 * as the last child of the spinner's parent, so these checks depend on that layout order.
 */
package com.app.supremeCourtNepal;

import android.app.Activity;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.Spinner;

import com.app.supremeCourtNepal.activities.district.DbenchDetails;
import com.app.supremeCourtNepal.activities.district.DcaseDetails;
import com.app.supremeCourtNepal.activities.district.DcaseSearch;
import com.app.supremeCourtNepal.activities.district.DdailyCauseList;
import com.app.supremeCourtNepal.activities.district.DweekDay;
import com.app.supremeCourtNepal.activities.district.DweeklyCaselist;
import com.app.supremeCourtNepal.activities.district.DweeklyCauselistDetails;
import com.app.supremeCourtNepal.activities.sup_high.CaseProcess;
import com.app.supremeCourtNepal.activities.sup_high.CaseProcessDetails;
import com.app.supremeCourtNepal.activities.sup_high.DailyBenchDetails;
import com.app.supremeCourtNepal.activities.sup_high.DailyCauseList;
import com.app.supremeCourtNepal.datamodels.Court;
import com.app.supremeCourtNepal.utils.Constants;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The older one-screen versions of tabbed jobs, opened directly (they have no entry point). */
public class OlderScreensTest extends ScreenTestBase {
    /**
     * Matches only the shape of a prefilled date: 20yy/mm/dd.
     */
    static final String DATE = "20[0-9]{2}/[01][0-9]/[0-3][0-9]";

    /** Picks the first court, types text into field (if any) and taps the form's button. */
    static void submit(Activity screen, int spinner, int field, String text) throws Exception {
        Spinner courts = (Spinner) screen.findViewById(spinner);
        pickCourt(courts, 0);
        // A field of 0 means the form has no text field, as in the weekly cause list, and text is
        // then ignored.
        if (field != 0) {
            ((EditText) screen.findViewById(field)).setText(text);
        }
        // The button is taken as the last child of the container holding the spinner; a view added
        // after it would be clicked instead.
        ViewGroup form = (ViewGroup) courts.getParent();
        form.getChildAt(form.getChildCount() - 1).performClick();
    }

    /**
     * Reads the court id from the serialized Court extra.
     */
    static String court(Intent intent) {
        return ((Court) intent.getSerializableExtra("court")).getCourtId();
    }

    @Test
    public void supremeCourtBenchesAndCaseDetails() throws Exception {
        DailyCauseList form = open(DailyCauseList.class);
        assertTrue(((EditText) form.findViewById(R.id.hearingDate)).getText().toString().matches(DATE));
        submit(form, R.id.courtListName, R.id.hearingDate, "2083/09/01");
        Intent benches = started(DailyBenchDetails.class);
        // The hearingDate extra holds the typed date with its slashes removed, and court position
        // 0 gives id "1".
        assertEquals("20830901", benches.getStringExtra("hearingDate"));
        assertEquals("1", court(benches));

        // CaseProcess posts only case_no, with no court field.
        submit(open(CaseProcess.class), R.id.courtListName, R.id.caseNo, "081-WO-0123");
        CaseProcessDetails details = follow(CaseProcessDetails.class);
        assertEquals(Constants.API_CASE_PROCESS_DETAILS + " case_no=081-WO-0123",
                posted(details, R.id.case_details_web_view));
    }

    @Test
    public void districtJudgesCaseDetailsAndWeeklyCauseList() throws Exception {
        DdailyCauseList form = open(DdailyCauseList.class);
        assertTrue(((EditText) form.findViewById(R.id.dhearingDate)).getText().toString().matches(DATE));
        // The district form passes the date as "date" without slashes, and its first court has id
        // "5".
        submit(form, R.id.dcourtListName, R.id.dhearingDate, "2083/09/01");
        Intent judges = started(DbenchDetails.class);
        assertEquals("20830901", judges.getStringExtra("date"));
        assertEquals("5", court(judges));

        submit(open(DcaseSearch.class), R.id.dcourtListName, R.id.dcaseNo, "082-CI-1002");
        // DcaseSearch posts both case_no and the court id.
        assertEquals(Constants.API_DISTRICT_CASE_DETAILS + " case_no=082-CI-1002&court=5",
                posted(follow(DcaseDetails.class)));

        // The weekly form has no text field, so only the court is chosen.
        submit(open(DweeklyCaselist.class), R.id.courtListName, 0, null);
        DweekDay days = follow(DweekDay.class);
        ListView list = (ListView) days.findViewById(R.id.listView);
        // DweekDay lists six days, and tapping row 3 passes "3" as the weekday string together
        // with court "5".
        tapRow(list, 3);
        assertEquals(6, list.getAdapter().getCount());
        Intent day = started(DweeklyCauselistDetails.class);
        assertEquals("3", day.getStringExtra("weekday"));
        assertEquals("5", day.getStringExtra("court"));
        assertEquals(Constants.API_DISTRICT_WEEKLY_CAUSELIST + " court=5&week_day=3",
                posted(open(DweeklyCauselistDetails.class, day)));
    }
}
