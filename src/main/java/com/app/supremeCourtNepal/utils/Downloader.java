/*
 * Queues one file with the system DownloadManager, saving it under the given title inside the
 * DOWNLOAD_DIRECTORY folder of the public Downloads directory. It returns the id the manager
 * assigns, so the caller can track the download.
 */
package com.app.supremeCourtNepal.utils;

import android.app.DownloadManager;
import android.content.Context;
import android.net.Uri;
import android.os.Environment;
import android.util.Log;
import android.view.View;

import java.io.File;

public class Downloader {

    private static DownloadManager downloadManager;

    public static long downloadData(Uri uri, View view, String title, Context context) {

        long downloadReference = 0;

        File folder = new File(Environment.getExternalStorageDirectory() + "/" + Constants.DOWNLOAD_DIRECTORY);

        downloadManager = (DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);

        DownloadManager.Request request = new DownloadManager.Request(uri);
        request.setTitle("File Downloading");
        request.setDescription("Downloading file please wait...");

        if (!folder.exists()) {
            folder.mkdir();
            Log.e("supreme", "Directory Created.");
        }

        request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, Constants.DOWNLOAD_DIRECTORY + "/" + title);
        // The notification stays visible while downloading and after completion.
        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
        // enqueue returns at once; the system service fetches the file in the background.
        downloadReference = downloadManager.enqueue(request);

        return downloadReference;
    }
}
