/*
 * Runs dbhelp's queries against a fresh copy of the shipped database and compares the names they
 * return with the rows the database ships with. Filters are passed as id lists built by ids(), and
 * results are read through column(), which walks a cursor from its current position. The last test
 * checks that the file is copied only when it is missing and that DBRESET restores it.
 */
package com.garmelin.woodyweeds.androidtablet.common.database;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.database.Cursor;

import com.garmelin.woodyweeds.androidtablet.AppTestSupport;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.TreeSet;

@RunWith(RobolectricTestRunner.class)
public class dbhelpTest {

    private Application app;

    @Before
    public void setUp() {
        AppTestSupport.setUpApp();
        app = RuntimeEnvironment.getApplication();
    }

    /**
     * Wraps the ids in a new ArrayList, the list type the filter queries are given.
     */
    private static ArrayList<String> ids(String... ids) {
        return new ArrayList<String>(Arrays.asList(ids));
    }

    /** The column's values over all rows, nulls left out. */
    private static List<String> column(Cursor cursor, String name) {
        List<String> values = new ArrayList<String>();
        // Starts from the cursor's current position. A fresh cursor sits before its first row, so
        // every row is read.
        while (cursor.moveToNext()) {
            String value = cursor.getString(cursor.getColumnIndex(name));
            if (value != null) {
                values.add(value);
            }
        }
        return values;
    }

    @Test
    public void filtersFindTheHerbicidesForWeedTypesAndApplicationMethods() {
        dbhelp db = new dbhelp(app);
        // weed type 2 (Vines): Blackberry and Cats Claw Creeper
        assertEquals(Arrays.asList("Bark Shield", "Leaf Burn", "Stump Guard"),
                column(db.query_Both_herbicideAndweeds(ids("2")), "zname"));
        // application method 2 (Cut Stump)
        assertEquals(new TreeSet<String>(Arrays.asList("Stem Jet", "Stump Guard")),
                new TreeSet<String>(column(db.query_Both_herbicide(ids("2")), "ZNAME")));
        // Passing both filters keeps only herbicides that appear in both results: Stump Guard is
        // the one name the two lists above share.
        assertEquals(Arrays.asList("Stump Guard"),
                column(db.query_Both_herbicideAndweeds_SahiBoth(ids("2"), ids("2")), "zname"));
        // Compared as a list, so the query's row order is checked as well.
        assertEquals(Arrays.asList("Camphor Laurel", "Privet"),
                column(db.query_Weed_Category(ids("3")), "ZNAME"));
    }

    @Test
    public void controlOptionsOfAWeedAreItsHerbicides() {
        Cursor options = new dbhelp(app).query_Control_options("1");
        // Weed 1's options are the herbicides linked to it, compared in order.
        assertEquals(Arrays.asList("Leaf Burn", "Stump Guard"), column(options, "ZNAME"));
    }

    @Test
    public void databaseIsCopiedOnceAndResetCopiesItAgain() {
        dbhelp db = new dbhelp(app);
        // Writes to the copied file, which now exists.
        db.Delete_table("ZWEEDMODEL");
        // The file exists now, so a second opening keeps what was written to it.
        assertEquals(0, new dbhelp(app).query("ZWEEDMODEL").getCount());
        // DBRESET takes a context and copies the shipped file back, so the next dbhelp sees all 5
        // ZWEEDMODEL rows again.
        db.DBRESET(app);
        assertEquals(5, new dbhelp(app).query("ZWEEDMODEL").getCount());
    }
}
