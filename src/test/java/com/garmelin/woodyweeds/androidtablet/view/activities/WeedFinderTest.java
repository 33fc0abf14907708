/*
 * Drives the weed finder and the weed page WeedsAttributeLocal: weed-type check boxes narrow the
 * grid, a grid tap opens the weed, and the weed's control-option list and page links lead to
 * ControlOptionDetail, HerbicideSideLocal and the video screen. html reads the HTML last loaded
 * into a screen's WebView, and followLink hands a URL to the screen's WebViewClient as a link tap
 * would, then returns the screen that was started.
 */
package com.garmelin.woodyweeds.androidtablet.view.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.webkit.WebView;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import com.garmelin.woodyweeds.androidtablet.AppTestSupport;
import com.garmelin.woodyweeds.androidtablet.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class WeedFinderTest {

    @Before
    public void setUp() {
        AppTestSupport.setUpApp();
    }

    static String html(Activity screen) {
        WebView page = screen.findViewById(R.id.webkit);
        return shadowOf(page).getLastLoadDataWithBaseURL().data;
    }

    /** Follows a link of the screen's page the way the page's WebView hands it to the screen. */
    static Activity followLink(Activity screen, String url) {
        WebView page = screen.findViewById(R.id.webkit);
        // True means the screen handles the link itself instead of letting the WebView load it.
        assertTrue(shadowOf(page).getWebViewClient().shouldOverrideUrlLoading(page, url));
        return AppTestSupport.startNext(screen);
    }

    @Test
    public void weedTypesNarrowTheGridAndATapOpensTheWeed() {
        WeedFinder finder = AppTestSupport.start(WeedFinder.class, new Intent());
        GridView grid = finder.findViewById(R.id.gridView1);
        assertEquals(Arrays.asList("Blackberry", "Camphor Laurel", "Cats Claw Creeper", "Lantana", "Privet"),
                HerbicideFinderTest.gridNames(grid));

        // weed types by name: Shrubs, Trees, Vines
        ListView types = finder.findViewById(R.id.listView1_weed_category);
        // Trees, row 1, keeps Camphor Laurel and Privet; adding Vines, row 2, brings in Blackberry
        // and Cats Claw Creeper as well, so ticked types add up rather than narrow each other.
        HerbicideFinderTest.check(types, 1, R.id.checkBox1);
        assertEquals(Arrays.asList("Camphor Laurel", "Privet"), HerbicideFinderTest.gridNames(grid));
        HerbicideFinderTest.check(types, 2, R.id.checkBox1);
        assertEquals(Arrays.asList("Blackberry", "Camphor Laurel", "Cats Claw Creeper", "Privet"),
                HerbicideFinderTest.gridNames(grid));

        // Grid position 3 is Privet here, and its extra is 5, not a grid position; Lantana below
        // has extra 1.
        grid.performItemClick(null, 3, 0);
        Activity weed = AppTestSupport.startNext(finder);
        assertEquals(WeedsAttributeLocal.class, weed.getClass());
        assertEquals("5", weed.getIntent().getStringExtra("postion"));
        assertTrue(html(weed).contains("<h1>Privet</h1>"));
    }

    @Test
    public void weedShowsItsControlOptionsAndItsLinksOpenHerbicideAndVideo() {
        Intent lantana = new Intent().putExtra("postion", "1");
        WeedsAttributeLocal weed = AppTestSupport.start(WeedsAttributeLocal.class, lantana);
        String page = html(weed);
        assertTrue(page.contains("<h1>Lantana</h1>"));
        // pictures come from the expansion folder, not the assets
        assertTrue(page.contains("/Android/obb/com.garmelin.woodyweeds.androidtablet/main.4.com.garmelin.woodyweeds.androidtablet/img/lantana.jpg"));

        ListView options = weed.findViewById(R.id.listControlOptions);
        // the list starts with its header row
        assertEquals(3, options.getAdapter().getCount());
        // With the header at row 0, row 2 holds the second control option.
        TextView second = options.getAdapter().getView(2, null, options).findViewById(R.id.tv_catid);
        assertEquals("Stump Guard", second.getText().toString());
        options.getAdapter().getView(2, null, options).performClick();
        Activity option = AppTestSupport.startNext(weed);
        assertEquals(ControlOptionDetail.class, option.getClass());
        assertTrue(html(option).contains("<h1>Stump Guard</h1>"));
        ListView pdfs = option.findViewById(R.id.listadditionalMaterials);
        assertEquals(2, pdfs.getAdapter().getCount());
        // RESULT_CANCELED matches the activity default when no result is set.
        option.onBackPressed();
        assertEquals(Activity.RESULT_CANCELED, shadowOf(option).getResultCode());
        assertTrue(option.isFinishing());

        // Herb links name a herbicide by a lower-case hyphenated form of its name, here Leaf Burn;
        // video links carry a number, and 3 is expected to open the video screen on Basal Bark.
        Activity herbicide = followLink(weed, "herb://leaf-burn");
        assertEquals(HerbicideSideLocal.class, herbicide.getClass());
        assertTrue(html(herbicide).contains("<h1>Leaf Burn</h1>"));

        Activity video = followLink(weed, "video://3");
        assertEquals(applicationMethods.class, video.getClass());
        TextView videoName = video.findViewById(R.id.introTextBelow);
        assertEquals("Basal Bark", videoName.getText().toString());
    }
}
