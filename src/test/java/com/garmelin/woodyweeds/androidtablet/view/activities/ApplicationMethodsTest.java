/*
 * Drives the application-methods video screen: its eight grid tiles and the numbered box views
 * choose a video whose name, description and header then show in text views. Back finishes the
 * screen and, once a video has been chosen, also starts ApplicationMethodOnBack, which offers the
 * same eight tiles and boxes.
 */
package com.garmelin.woodyweeds.androidtablet.view.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.GridView;
import android.widget.TextView;

import com.garmelin.woodyweeds.androidtablet.AppTestSupport;
import com.garmelin.woodyweeds.androidtablet.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ApplicationMethodsTest {

    @Before
    public void setUp() {
        AppTestSupport.setUpApp();
    }

    /**
     * Calls AppTestSupport.idle before reading the name view, and every video check after a click
     * goes through it.
     */
    static String shownVideo(Activity screen) {
        AppTestSupport.idle();
        return ((TextView) screen.findViewById(R.id.introTextBelow)).getText().toString();
    }

    @Test
    public void videoAndBoxTilesShowTheirVideoAndBackReopensTheList() {
        applicationMethods methods = AppTestSupport.start(applicationMethods.class, new Intent());
        GridView grid = methods.findViewById(R.id.gridView1);
        assertEquals(8, grid.getAdapter().getCount());

        // Position and id are both 4, the fifth tile, which is expected to be Foliar Spray.
        grid.performItemClick(null, 4, 4);
        assertEquals("Foliar Spray", shownVideo(methods));
        assertEquals("Wet the leaves evenly without run-off.",
                ((TextView) methods.findViewById(R.id.introTextBelowText)).getText().toString());
        assertEquals("Demonstration Videos",
                ((TextView) methods.findViewById(R.id.txtAppicationHeader)).getText().toString());

        methods.findViewById(R.id.box3).performClick();
        assertEquals("Hand Application", shownVideo(methods));

        methods.onBackPressed();
        assertTrue(methods.isFinishing());
        Activity list = AppTestSupport.startNext(methods);
        assertEquals(ApplicationMethodOnBack.class, list.getClass());
        assertEquals(8, ((GridView) list.findViewById(R.id.gridView1)).getAdapter().getCount());
        list.findViewById(R.id.box10).performClick();
        assertEquals("Basal Bark", shownVideo(list));
    }

    @Test
    public void backWithoutAVideoClosesTheList() {
        applicationMethods methods = AppTestSupport.start(applicationMethods.class, new Intent());
        methods.onBackPressed();
        // No started activity gives null here, so without a chosen video back opens no list
        // screen.
        assertEquals(null, shadowOf(methods).getNextStartedActivity());
        assertTrue(methods.isFinishing());
    }
}
