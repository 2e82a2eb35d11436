/*
 * Drives the app's content screens under Robolectric: a list screen is opened, a row is tapped,
 * the Intent it started is checked, and that Intent is then opened so its WebView, DownloadManager
 * or call results can be read back through shadows. openRow is the shared path from a tapped row
 * to an opened DynamicContentView. started() takes the next Intent from the application's queue of
 * started activities, so each check must come in the order the app started the screens.
 */
package com.app.supremeCourtNepal;

import android.Manifest;
import android.app.Application;
import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.widget.ListView;
import android.widget.TextView;

import com.app.supremeCourtNepal.activities.sup_high.BaitanikWokil;
import com.app.supremeCourtNepal.activities.sup_high.DynamicContentView;
import com.app.supremeCourtNepal.activities.sup_high.Information;
import com.app.supremeCourtNepal.activities.sup_high.MainActivity;
import com.app.supremeCourtNepal.activities.sup_high.OrderDecision;
import com.app.supremeCourtNepal.activities.sup_high.Template;
import com.app.supremeCourtNepal.activities.sup_high.TemplateDetails;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import static com.app.supremeCourtNepal.utils.Constants.API_BASE_URL;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

public class ContentTest extends ScreenTestBase {

    static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    /** Taps the row and returns the DynamicContentView it started, after checking its web_url. */
    static DynamicContentView openRow(ListView list, int row, String webUrl) throws Exception {
        // tapRow waits for the rows to load first, so the count checks after it never see an empty
        // list.
        tapRow(list, row);
        Intent intent = started(DynamicContentView.class);
        // web_url is API_BASE_URL with the relative path prepended, for example API_BASE_URL +
        // "documents/info-1.pdf".
        assertEquals(API_BASE_URL + webUrl, intent.getStringExtra("web_url"));
        // The expected title is read from the tapped row's contentTitle view, so url_title and
        // then the action bar title (checked below) must match what the row shows.
        String title = ((TextView) list.getChildAt(row).findViewById(R.id.contentTitle)).getText().toString();
        assertEquals(title, intent.getStringExtra("url_title"));
        DynamicContentView screen = open(DynamicContentView.class, intent);
        assertEquals(title, screen.getSupportActionBar().getTitle().toString());
        return screen;
    }

    @Test
    public void informationShowsPdfViewWhenThereIsOneElseDetailPage() throws Exception {
        view(open(MainActivity.class), R.id.information_section).performClick();
        ListView list = (ListView) view(follow(Information.class), R.id.listView);
        // Row 0 carries a PDF in web_url, yet the opened screen's WebView loads the pages link
        // instead (checked next).
        DynamicContentView pdf = openRow(list, 0, "documents/info-1.pdf");
        assertEquals(API_BASE_URL + "pages/info-1", loaded(pdf));
        DynamicContentView html = openRow(list, 1, "pages/info-2");
        // Row 1 has no pdf_view_link extra, and its WebView loads web_url itself.
        assertNull(html.getIntent().getStringExtra("pdf_view_link"));
        assertEquals(API_BASE_URL + "pages/info-2", loaded(html));
        assertEquals(3, list.getAdapter().getCount());
    }

    @Test
    public void ordersAndDecisionsTabsListAndOpen() throws Exception {
        OrderDecision host = open(OrderDecision.class);
        // Fragment index 0 holds the orders list and index 1 the decisions list; both must already
        // have views, which setup() in open() provides.
        ListView orders = (ListView) host.getSupportFragmentManager().getFragments().get(0).getView()
                .findViewById(R.id.ordersListView);
        openRow(orders, 0, "documents/order-1.pdf");
        assertEquals(2, orders.getAdapter().getCount());
        ListView decisions = (ListView) host.getSupportFragmentManager().getFragments().get(1).getView()
                .findViewById(R.id.decisionsListView);
        // Row 2 of the decisions tab opens a page rather than a document.
        openRow(decisions, 2, "pages/decision-3");
        assertEquals(3, decisions.getAdapter().getCount());
    }

    @Test
    public void templateCategoryListsOnlyItsTemplates() throws Exception {
        // Row 1 of the categories carries category id 2, which the next line checks on the
        // serialized Template extra.
        tapRow((ListView) view(open(Template.class), R.id.listView), 1);
        Intent intent = started(TemplateDetails.class);
        assertEquals(2, ((com.app.supremeCourtNepal.datamodels.Template) intent.getSerializableExtra("template"))
                .getTemplateCategoryId());
        // Opening TemplateDetails with that same Intent lists only category 2's templates, which
        // gives two rows.
        ListView list = (ListView) view(open(TemplateDetails.class, intent), R.id.templateDetailsListViewContainer);
        tapRow(list, 1);
        assertEquals(2, list.getAdapter().getCount());
        assertEquals(API_BASE_URL + "pages/tpl-5", started(DynamicContentView.class).getStringExtra("web_url"));
    }

    @Test
    public void downloadActionEnqueuesTheDetailLink() {
        String url = API_BASE_URL + "documents/order-1.pdf";
        // Both web_url (the PDF) and pdf_view_link are set, so the assertions show which of the
        // two the download uses.
        DynamicContentView screen = open(DynamicContentView.class, new Intent(app(), DynamicContentView.class)
                .putExtra("url_title", "order-1").putExtra("web_url", url)
                .putExtra("pdf_view_link", API_BASE_URL + "pages/order-1"));
        // Exactly one download request is queued, and its URI is web_url rather than
        // pdf_view_link.
        shadowOf(screen).clickMenuItem(R.id.download);
        DownloadManager manager = (DownloadManager) app().getSystemService(Context.DOWNLOAD_SERVICE);
        assertEquals(1, shadowOf(manager).getRequestCount());
        assertEquals(Uri.parse(url), shadowOf(shadowOf(manager).getRequest(0)).getUri());
    }

    @Test
    public void lawyerIsCalledAfterConfirmationOnlyWithCallPermission() throws Exception {
        BaitanikWokil screen = open(BaitanikWokil.class);
        ListView list = (ListView) view(screen, R.id.listView);
        // With CALL_PHONE denied, confirming only records a permission request, seen as an
        // ACTION_REQUEST_PERMISSIONS activity. No Intent follows it, so no call was placed.
        shadowOf(app()).denyPermissions(Manifest.permission.CALL_PHONE);
        tapRow(list, 1);
        // The tap alone starts nothing; the call path runs only after the confirmation dialog's
        // positive button.
        confirm();
        assertArrayEquals(new String[]{Manifest.permission.CALL_PHONE},
                shadowOf(screen).getLastRequestedPermission().requestedPermissions);
        assertEquals(PackageManager.ACTION_REQUEST_PERMISSIONS, shadowOf(app()).getNextStartedActivity().getAction());
        assertNull(shadowOf(app()).getNextStartedActivity());

        // Once the permission is granted, the same tap and confirm start ACTION_CALL with a tel:
        // URI built from row 1's number.
        shadowOf(app()).grantPermissions(Manifest.permission.CALL_PHONE);
        tapRow(list, 1);
        confirm();
        Intent call = shadowOf(app()).getNextStartedActivity();
        assertEquals(Intent.ACTION_CALL, call.getAction());
        assertEquals(Uri.parse("tel:9800000102"), call.getData());
        assertEquals(4, list.getAdapter().getCount());
    }
}
