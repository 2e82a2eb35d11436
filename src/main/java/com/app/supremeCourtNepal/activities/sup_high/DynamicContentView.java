/*
 * Shows one dynamic content item from its intent extras: the PDF view link when it is present and
 * non-empty, else the web URL, loaded with GET since no form data is given. The menu's download
 * item passes the web URL, the WebView and the title to Downloader.
 */
package com.app.supremeCourtNepal.activities.sup_high;

import android.net.Uri;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import com.app.supremeCourtNepal.R;
import com.app.supremeCourtNepal.utils.Downloader;

/**
 * A notice, order, decision or template: its PDF view when it has one, else its detail page. The
 * menu's download action downloads the detail link.
 */
public class DynamicContentView extends WebViewActivity {
    /**
     * Kept in fields because the download action runs after onCreate.
     */
    private String title;
    private String webUrl;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        title = getIntent().getStringExtra("url_title");
        webUrl = getIntent().getStringExtra("web_url");
        String pdfViewLink = getIntent().getStringExtra("pdf_view_link");
        showPage(title, pdfViewLink != null && pdfViewLink.length() > 0 ? pdfViewLink : webUrl, null);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.download_menu, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.download) {
            // Downloads web_url even when the PDF link is the page being shown.
            Downloader.downloadData(Uri.parse(webUrl), findViewById(R.id.web_view), title, this);
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
