/*
 * Tests APIHandler calls and adapters that no screen uses by hosting each adapter in a ListView.
 * That ListView is the content of a plain Activity rebuilt before each test. fetch turns a
 * callback request into a return value and throws a failure as an AssertionError. show sets an
 * adapter and waits until the wanted row exists, so tapRow can tap it. Started screens are then
 * checked with started() and, where needed, opened.
 */
package com.app.supremeCourtNepal;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.app.supremeCourtNepal.activities.sup_high.JudgeDetails;
import com.app.supremeCourtNepal.activities.sup_high.WeeklyCauseListDetails;
import com.app.supremeCourtNepal.adapters.AdministrationStaffAdapter;
import com.app.supremeCourtNepal.adapters.JusticeAdapter;
import com.app.supremeCourtNepal.adapters.WeekDayAdapter;
import com.app.supremeCourtNepal.datamodels.Person;
import com.app.supremeCourtNepal.handlers.APIHandler;
import com.app.supremeCourtNepal.handlers.APIListener;
import com.app.supremeCourtNepal.utils.Constants;
import com.app.supremeCourtNepal.utils.DynamicSquareLayout;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.ArrayList;
import java.util.function.Consumer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Public calls and classes that no screen uses, hosted in a bare activity. */
public class PublicCallsTest extends ScreenTestBase {
    Activity host;
    ListView list;

    @Before
    public void host() {
        host = Robolectric.buildActivity(Activity.class).setup().get();
        list = new ListView(host);
        host.setContentView(list);
    }

    /** Makes the call and waits for its answer; a failure fails the test. */
    static Object fetch(Consumer<APIListener> call) throws Exception {
        // A one-element array lets the anonymous listener store the answer, since it can only
        // capture final locals.
        final Object[] answer = new Object[1];
        call.accept(new APIListener() {
            public void success(Object response) {
                answer[0] = response;
            }

            public void failure(Object response) {
                // The failure is wrapped so it can be told apart from a success and thrown on the
                // test thread below.
                answer[0] = new AssertionError("failed: " + response);
            }
        });
        waitFor(() -> answer[0] != null);
        if (answer[0] instanceof AssertionError) {
            throw (AssertionError) answer[0];
        }
        return answer[0];
    }

    View show(ListAdapter adapter, int row) throws Exception {
        list.setAdapter(adapter);
        // Rows are laid out only as the looper idles, so the test waits until index row exists.
        waitFor(() -> list.getChildCount() > row);
        return list.getChildAt(row);
    }

    @Test
    public void judgesListOpensJudgeDetailPage() throws Exception {
        // The request returns four judges. Tapping row 1 starts JudgeDetails with that Person,
        // whose page is pages/judge-2.
        ArrayList<Person> judges = (ArrayList<Person>) fetch(l -> APIHandler.shared().judgeRequest(host, l));
        assertEquals(4, judges.size());
        show(new JusticeAdapter(host, judges), 1);
        tapRow(list, 1);
        Intent intent = started(JudgeDetails.class);
        assertEquals(judges.get(1).getFullName(), ((Person) intent.getSerializableExtra("judge")).getFullName());
        JudgeDetails details = open(JudgeDetails.class, intent);
        assertEquals(judges.get(1).getFullName(), details.getSupportActionBar().getTitle());
        assertEquals(Constants.API_BASE_URL + "pages/judge-2", loaded(details));
    }

    @Test
    public void staffRowsShowNameAndPosition() throws Exception {
        // Three staff members come back; row 2 must show the name and position of the third one.
        ArrayList<Person> staff = (ArrayList<Person>) fetch(l -> APIHandler.shared().administrativeStaffRequest(host, l));
        assertEquals(3, staff.size());
        View row = show(new AdministrationStaffAdapter(host, staff), 2);
        assertEquals(staff.get(2).getFullName(), ((TextView) row.findViewById(R.id.judgeName)).getText().toString());
        assertEquals(staff.get(2).getPosition(), ((TextView) row.findViewById(R.id.judgePosition)).getText().toString());
    }

    @Test
    public void aboutUsText() throws Exception {
        String text = (String) fetch(l -> APIHandler.shared().aboutUsRequest(host, l));
        assertFalse(text.trim().isEmpty());
        // The answer must be non-blank text that does not start with "{", so it is not a JSON
        // object string.
        assertFalse(text.startsWith("{"));
    }

    @Test
    public void weekDayRowOpensGivenScreenWithItsPosition() throws Exception {
        // Six days come back. Row 2's label starts with the hearing string, a space and the day.
        // Tapping it passes the row position "2" as the weekday.
        ArrayList<String> days = (ArrayList<String>) fetch(l -> APIHandler.shared().currentWeekDayRequest(host, l));
        assertEquals(6, days.size());
        View row = show(new WeekDayAdapter(host, days, WeeklyCauseListDetails.class,
                host.getString(R.string.weekly_causelist)), 2);
        assertTrue(((TextView) row.findViewById(R.id.weekDayname)).getText().toString()
                .startsWith(host.getString(R.string.hearing) + " " + days.get(2)));
        tapRow(list, 2);
        assertEquals("2", started(WeeklyCauseListDetails.class).getStringExtra("weekday"));
    }

    @Test
    public void squareLayoutMeasuresItsChildrenInsideTheSquare() {
        DynamicSquareLayout square = new DynamicSquareLayout(host);
        View child = new View(host);
        square.addView(child, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // Given exactly 300 by 200, the layout measures itself 200 wide, the smaller side. Its
        // match_parent child is sized to the 200 by 200 square.
        square.measure(View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY));
        assertEquals(200, square.getMeasuredWidth());
        assertEquals(200, child.getMeasuredWidth());
        assertEquals(200, child.getMeasuredHeight());
    }
}
