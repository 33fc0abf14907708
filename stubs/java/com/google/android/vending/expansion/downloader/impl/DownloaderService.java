/*
 * Stand-in for the Play expansion downloader library's DownloaderService. Before any download the
 * Play licence check runs; its stand-in always refuses, so the download is recorded as unlicensed
 * and nothing is fetched.
 */
package com.google.android.vending.expansion.downloader.impl;

import android.app.IntentService;
import android.content.Intent;
import android.util.Log;

import com.google.android.vending.licensing.LicenseChecker;

public abstract class DownloaderService extends IntentService {

    private static final String PREFS_NAME = "ExpansionDownloader";

    public DownloaderService() {
        super("DownloaderService");
    }

    public abstract String getPublicKey();

    public abstract byte[] getSALT();

    public abstract String getAlarmReceiverClassName();

    /**
     * The intent is ignored here, unlike the library's service, which reads the notification
     * pending intent from it.
     */
    @Override
    protected void onHandleIntent(Intent intent) {
        new LicenseChecker(this, getPublicKey(), getSALT()).checkAccess(new LicenseChecker.Callback() {
            @Override
            public void dontAllow(String reason) {
                Log.d("Downloader", "Download refused: " + reason);
                getSharedPreferences(PREFS_NAME, MODE_PRIVATE).edit().putString("status", "unlicensed").commit();
            }
        });
    }
}
