/*
 * Application subclass that stores itself in a static field on creation and lazily builds one
 * Volley request queue, with a disk cache in the app cache directory and an HttpURLConnection
 * stack. addToRequestQueue tags each request before adding it to that queue.
 */
package com.app.supremeCourtNepal.utils;

import android.app.Application;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.BasicNetwork;
import com.android.volley.toolbox.DiskBasedCache;
import com.android.volley.toolbox.HurlStack;

/**
 * The application: holds the one Volley request queue that APIHandler's requests go through.
 */
public class AppController extends Application {

    /**
     * Null until Application.onCreate runs.
     */
    private static AppController instance;
    private RequestQueue requestQueue;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
    }

    public static synchronized AppController getInstance() {
        return instance;
    }

    public RequestQueue getRequestQueue() {
        if (requestQueue == null) {
            // Built by hand: Volley.newRequestQueue names android.net.http.AndroidHttpClient.
            requestQueue = new RequestQueue(new DiskBasedCache(getCacheDir()), new BasicNetwork(new HurlStack()));
            // A queue built with its constructor dispatches nothing until start is called.
            requestQueue.start();
        }
        return requestQueue;
    }

    public <T> void addToRequestQueue(Request<T> request, String tag) {
        // The tag lets these requests be cancelled as a group through RequestQueue.cancelAll.
        request.setTag(tag);
        getRequestQueue().add(request);
    }
}
