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

        JSONArray jCountries = new JSONArray();
        try {
            // Retrieves all the elements in the 'product' array
            jCountries = jObject.getJSONArray("product");
        } catch (JSONException e) {
            // If "product" is missing or is not an array, jCountries stays empty and no product
            // is listed.
            e.printStackTrace();
        }
        // each json object in the array represents a product
        return list1(jCountries);
    }

    private   List<HashMap<String, Object>> list1(JSONArray jCountries){
        int country1Count = jCountries.length();
        List<HashMap<String, Object>> countryList = new ArrayList<HashMap<String, Object>>();
        HashMap<String, Object> country = null;

        // Taking each product, parses and adds to list object
        for(int i=0; i<country1Count;i++){
            try {
                // hash1 never throws JSONException, so every element adds an entry, possibly an
                // empty map.
                country = hash1((JSONObject)jCountries.get(i));
                countryList.add(country);

            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return countryList;
    }

    // Parsing a product JSON object
    private HashMap<String, Object> hash1(JSONObject jCountry){

        HashMap<String, Object> country = new HashMap<String, Object>();
        String imagename ="";

        // A missing field, even an unused one, stops parsing before any put. An incomplete product
        // therefore gives an empty map, never a partial one.
        try {
            int catid = jCountry.getInt("catid");
            imagename = jCountry.getString("imagename");
            // these fields are required to be present, their values are not used
            jCountry.getString("productname");
            jCountry.getString("productproduct");
            jCountry.getJSONObject("currency").getString("code");

            country.put("catid", catid);
            country.put("imagename_path", imagename);

        } catch (JSONException e) {
            e.printStackTrace();
        }

        return country;
    }

}
