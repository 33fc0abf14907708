/*
 * Multidex-enabled application class that keeps one static activity reference, which other code
 * writes and reads through the static setter and getter.
 */
package com.garmelin.woodyweeds.androidtablet;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.support.multidex.MultiDexApplication;

public class MyApplication extends MultiDexApplication {

    /**
     * A strong static reference, so the last activity passed in stays reachable until replaced;
     * null until first set.
     */
    @SuppressLint("StaticFieldLeak") private static Activity currentActivity;

    @Override
    public void onCreate() {
        super.onCreate();
    }

    public static void setCurrentActivity(Activity activity) {
        currentActivity = activity;
    }

    public static Activity getCurrentActivity() {
        return currentActivity;
    }

}
