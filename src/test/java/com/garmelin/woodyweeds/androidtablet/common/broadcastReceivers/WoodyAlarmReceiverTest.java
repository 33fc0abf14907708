/*
 * Checks that the alarm receiver starts WoodyDownloaderService on a fresh Robolectric application,
 * where no expansion file exists. The started service is read from the application's shadow, so
 * the service never actually runs.
 */
package com.garmelin.woodyweeds.androidtablet.common.broadcastReceivers;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import com.garmelin.woodyweeds.androidtablet.model.core.WoodyDownloaderService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class WoodyAlarmReceiverTest {

    @Test
    public void alarmStartsTheDownloadServiceWhileTheExpansionFileIsMissing() {
        Application app = RuntimeEnvironment.getApplication();
        // The receiver is called directly with a blank intent, not reached through a broadcast.
        new WoodyAlarmReceiver().onReceive(app, new Intent());
        assertEquals(WoodyDownloaderService.class.getName(),
                shadowOf(app).getNextStartedService().getComponent().getClassName());
    }
}
