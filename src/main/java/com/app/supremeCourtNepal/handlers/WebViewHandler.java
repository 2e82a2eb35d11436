/*
 * Loads one page into a WebView found in the given activity, with JavaScript on and a progress
 * dialog shown until a page finishes. setPostMethod must be called before generateWebView to send
 * postData as a POST body; otherwise the URL is fetched with GET. An error on the main page stops
 * loading, steps back in history when possible and replaces the content with a fixed error
 * message.
 */
package com.app.supremeCourtNepal.handlers;

import android.app.Activity;
import android.app.ProgressDialog;
import android.os.Build;
import android.view.View;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

public class WebViewHandler {

    private String url;
    private String postData;
    public Activity activity;
    private ProgressDialog progressDialog;
    private boolean postMethod;

    public WebViewHandler(String url, String postData, Activity activity) {
        this.postData = postData;
        this.url = url;
        this.activity = activity;
    }

    public boolean isPostMethod() {
        return postMethod;
    }

    public void setPostMethod(boolean postMethod) {
        this.postMethod = postMethod;
    }

    public void generateWebView(int id) {
        WebView webView = (WebView) activity.findViewById(id);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setScrollBarStyle(WebView.SCROLLBARS_OUTSIDE_OVERLAY);
        // Hardware layers are used from KitKat on and software layers below it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            webView.setLayerType(View.LAYER_TYPE_HARDWARE, null);
        } else {
            webView.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        }

        progressDialog = ProgressDialog.show(activity, "Loading ... ", "");

        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                // The dialog is dismissed on the first finished page; the null and isShowing
                // checks make later calls do nothing.
                if (progressDialog != null && progressDialog.isShowing()) {
                    progressDialog.dismiss();
                }
            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest req, WebResourceError rerr) {
                // Redirect to deprecated method, so you can use it in all SDK versions; that one
                // is only called for the page itself, so a failed image or script is left alone.
                if (req.isForMainFrame())
                    onReceivedError(view, rerr.getErrorCode(), rerr.getDescription().toString(), req.getUrl().toString());
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                // Each step is wrapped so an exception from stopping or clearing does not prevent
                // the error message from being shown.
                try {
                    view.stopLoading();
                } catch (Exception e) {
                }

                try {
                    view.clearView();
                } catch (Exception e) {
                }
                if (view.canGoBack()) {
                    view.goBack();
                }
                hideErrorPage(view);
                super.onReceivedError(view, errorCode, description, failingUrl);
            }

            private void hideErrorPage(WebView view) {
                view.loadData("<html>Unexpected error occurred. Please try again later.</html>", "text/html", null);
            }

        });

        if (isPostMethod()) {
            // getBytes encodes the post body with the platform default charset.
            webView.postUrl(url, postData.getBytes());
        } else {
            webView.loadUrl(url);
        }
    }
}
