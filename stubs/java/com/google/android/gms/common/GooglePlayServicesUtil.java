/*
 * Stand-in for Google Play services' GooglePlayServicesUtil: this host has no Play services app,
 * so the stand-in reports it as present and usable, and nothing is ever to be resolved.
 */
package com.google.android.gms.common;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;

public final class GooglePlayServicesUtil {

    private GooglePlayServicesUtil() {
    }

    public static int isGooglePlayServicesAvailable(Context context) {
        return ConnectionResult.SUCCESS;
    }

    /** No error of the stand-in can be fixed by the user. */
    public static boolean isUserRecoverableError(int errorCode) {
        return false;
    }

    /**
     * requestCode is ignored here; the library uses it for the result of the dialog's fix.
     */
    public static Dialog getErrorDialog(int errorCode, Activity activity, int requestCode) {
        return new AlertDialog.Builder(activity)
                .setMessage("Google Play services error " + errorCode)
                .setPositiveButton(android.R.string.ok, null)
                .create();
    }
}
