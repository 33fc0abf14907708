/*
 * Helpers shared by the tests. setUpApp resets state before each test, start builds an activity
 * through its full start-up and then runs pending main-thread work, and startNext follows the last
 * intent an activity fired. Because AsyncTask bodies run inline, a single idle of the main looper
 * finishes both a task and its posted callbacks.
 */
package com.garmelin.woodyweeds.androidtablet;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import java.io.File;

/**
 * Shared set-up of the app's tests: a fresh copy of the shipped database, background tasks run
 * in step with the main looper.
 */
public final class AppTestSupport {

    /**
     * Private constructor, since the class only holds static helpers.
     */
    private AppTestSupport() {
    }

    /**
     * Drops the database copy a previous run left, so dbhelp copies the shipped one again, and
     * forgets the screen an earlier test left current.
     */
    public static void setUpApp() {
        MyApplication.setCurrentActivity(null);
        // delete() returns false when no copy exists, and that result is ignored.
        new File("/data/data/com.garmelin.woodyweeds.androidtablet/databases/woodyweedsapp.sqlite").delete();
        // Each task runs on the calling thread as soon as it is executed, so its result is ready
        // when idle() runs the callbacks it posted.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
    }

    public static <T extends Activity> T start(Class<T> screen, Intent intent) {
        T activity = Robolectric.buildActivity(screen, intent).setup().get();
        idle();
        return activity;
    }

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The screen the app asked Android to open next, started the way Android would start it. */
    public static Activity startNext(Activity from) {
        // Consumes the intent, so a second call returns the one fired before it, if any.
        Intent next = shadowOf(from).getNextStartedActivity();
        try {
            @SuppressWarnings("unchecked")
            Class<? extends Activity> screen = (Class<? extends Activity>) Class.forName(next.getComponent().getClassName());
            return start(screen, next);
        } catch (ClassNotFoundException e) {
            // A class named in an intent but missing from the classpath fails the test, instead of
            // surfacing a checked exception.
            throw new AssertionError(e);
        }
    }
}
