/*
 * Obtains a GCM registration id for this device in two stages. registerGcm first checks that
 * Google Play services is usable, then registerRegId calls GoogleCloudMessaging.register on an
 * AsyncTask background thread and hands the id to a callback on the main thread. Both stages share
 * the wrapped Context, which must be an Activity when Play services reports a user-recoverable
 * error, because it is cast to show the resolution dialog.
 */
package com.garmelin.woodyweeds.androidtablet.common.push_notifications;

import android.app.Activity;
import android.content.Context;
import android.os.AsyncTask;
import android.util.Log;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GooglePlayServicesUtil;
import com.google.android.gms.gcm.GoogleCloudMessaging;

import java.io.IOException;

public class GCMToken {
    private final String TAG = "L2C";

    private Context context;
    private GoogleCloudMessaging gcm;
    private String SENDER_ID = "YOUR_GCM_SENDER_ID";
    private static final int PLAY_SERVICES_RESOLUTION_REQUEST = 9000;
    public interface RegIdCallback{
        void onComplete(String regId);
    }
    public interface RegisterGCMCallback {
        void regComplete(String gcmRegId);
    }
    public GCMToken(Context context) {
        this.context = context;
    }

    /**
     * When Play services is unavailable the callback is never invoked, so callers cannot rely on
     * regComplete to continue their flow.
     */
    public void registerGcm(final RegisterGCMCallback registerGCMCallback) {
        if (checkPlayServices()) {
            this.registerRegId(new RegIdCallback() {
                @Override
                public void onComplete(String regidGg) {
                    registerGCMCallback.regComplete(regidGg);
                }
            });
        }
    }

    /**
     * Returns true only for ConnectionResult.SUCCESS. A recoverable error shows the Play services
     * dialog, and any other result is only logged.
     */
    private boolean checkPlayServices() {
        int resultCode = GooglePlayServicesUtil.isGooglePlayServicesAvailable(context);
        if (resultCode != ConnectionResult.SUCCESS) {
            if (GooglePlayServicesUtil.isUserRecoverableError(resultCode)) {
                GooglePlayServicesUtil.getErrorDialog(resultCode, (Activity) context,
                        PLAY_SERVICES_RESOLUTION_REQUEST).show();
            } else {
                Log.i(TAG, "This device is not supported.");
            }
            return false;
        }
        return true;
    }




    public void registerRegId(final RegIdCallback regIdCallback) {

        new AsyncTask<Void, String, String>() {
            @Override
            protected void onPreExecute() {
            }
            @Override
            protected String doInBackground(Void... arg0) {
                // Stays null if register throws IOException, so onComplete then receives null.
                String strRegId = null;
                gcm = GoogleCloudMessaging.getInstance(context);
                try {
                    strRegId = gcm.register(SENDER_ID);
                    System.out.println("REgistrationID: " +strRegId);
                } catch (IOException e) {
                    e.printStackTrace();
                    System.out.println("Error 125");
                }

                return strRegId;
            }

            @Override
            protected void onPostExecute(String strRegId) {
                regIdCallback.onComplete(strRegId);
            }
        }.execute();

    }
    
}
