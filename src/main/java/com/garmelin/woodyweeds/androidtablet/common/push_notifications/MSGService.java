/*
 * For each intent forwarded by MSGReceiver, runs on an IntentService worker thread and turns the
 * MESSAGE extra into a system notification that opens NotifyRouter. It then releases the wake lock
 * taken by startWakefulService.
 */
package com.garmelin.woodyweeds.androidtablet.common.push_notifications;

import android.app.IntentService;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.NotificationCompat;

import com.garmelin.woodyweeds.androidtablet.R;
import com.garmelin.woodyweeds.androidtablet.common.utils.Notify;
import com.garmelin.woodyweeds.androidtablet.view.activities.NotifyRouter;

public class MSGService extends IntentService {

    NotificationCompat.Builder notification;
    NotificationManager manager;

    public MSGService() {
        super("MSGService");
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        Bundle extras = intent.getExtras();
        sendNotification(extras, "Woody Weed App");
        // Must run after the notification is posted, so the device stays awake until the work is
        // done.
        MSGReceiver.completeWakefulIntent(intent);
    }

    private void sendNotification(Bundle extras, String title) {
        // The same random code serves as both the PendingIntent request code and the notification
        // id. Each message therefore gets its own notification and intent instead of replacing an
        // earlier one, unless two codes collide.
        int requestCode = Notify.randomRequestCodeNotify();
        String msg = extras.getString("MESSAGE");
        Intent intent = new Intent(this, NotifyRouter.class);
        intent.putExtra("MESSAGE", msg);

        // start in a new task and clear activities above the target
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                | Intent.FLAG_ACTIVITY_CLEAR_TOP);

        notification = new NotificationCompat.Builder(this);
        notification.setContentTitle(title);
        notification.setContentText(msg);
        notification.setTicker(msg);
        notification.setSmallIcon(R.drawable.newappicon);
        // FLAG_UPDATE_CURRENT refreshes the MESSAGE extra if a matching PendingIntent already
        // exists.
        PendingIntent pendingIntent = PendingIntent.getActivity(this, requestCode, intent, PendingIntent.FLAG_UPDATE_CURRENT);
        notification.setContentIntent(pendingIntent);
        notification.setAutoCancel(true);

        manager = (NotificationManager) this.getSystemService(Context.NOTIFICATION_SERVICE);
        manager.notify(requestCode, notification.build());
    }
}
