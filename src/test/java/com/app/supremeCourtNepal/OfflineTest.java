/*
 * Checks that APIHandler answers from a saved copy when ConnectivityManager reports no active
 * network. Each request is first made online, which stores its answer. setOffline then clears the
 * active network, and the same request is compared with the online answer. send runs a Call with a
 * fresh Answer and idles the looper until either callback has fired.
 */
package com.app.supremeCourtNepal;

import android.app.Activity;
import android.widget.ListView;

import com.app.supremeCourtNepal.activities.sup_high.Information;
import com.app.supremeCourtNepal.activities.sup_high.MainActivity;
import com.app.supremeCourtNepal.datamodels.Court;
import com.app.supremeCourtNepal.datamodels.Template;
import com.app.supremeCourtNepal.handlers.APIHandler;
import com.app.supremeCourtNepal.handlers.APIListener;
import com.app.supremeCourtNepal.utils.HearingDate;

import org.junit.Test;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

public class OfflineTest extends ScreenTestBase {

    /**
     * Lets one loop send each kind of request with the same context and listener.
     */
    interface Call {
        void send(Activity context, APIListener listener);
    }

    /**
     * Keeps the last success and failure values. send stops waiting when either is non-null, and
     * waitFor times out after 20 seconds if neither fires.
     */
    static class Answer implements APIListener {
        Object success;
        Object failure;

        public void success(Object response) {
            success = response;
        }

        public void failure(Object response) {
            failure = response;
        }
    }

    static Answer send(Call call, Activity context) throws Exception {
        final Answer answer = new Answer();
        call.send(context, answer);
        waitFor(() -> answer.success != null || answer.failure != null);
        return answer;
    }

    static final Court SUPREME = new Court("1", "", "s", "");
    static final Court DISTRICT = new Court("5", "", "d", "");
    /**
     * The bench requests use this hearing date; a request for another date has no saved copy
     * (checked at the end).
     */
    static final HearingDate DATE = new HearingDate("20830901");
    static final APIHandler API = APIHandler.shared();

    @Test
    public void informationListShowsTheSavedCopyWithNoNetwork() throws Exception {
        // The first open runs online and stores the answer. Waiting for rows makes sure it arrived
        // before the network is cut.
        waitForRows((ListView) open(Information.class).findViewById(R.id.listView));
        setOffline();
        ListView list = (ListView) open(Information.class).findViewById(R.id.listView);
        waitForRows(list);
        assertEquals(3, list.getAdapter().getCount());
    }

    @Test
    public void everyListRequestAnswersFromTheCacheWithNoNetwork() throws Exception {
        Call[] calls = {
                (c, l) -> API.courtRequest(c, l),
                (c, l) -> API.dcourtRequest(c, l),
                (c, l) -> API.benchRequest(c, l, DATE, SUPREME),
                (c, l) -> API.dbenchRequest(c, l, DATE, DISTRICT),
                (c, l) -> API.judgeRequest(c, l),
                (c, l) -> API.administrativeStaffRequest(c, l),
                (c, l) -> API.baitanikWokilRequest(c, l),
                (c, l) -> API.noticeRequest(c, l),
                (c, l) -> API.ordersRequest(c, l),
                (c, l) -> API.decisionsRequest(c, l),
                (c, l) -> API.templateRequest(c, l),
                (c, l) -> API.templateDetailsRequest(c, l, new Template(2, "")),
                (c, l) -> API.currentWeekDayRequest(c, l),
                (c, l) -> API.aboutUsRequest(c, l)};
        // MainActivity serves only as the Activity context passed to every request.
        Activity context = open(MainActivity.class);
        Object[] online = new Object[calls.length];
        for (int i = 0; i < calls.length; i++) {
            online[i] = send(calls[i], context).success;
            // Each request must succeed online, or there would be nothing saved to compare with.
            assertNotNull("request " + i, online[i]);
        }
        setOffline();
        for (int i = 0; i < calls.length; i++) {
            Object offline = send(calls[i], context).success;
            // List answers are compared by size; any other answer is compared with equals.
            assertEquals("request " + i, online[i] instanceof List ? ((List) online[i]).size() : online[i],
                    offline instanceof List ? ((List) offline).size() : offline);
        }
        // This date was never requested online, so the offline request fails with the
        // network_not_available string.
        Answer otherDate = send((c, l) -> API.benchRequest(c, l, new HearingDate("20830902"), SUPREME), context);
        assertEquals(context.getString(R.string.network_not_available), otherDate.failure);
    }
}
