/*
 * Checks navigation between the app's screens with Robolectric. Each click is judged by the class
 * named in the intent it starts, read through the activity's shadow, without opening that screen.
 * It also checks the home buttons' widths, which are derived from the display width, the Back key
 * on the treatment screen, and that two detail screens open. Every test starts from a fresh copy
 * of the database.
 */
package com.garmelin.woodyweeds.androidtablet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.garmelin.woodyweeds.androidtablet.view.activities.Herbicide;
import com.garmelin.woodyweeds.androidtablet.view.activities.MainActivity;
import com.garmelin.woodyweeds.androidtablet.view.activities.WeedFinder;
import com.garmelin.woodyweeds.androidtablet.view.activities.WeedsAttribute;
import com.garmelin.woodyweeds.androidtablet.view.activities.herbicideAttributes;
import com.garmelin.woodyweeds.androidtablet.view.activities.applicationMethods;
import com.garmelin.woodyweeds.androidtablet.view.activities.treatment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowProgressDialog;

@RunWith(RobolectricTestRunner.class)
public class HomeScreenTest {

    @Before
    public void setUp() {
        AppTestSupport.setUpApp();
    }

    @Test
    public void homeButtonsOpenTheFourFinders() {
        MainActivity home = AppTestSupport.start(MainActivity.class, new Intent());
        int[] buttons = {R.id.weeds_BT, R.id.herbicides_BT, R.id.app_methods_BT, R.id.treatment_methods_BT};
        // Parallel to buttons: index i is the screen expected from button i.
        Class<?>[] screens = {WeedFinder.class, Herbicide.class, applicationMethods.class, treatment.class};
        for (int i = 0; i < buttons.length; i++) {
            home.findViewById(buttons[i]).performClick();
            // getNextStartedActivity removes the intent it returns, so each pass reads only the
            // click just made.
            Intent next = shadowOf(home).getNextStartedActivity();
            assertEquals(screens[i].getName(), next.getComponent().getClassName());
        }
        int width = home.getWindowManager().getDefaultDisplay().getWidth();
        // The widths are percentages of the display width, truncated to int. On a 1280-pixel
        // display that is 197 for weeds_BT (197.12) and 245 for leftbutton (245.12).
        assertEquals((int) (15.4f / 100 * width), home.findViewById(R.id.weeds_BT).getLayoutParams().width);
        assertEquals((int) (19.15f / 100 * width), home.findViewById(R.id.leftbutton).getLayoutParams().width);
    }

    @Test
    public void bottomBarOpensEachScreenAndBackOnTreatmentLeadsHome() {
        treatment screen = AppTestSupport.start(treatment.class, new Intent());
        // The treatment screen's bottom bar uses the same ids as WeedFinder's.
        int[] bar = {R.id.weedfinder_home, R.id.weedfinder_weed, R.id.weedfinder_herbicide,
                R.id.weedfinder_appmethod, R.id.weedfinder_treatment};
        Class<?>[] screens = {MainActivity.class, WeedFinder.class, Herbicide.class, applicationMethods.class, treatment.class};
        for (int i = 0; i < bar.length; i++) {
            screen.findViewById(bar[i]).performClick();
            assertEquals(screens[i].getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        }
        // On this screen Back opens the home screen rather than just closing: the test expects a
        // MainActivity intent with CLEAR_TOP, and this screen finishing.
        screen.onBackPressed();
        Intent home = shadowOf(screen).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), home.getComponent().getClassName());
        // CLEAR_TOP is tested as a bit, since other flags may be set as well.
        assertTrue((home.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);
        assertTrue(screen.isFinishing());
    }

    @Test
    public void webModeDetailScreensOpenFromTheLocalDatabase() {
        // The extra key is spelled "postion", the same spelling WeedFinder uses for its detail
        // screen.
        WeedsAttribute weed = AppTestSupport.start(WeedsAttribute.class, new Intent().putExtra("postion", "2"));
        // The loading dialog is already hidden once start has run the main looper, so the screen
        // finished loading within that pass.
        assertFalse(ShadowProgressDialog.getLatestDialog().isShowing());
        weed.findViewById(R.id.txtHersFinder).performClick();
        assertEquals(WeedFinder.class.getName(), shadowOf(weed).getNextStartedActivity().getComponent().getClassName());

        // Started with an empty intent, so this screen opens without any extras.
        herbicideAttributes herbicide = AppTestSupport.start(herbicideAttributes.class, new Intent());
        herbicide.findViewById(R.id.txtHersFinder).performClick();
        assertEquals(Herbicide.class.getName(), shadowOf(herbicide).getNextStartedActivity().getComponent().getClassName());
    }
}
