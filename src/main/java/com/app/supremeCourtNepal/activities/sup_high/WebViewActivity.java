/*
 * Base for single-page screens. A subclass calls showPage from onCreate, which sets the web layout
 * and closes the screen with a toast when offline. Otherwise it sets the action bar and lets a
 * WebViewHandler load the URL.
 */
package com.app.supremeCourtNepal.activities.sup_high;

import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.widget.Toast;

import com.app.supremeCourtNepal.R;
import com.app.supremeCourtNepal.handlers.WebViewHandler;
import com.app.supremeCourtNepal.utils.Utils;

/**
 * A screen that shows one page in a WebView: POSTed with the given form data, or fetched with GET
 * when there is none.
 */
public abstract class WebViewActivity extends AppCompatActivity {

    protected void showPage(CharSequence title, String url, String postData) {
        // Set first so R.id.web_view is in the view tree when generateWebView gets its id.
        setContentView(R.layout.activity_web_view);
        if (!Utils.isNetworkAvailable(getApplicationContext())) {
            Toast.makeText(getApplicationContext(), R.string.network_not_available, Toast.LENGTH_LONG).show();
            onBackPressed();
            return;
        }
        ActionBar actionBar = getSupportActionBar();
        actionBar.setHomeButtonEnabled(true);
        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.setTitle(title);

        WebViewHandler webViewHandler = new WebViewHandler(url, postData, this);
        // A null postData selects GET; any non-null string, even a zero-length one, selects POST.
        webViewHandler.setPostMethod(postData != null);
        webViewHandler.generateWebView(R.id.web_view);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
        overridePendingTransition(R.anim.open_main, R.anim.close_next);
    }
}
