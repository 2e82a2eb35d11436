/*
 * Robolectric tests for case lookup. submit opens CaseDetailsActivity, fills one tab's form and
 * presses its button. The tests then take the activity started next and compare the URL and body
 * it POSTs, and they check that a three-character case number is refused without navigating. They
 * also drive the case process page's WebViewClient with a failed subresource and a failed main
 * page.
 */
package com.app.supremeCourtNepal;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.EditText;
import android.widget.Spinner;

import com.app.supremeCourtNepal.activities.district.DcaseDetails;
import com.app.supremeCourtNepal.activities.sup_high.CaseDetailsActivity;
import com.app.supremeCourtNepal.activities.sup_high.CaseProcessDetails;
import com.app.supremeCourtNepal.datamodels.Court;
import com.app.supremeCourtNepal.utils.Constants;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class CaseDetailTest extends ScreenTestBase {

    /** Picks the court at the given spinner position on the tab, types the case number, submits. */
    static EditText submit(int tab, int court, String caseNo) throws Exception {
        // Each call opens a fresh host screen, so the loop below submits on a new activity each
        // time.
        CaseDetailsActivity host = open(CaseDetailsActivity.class);
        // The fragment at index tab in the manager's list is taken as that tab's form.
        View form = host.getSupportFragmentManager().getFragments().get(tab).getView();
        pickCourt((Spinner) form.findViewById(R.id.courtListName), court);
        EditText field = (EditText) form.findViewById(R.id.caseNo);
        field.setText(caseNo);
        form.findViewById(R.id.ButtonSendFeedback).performClick();
        // Returned so a caller can read the field's error.
        return field;
    }

    @Test
    public void supremeCourtCasePostsCaseNo() throws Exception {
        // Spinner position 0 on the supreme and high court tab posts only case_no, with no court
        // field.
        submit(0, 0, "081-WO-0123");
        CaseProcessDetails details = follow(CaseProcessDetails.class);
        assertEquals(Constants.API_CASE_PROCESS_DETAILS + " case_no=081-WO-0123",
                posted(details, R.id.case_details_web_view));
    }

    @Test
    public void highCourtCasePostsCaseNoAndCourtToHighCourtDetails() throws Exception {
        // Position 1 on the same tab switches to the high court endpoint and adds court=2.
        submit(0, 1, "082-WO-0301");
        CaseProcessDetails details = follow(CaseProcessDetails.class);
        assertEquals(Constants.API_HIGH_CASE_PROCESS_DETAILS + " case_no=082-WO-0301&court=2",
                posted(details, R.id.case_details_web_view));
    }

    @Test
    public void districtCasePostsCaseNoAndCourt() throws Exception {
        // The expected body shows court=5 for the first court on the district tab.
        submit(1, 0, "082-CI-1002");
        DcaseDetails details = follow(DcaseDetails.class);
        // posted is called without a view id here, unlike the CaseProcessDetails checks.
        assertEquals(Constants.API_DISTRICT_CASE_DETAILS + " case_no=082-CI-1002&court=5", posted(details));
    }

    @Test
    public void caseNoOfThreeCharactersIsRefusedOnBothTabs() throws Exception {
        String required = RuntimeEnvironment.getApplication().getString(R.string.caseNoRequired);
        for (int tab = 0; tab < 2; tab++) {
            EditText field = submit(tab, 0, "123");
            assertEquals(required, String.valueOf(field.getError()));
            // No started activity means the refusal stopped the form before navigation.
            assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        }
    }

    /**
     * Minimal request stub: only isForMainFrame varies, which tells the client whether the main
     * page or a subresource failed.
     */
    static WebResourceRequest request(final boolean page) {
        return new WebResourceRequest() {
            public Uri getUrl() {
                return Uri.parse(Constants.API_CASE_PROCESS_DETAILS);
            }

            public boolean isForMainFrame() {
                return page;
            }

            public boolean isRedirect() {
                return false;
            }

            public boolean hasGesture() {
                return false;
            }

            public String getMethod() {
                return "POST";
            }

            public Map<String, String> getRequestHeaders() {
                return null;
            }
        };
    }

    @Test
    public void aFailedImageKeepsThePageAndAFailedPageShowsTheErrorText() {
        // Opened directly with a case number and a Court whose id is "1".
        CaseProcessDetails details = open(CaseProcessDetails.class, new Intent(RuntimeEnvironment.getApplication(),
                CaseProcessDetails.class).putExtra("case_no", "081-WO-0123").putExtra("court", new Court("1", "", "s", "")));
        WebView page = (WebView) details.findViewById(R.id.case_details_web_view);
        WebViewClient client = shadowOf(page).getWebViewClient();
        // A subresource failure, here with a null error, must load no replacement data into the
        // page.
        client.onReceivedError(page, request(false), null);
        assertNull(shadowOf(page).getLastLoadData());
        // A host-lookup failure of the main frame must replace the page with loaded HTML
        // containing "Unexpected error".
        client.onReceivedError(page, request(true), new WebResourceError() {
            public int getErrorCode() {
                return WebViewClient.ERROR_HOST_LOOKUP;
            }

            public CharSequence getDescription() {
                return "host not found";
            }
        });
        assertTrue(shadowOf(page).getLastLoadData().data.contains("Unexpected error"));
    }
}
