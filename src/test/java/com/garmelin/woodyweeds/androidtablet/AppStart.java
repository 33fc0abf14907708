/*
 * Finds the launcher activity through the package's launch intent rather than naming it, and
 * builds it on Robolectric with an extra-large landscape screen and native graphics, so the
 * drawing is real. It then runs main-thread work until the token upload has logged or 20 seconds
 * pass, and prints those log lines. Finally it renders the window's decor view into a PNG and
 * prints every visible, non-empty text in the view tree, depth first.
 */
package com.garmelin.woodyweeds.androidtablet;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;

/**
 * The app's start on its host here, Robolectric, run by ./start (not part of the test suite): it
 * opens the manifest's launcher activity the way Android does, lets its start-up work finish,
 * writes a picture of the screen to target/start/screen.png and prints the screen's texts.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "xlarge-land")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {

    @Test
    public void start() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Every Android device has an ANDROID_ID; the host here has none until it is given one.
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, "3f8a2c61d0b94e57");
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // asSubclass throws ClassCastException if the manifest's launcher class is not an
        // Activity.
        Class<? extends Activity> launcher = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        // setup() takes the activity through create, start, post-create, resume and visible, so
        // its views are laid out before they are drawn.
        Activity screen = Robolectric.buildActivity(launcher, launch).setup().get();

        // Start-up work: the push registration in the background, then the token upload.
        long until = System.currentTimeMillis() + 20000;
        // Polls every 50 ms and runs queued main-thread work on each pass, until an UpDeviceToken
        // log appears or 20 s pass. If nothing logs in that time, no token line is printed and the
        // run goes on.
        while (ShadowLog.getLogsForTag("UpDeviceToken").isEmpty() && System.currentTimeMillis() < until) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("UpDeviceToken")) {
            System.out.println("Token upload: " + item.msg);
        }
        // One more pass runs any work the upload callback queued, so the drawing below reflects
        // it.
        shadowOf(Looper.getMainLooper()).idle();

        View root = screen.getWindow().getDecorView();
        // The bitmap takes the decor view's laid-out size. A zero width or height would make
        // createBitmap throw.
        Bitmap picture = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(picture));
        File png = new File("target/start/screen.png");
        // The result of mkdirs is ignored, so an existing target/start folder does no harm.
        png.getParentFile().mkdirs();
        try (OutputStream out = new FileOutputStream(png)) {
            // PNG is lossless, so the quality of 100 has no effect.
            picture.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screen " + screen.getClass().getSimpleName() + " (" + root.getWidth() + "x" + root.getHeight()
                + "), picture in " + png.getAbsolutePath());
        printTexts(root);
    }

    private static void printTexts(View view) {
        // isShown is false when this view or any ancestor is not visible, so a hidden branch is
        // skipped whole.
        if (!view.isShown()) {
            return;
        }
        // Only TextViews that hold some text are printed; buttons count too, since they extend
        // TextView.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  [" + ((TextView) view).getText() + "]");
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printTexts(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
