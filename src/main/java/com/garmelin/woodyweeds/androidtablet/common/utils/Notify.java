/*
 * Helpers for push messages. showNotifyFromPush shows a light dialog whose single positive button
 * dismisses it and then calls the optional HideNotify listener, and randomRequestCodeNotify
 * supplies request codes for notifications.
 */
package com.garmelin.woodyweeds.androidtablet.common.utils;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.ContextThemeWrapper;

import com.garmelin.woodyweeds.androidtablet.R;

import java.util.Random;

public class Notify {
    //show messeage box from push notificaion
    public static void showNotifyFromPush(Context context, String title, String auto_text, final HideNotify hideNotify){
        AlertDialog.Builder alert = new AlertDialog.Builder(new ContextThemeWrapper(context, android.R.style.Theme_DeviceDefault_Light_Dialog));

        alert.setTitle(title)
                .setCancelable(false)
                .setMessage(auto_text)
                .setPositiveButton(android.R.string.yes, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        if (hideNotify != null) {
                            hideNotify.onHide();
                        }
                    }
                })
                .setIcon(R.drawable.newappicon_dialog)
                .show();
    }
    public interface HideNotify {
        void onHide();
    }
    // create random code
    public static int randomRequestCodeNotify() {
        // nextInt(100000) returns 0 to 99999 inclusive, and a fresh Random is created on each
        // call.
        int max = 100000;

        Random rn = new Random();
        return rn.nextInt(max);
    }
}
