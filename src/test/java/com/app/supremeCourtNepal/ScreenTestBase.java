package com.app.supremeCourtNepal;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.webkit.WebView;
import android.widget.ListView;
import android.widget.Spinner;

import com.squareup.picasso.PicassoProvider;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowWebView;

import java.util.concurrent.Callable;

import stubs.ApiServer;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * Runs the app's own screens under Robolectric against the API stand-in in stubs/.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ScreenTestBase.RecordingWebView.class)
public abstract class ScreenTestBase {

    /** Robolectric's WebView loads nothing and keeps no POST: this one keeps the last. */
    @Implements(WebView.class)
    public static class RecordingWebView extends ShadowWebView {
        public String posted;

        @Implementation
        protected void postUrl(String url, byte[] postData) {
            posted = url + " " + new String(postData);
        }
    }

    @BeforeClass
    public static void startApiStandIn() {
        ApiServer.startIfNeeded();
    }

    /** Robolectric installs no content provider of the manifest: install Picasso's, as Android does. */
    @Before
    public void installPicassoProvider() {
        Robolectric.setupContentProvider(PicassoProvider.class);
    }

    /** Idles the main looper until the condition holds: Volley answers from its own threads. */
    public static void waitFor(Callable<Boolean> condition) throws Exception {
        long end = System.currentTimeMillis() + 20000;
        while (!condition.call()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out");
            }
            ShadowLooper.idleMainLooper();
            Thread.sleep(10);
        }
    }

    public static <T extends Activity> T open(Class<T> screen, Intent intent) {
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    public static <T extends Activity> T open(Class<T> screen) {
        return open(screen, new Intent(RuntimeEnvironment.getApplication(), screen));
    }

    /** Opens the screen the app started last, after checking that it is the expected one. */
    public static <T extends Activity> T follow(Class<T> screen) {
        return open(screen, started(screen));
    }

    public static Intent started(Class<?> screen) {
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return intent;
    }

    public static void waitForRows(final ListView list) throws Exception {
        waitFor(() -> list.getAdapter() != null && list.getChildCount() > 0);
    }

    /** Waits for the court list to load and selects the court at the given position. */
    public static void pickCourt(final Spinner courts, final int court) throws Exception {
        waitFor(() -> courts.getAdapter() != null && courts.getAdapter().getCount() > court);
        courts.setSelection(court);
    }

    /** Presses Yes on the confirmation dialog shown last. */
    public static void confirm() {
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
    }

    /** Waits until the list shows rows, and taps the given one. */
    public static void tapRow(ListView list, int position) throws Exception {
        waitForRows(list);
        list.getChildAt(position).performClick();
        ShadowLooper.idleMainLooper();
    }

    /** What the screen's WebView was asked to POST: the URL, a space and the form data. */
    public static String posted(Activity screen, int webView) {
        return ((RecordingWebView) Shadow.extract(screen.findViewById(webView))).posted;
    }

    public static String posted(Activity screen) {
        return posted(screen, R.id.web_view);
    }

    public static String loaded(Activity screen) {
        return shadowOf((WebView) screen.findViewById(R.id.web_view)).getLastLoadedUrl();
    }

    public static void setOffline() {
        ConnectivityManager manager = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(manager).setActiveNetworkInfo(null);
    }

    public static View view(Activity screen, int id) {
        return screen.findViewById(id);
    }
}
