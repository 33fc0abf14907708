/*
 * Covers the push path on Robolectric. The first test checks the token upload at start-up against
 * a local MockWebServer. The other two deliver a GCM message as an ordered broadcast, hand it to
 * MSGService, post it as a notification and open it through NotifyRouter. deliver() drives the
 * broadcast and the service by hand and returns the notification's intent. The two message tests
 * start that intent to see where it leads with a screen already open and with none.
 */
package com.garmelin.woodyweeds.androidtablet.common.push_notifications;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.support.v4.content.LocalBroadcastManager;

import com.garmelin.woodyweeds.androidtablet.AppTestSupport;
import com.garmelin.woodyweeds.androidtablet.view.activities.MainActivity;
import com.garmelin.woodyweeds.androidtablet.view.activities.NotifyRouter;
import com.garmelin.woodyweeds.androidtablet.view.activities.treatment;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import java.net.InetAddress;
import java.net.URI;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

@RunWith(RobolectricTestRunner.class)
public class PushTest {

    private Application app;

    @Before
    public void setUp() {
        AppTestSupport.setUpApp();
        app = RuntimeEnvironment.getApplication();
    }

    @Test
    public void startingTheAppPostsItsTokenToTheBackend() throws Exception {
        // Answers the upload with a single queued JSON reply.
        MockWebServer backend = new MockWebServer();
        backend.enqueue(new MockResponse().setBody("{\"status\":\"ok\"}"));
        // Listens on loopback at the port taken from the woodyweeds.api.base system property.
        backend.start(InetAddress.getByName("127.0.0.1"), URI.create(System.getProperty("woodyweeds.api.base")).getPort());
        try {
            AppTestSupport.start(MainActivity.class, new Intent());
            // Waits up to 10 s for the enqueued upload; takeRequest returns null if nothing
            // arrives in that time.
            RecordedRequest request = backend.takeRequest(10, TimeUnit.SECONDS);
            assertEquals("POST", request.getMethod());
            assertEquals("/api/setDeviceToken/", request.getPath());
            JSONObject body = new JSONObject(request.getBody().readUtf8());
            assertEquals(2, body.getInt("DeviceType"));
            assertFalse(body.getString("DeviceToken").isEmpty());
        } finally {
            // Shut down even when an assertion fails, which frees the port for later tests.
            backend.shutdown();
        }
    }

    /** Delivers a GCM message and returns the intent its notification opens. */
    private Intent deliver(String message) {
        // The action and the package category are those of a GCM receive broadcast, so the app's
        // receiver for it gets the message.
        Intent gcm = new Intent("com.google.android.c2dm.intent.RECEIVE");
        gcm.addCategory(app.getPackageName());
        gcm.putExtra("MESSAGE", message);
        // Ordered, the way GCM delivers; the receiver only starts MSGService, which the next lines
        // check.
        app.sendOrderedBroadcast(gcm, null);
        AppTestSupport.idle();
        // The started service is read from the application's shadow, because the broadcast does
        // not run it.
        Intent toService = shadowOf(app).getNextStartedService();
        assertEquals(MSGService.class.getName(), toService.getComponent().getClassName());
        // onHandleIntent is called directly on this thread, so the notification is posted before
        // the next line runs.
        Robolectric.buildService(MSGService.class, toService).create().get().onHandleIntent(toService);
        List<Notification> posted = shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE))
                .getAllNotifications();
        Notification notification = posted.get(posted.size() - 1);
        // The saved intent is the one the notification's PendingIntent would start when tapped.
        return shadowOf(notification.contentIntent).getSavedIntent();
    }

    @Test
    public void pushMessageIsBroadcastNotifiedAndShownOverTheCurrentScreen() {
        final List<String> local = new ArrayList<String>();
        // A local receiver on action Msg records every message the service broadcasts inside the
        // app.
        LocalBroadcastManager.getInstance(app).registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                local.add(intent.getStringExtra("MESSAGE"));
            }
        }, new IntentFilter("Msg"));
        // With a screen open at delivery time, NotifyRouter shows the message over it as a dialog
        // instead of starting home.
        AppTestSupport.start(treatment.class, new Intent());

        Intent tap = deliver("Spray season opens");
        // Exactly one local broadcast carried the message.
        assertEquals("[Spray season opens]", local.toString());
        assertEquals(NotifyRouter.class.getName(), tap.getComponent().getClassName());
        NotifyRouter router = AppTestSupport.start(NotifyRouter.class, tap);

        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        assertEquals("Spray season opens", shadowOf(dialog).getMessage().toString());
        // Dismissing with the positive button finishes the router once the main looper runs.
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        AppTestSupport.idle();
        assertTrue(router.isFinishing());
    }

    @Test
    public void pushMessageWithNoScreenOpenStartsTheHomeScreenWithIt() {
        // No screen was started in this test, and setUpApp cleared the current one, so the router
        // has nothing to show the message over.
        Intent tap = deliver("Field day on Friday");
        NotifyRouter router = AppTestSupport.start(NotifyRouter.class, tap);
        // With no current screen, the router starts the home screen and then finishes.
        Intent home = shadowOf(router).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), home.getComponent().getClassName());
        assertTrue(router.isFinishing());

        // Starting home with the router's intent shows the message carried in it as an alert.
        AppTestSupport.start(MainActivity.class, home);
        assertEquals("Field day on Friday",
                shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
    }
}
