/*
 * Drives the herbicide finder: a grid of herbicide names is narrowed by a search box and by two
 * check-box lists, weed types and application methods, whose filters combine so that only
 * herbicides passing both stay. A grid tap opens HerbicideSideLocal with the herbicide's postion
 * extra. gridNames and check build each row afresh through the adapter's getView, so they do not
 * depend on which rows are on screen; WeedFinderTest reuses both.
 */
package com.garmelin.woodyweeds.androidtablet.view.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.garmelin.woodyweeds.androidtablet.AppTestSupport;
import com.garmelin.woodyweeds.androidtablet.R;
import com.garmelin.woodyweeds.androidtablet.common.database.dbhelp;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class HerbicideFinderTest {

    @Before
    public void setUp() {
        AppTestSupport.setUpApp();
    }

    /** The names the grid shows, in grid order. */
    static List<String> gridNames(GridView grid) {
        // Each row is inflated with a null convertView and its tv_catid text read, so the list
        // follows the adapter's data in order.
        List<String> names = new ArrayList<String>();
        ListAdapter adapter = grid.getAdapter();
        for (int i = 0; i < adapter.getCount(); i++) {
            names.add(((TextView) adapter.getView(i, null, grid).findViewById(R.id.tv_catid)).getText().toString());
        }
        return names;
    }

    /** Taps the check box of a row of one of the filter lists. */
    static void check(ListView list, int position, int checkBoxId) {
        // Clicking a freshly built row works because the click reaches the listener the adapter
        // sets in getView; the checked state outlives the row, as a row rebuilt later still shows
        // it ticked.
        View row = list.getAdapter().getView(position, null, list);
        row.findViewById(checkBoxId).performClick();
    }

    @Test
    public void searchAndFiltersNarrowTheGridAndATapOpensTheHerbicide() {
        Herbicide finder = AppTestSupport.start(Herbicide.class, new Intent());
        GridView grid = finder.findViewById(R.id.gridView1);
        assertEquals(Arrays.asList("Bark Shield", "Leaf Burn", "Stem Jet", "Stump Guard"), gridNames(grid));

        EditText search = finder.findViewById(R.id.textView22_search);
        // The search ignores case: "st" keeps Stem Jet and Stump Guard.
        search.setText("st");
        assertEquals(Arrays.asList("Stem Jet", "Stump Guard"), gridNames(grid));
        search.setText("");

        // weed types in table order: Shrubs, Vines, Trees
        ListView weedTypes = finder.findViewById(R.id.listView1_herbicide_category);
        check(weedTypes, 1, R.id.checkBox1);
        assertEquals(Arrays.asList("Bark Shield", "Leaf Burn", "Stump Guard"), gridNames(grid));

        // application methods by name: Basal Bark, Cut Stump, Foliar Spray, Stem Injection
        ListView methods = finder.findViewById(R.id.listView1_herbicide_herbicide);
        // Cut Stump on top of Vines leaves only Stump Guard, so the two lists narrow the grid
        // together.
        check(methods, 1, R.id.checkBox1_1);
        assertEquals(Arrays.asList("Stump Guard"), gridNames(grid));

        check(weedTypes, 1, R.id.checkBox1);
        // Checked as a set, since the order after a filter is removed is not relied on.
        List<String> byMethod = gridNames(grid);
        assertEquals(2, byMethod.size());
        assertTrue(byMethod.containsAll(Arrays.asList("Stem Jet", "Stump Guard")));

        // The position comes from the list just read, since the set check left Stump Guard's place
        // open.
        grid.performItemClick(null, byMethod.indexOf("Stump Guard"), 0);
        HerbicideSideLocal detail = (HerbicideSideLocal) AppTestSupport.startNext(finder);
        assertEquals("3", detail.getIntent().getStringExtra("postion"));
        WebView page = detail.findViewById(R.id.webkit);
        // The detail page arrives through loadDataWithBaseURL, whose last data the shadow keeps.
        assertTrue(shadowOf(page).getLastLoadDataWithBaseURL().data.contains("<h1>Stump Guard</h1>"));
        ListView pdfs = detail.findViewById(R.id.listadditionalMaterials);
        assertEquals(2, pdfs.getAdapter().getCount());
    }

    @Test
    public void aFilterThatMatchesNoHerbicideEmptiesTheGrid() {
        // Rows added before the screen starts show up in its lists: Grasses becomes weed-type row
        // 3 and Wick Wiping method row 4.
        dbhelp db = new dbhelp(RuntimeEnvironment.getApplication());
        db.query_insert("ZWEEDTYPE", new String[] {"Z_PK", "ZNAME"}, new String[] {"4", "'Grasses'"});
        db.query_insert("ZAPPLICATIONMETHOD", new String[] {"Z_PK", "ZNAME"}, new String[] {"5", "'Wick Wiping'"});
        db.close();
        Herbicide finder = AppTestSupport.start(Herbicide.class, new Intent());
        GridView grid = finder.findViewById(R.id.gridView1);
        ListView weedTypes = finder.findViewById(R.id.listView1_herbicide_category);

        // Grasses, a weed type with no weeds, tapped on its check box and then on its row
        check(weedTypes, 3, R.id.checkBox1);
        assertEquals(0, grid.getAdapter().getCount());
        check(weedTypes, 3, R.id.checkBox1);
        assertEquals(4, grid.getAdapter().getCount());
        // A tap on the row's rlnMain view ticks the box too, as the rebuilt row below shows.
        check(weedTypes, 3, R.id.rlnMain);
        assertEquals(0, grid.getAdapter().getCount());
        View row = weedTypes.getAdapter().getView(3, null, weedTypes);
        assertTrue(((CheckBox) row.findViewById(R.id.checkBox1)).isChecked());
        check(weedTypes, 3, R.id.rlnMain);

        // Wick Wiping, a method no herbicide has
        ListView methods = finder.findViewById(R.id.listView1_herbicide_herbicide);
        check(methods, 4, R.id.checkBox1_1);
        assertEquals(0, grid.getAdapter().getCount());
    }

    @Test
    public void clearingTheSearchShowsTheCheckedWeedTypesHerbicidesAgain() {
        Herbicide finder = AppTestSupport.start(Herbicide.class, new Intent());
        GridView grid = finder.findViewById(R.id.gridView1);
        check((ListView) finder.findViewById(R.id.listView1_herbicide_category), 1, R.id.checkBox1);
        EditText search = finder.findViewById(R.id.textView22_search);
        search.setText("st");
        assertEquals(Arrays.asList("Stump Guard"), gridNames(grid));
        // Clearing the search goes back to the Vines-filtered list, not to all four herbicides.
        search.setText("");
        assertEquals(Arrays.asList("Bark Shield", "Leaf Burn", "Stump Guard"), gridNames(grid));

        // Grid position 2 is Stump Guard here, yet the extra is 3, as from the unfiltered grid, so
        // the extra follows the herbicide and not its place in the grid.
        grid.performItemClick(null, 2, 0);
        assertEquals("3", AppTestSupport.startNext(finder).getIntent().getStringExtra("postion"));
    }
}
