/*
 * Checks JSONparser.parse on small product responses: each entry of the product array gives one
 * map, in array order, and a product value that is not an array gives an empty list.
 */
package com.garmelin.woodyweeds.androidtablet.model.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.HashMap;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class JSONparserTest {

    @Test
    public void completeProductsAreMappedAndAnIncompleteOneGivesAnEmptyMap() throws Exception {
        // The two products differ only in the second lacking a currency object, and that one is
        // expected back as an empty map; the first keeps catid as an Integer and its imagename
        // under imagename_path.
        JSONObject json = new JSONObject("{\"product\":["
                + "{\"catid\":7,\"imagename\":\"a.png\",\"productname\":\"A\",\"productproduct\":\"x\",\"currency\":{\"code\":\"AUD\"}},"
                + "{\"catid\":8,\"imagename\":\"b.png\",\"productname\":\"B\",\"productproduct\":\"y\"}]}");
        List<HashMap<String, Object>> products = new JSONparser().parse(json);
        assertEquals(2, products.size());
        assertEquals(7, products.get(0).get("catid"));
        assertEquals("a.png", products.get(0).get("imagename_path"));
        assertTrue(products.get(1).isEmpty());
    }

    @Test
    public void aResponseWithoutAProductArrayGivesNoProducts() throws Exception {
        assertTrue(new JSONparser().parse(new JSONObject("{\"product\":{}}")).isEmpty());
    }
}
