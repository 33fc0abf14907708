/*
 * Responds to a broadcast by asking the expansion-file downloader library to start
 * WoodyDownloaderService only when the expansion download is still needed.
 */
package com.garmelin.woodyweeds.androidtablet.common.broadcastReceivers;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;

import com.garmelin.woodyweeds.androidtablet.model.core.WoodyDownloaderService;
import com.google.android.vending.expansion.downloader.DownloaderClientMarshaller;

public class WoodyAlarmReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        try {
            // The library decides from the intent and stored download state whether the service
            // must start.
            DownloaderClientMarshaller.startDownloadServiceIfRequired(context, intent, WoodyDownloaderService.class);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
    }
}
