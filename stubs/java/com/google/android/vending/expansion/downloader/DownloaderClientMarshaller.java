/*
 * Stand-in for the Play expansion downloader library's DownloaderClientMarshaller, with only the
 * call the app makes. It starts the download service while the app's main expansion file is not
 * in its expansion folder.
 */
package com.google.android.vending.expansion.downloader;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.util.Log;

import java.io.File;

public class DownloaderClientMarshaller {

    public static final int NO_DOWNLOAD_REQUIRED = 0;
    public static final int DOWNLOAD_REQUIRED = 2;

    /**
     * Returns NO_DOWNLOAD_REQUIRED when main.&lt;versionCode&gt;.&lt;package&gt;.obb is present,
     * otherwise starts serviceClass and returns DOWNLOAD_REQUIRED.
     */
    public static int startDownloadServiceIfRequired(Context context, Intent intent, Class<?> serviceClass)
            throws PackageManager.NameNotFoundException {
        String pkg = context.getPackageName();
        int versionCode = context.getPackageManager().getPackageInfo(pkg, 0).versionCode;
        File expansion = new File(context.getObbDir(), "main." + versionCode + "." + pkg + ".obb");
        if (expansion.isFile()) {
            Log.d("Downloader", "Expansion file present: " + expansion);
            return NO_DOWNLOAD_REQUIRED;
        }
        Log.d("Downloader", "Expansion file missing, starting " + serviceClass.getName());
        // The intent argument is ignored, unlike the library, which passes its pending intent to
        // the service for the download notification.
        context.startService(new Intent(context, serviceClass));
        return DOWNLOAD_REQUIRED;
    }
}
