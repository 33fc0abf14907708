package com.garmelin.woodyweeds.androidtablet.model.core;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Turns the "product" array into maps keyed "catid" (Integer) and "imagename_path" (String).
 */
public class JSONparser {

    // Receives a JSONObject and returns a list
    public   List<HashMap<String,Object>> parse(JSONObject jObject){

        JSONArray jProducts = new JSONArray();
        try {
            // Retrieves all the elements in the 'product' array
            jProducts = jObject.getJSONArray("product");
        } catch (JSONException e) {
            // If "product" is missing or is not an array, jProducts stays empty and no product
            // is listed.
            e.printStackTrace();
        }
        // each json object in the array represents a product
        return getProducts(jProducts);
    }

    private   List<HashMap<String, Object>> getProducts(JSONArray jProducts){
        int productCount = jProducts.length();
        List<HashMap<String, Object>> productList = new ArrayList<HashMap<String, Object>>();
        HashMap<String, Object> product = null;

        // Taking each product, parses and adds to list object
        for(int i=0; i<productCount;i++){
            try {
                // getProduct never throws JSONException, so every element adds an entry, possibly an
                // empty map.
                product = getProduct((JSONObject)jProducts.get(i));
                productList.add(product);

            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return productList;
    }

    // Parsing a product JSON object
    private HashMap<String, Object> getProduct(JSONObject jProduct){

        HashMap<String, Object> product = new HashMap<String, Object>();
        String imagename ="";

        // A missing field, even an unused one, stops parsing before any put. An incomplete product
        // therefore gives an empty map, never a partial one.
        try {
            int catid = jProduct.getInt("catid");
            imagename = jProduct.getString("imagename");
            // these fields are required to be present, their values are not used
            jProduct.getString("productname");
            jProduct.getString("productproduct");
            jProduct.getJSONObject("currency").getString("code");

            product.put("catid", catid);
            product.put("imagename_path", imagename);

        } catch (JSONException e) {
            e.printStackTrace();
        }

        return product;
    }

}
