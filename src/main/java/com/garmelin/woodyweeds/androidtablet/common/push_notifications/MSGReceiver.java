/*
 * Receives GCM message broadcasts and logs their extras. It rebroadcasts the MESSAGE extra inside
 * the app as a local intent with action "Msg", then hands the original intent to MSGService
 * through startWakefulService, which holds a wake lock until MSGService calls
 * completeWakefulIntent.
 */
package com.garmelin.woodyweeds.androidtablet.common.push_notifications;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v4.content.WakefulBroadcastReceiver;
import android.util.Log;

public class MSGReceiver extends WakefulBroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {

        if (intent != null) {
            Bundle extras = intent.getExtras();
            bundle2string(extras);
            Intent msgrcv = new Intent("Msg");
            msgrcv.putExtra("MESSAGE", extras.getString("MESSAGE"));
            LocalBroadcastManager.getInstance(context).sendBroadcast(msgrcv);
            ComponentName comp = new ComponentName(context.getPackageName(), MSGService.class.getName());
            startWakefulService(context, (intent.setComponent(comp)));
            setResultCode(Activity.RESULT_OK);
        }
    }

    /**
     * Builds and logs text of the form Bundle{ key => value; }Bundle, so a single MESSAGE=hi entry
     * gives "Bundle{ MESSAGE => hi; }Bundle". Null input returns null and logs nothing.
     */
    public static String bundle2string(Bundle bundle) {
        if (bundle == null) {
            return null;
        }
        String string = "Bundle{";
        for (String key : bundle.keySet()) {
            string += " " + key + " => " + bundle.get(key) + ";";
        }
        string += " }Bundle";
        Log.d("DEVLOG","string= "+ string);
        return string;
    }
}
