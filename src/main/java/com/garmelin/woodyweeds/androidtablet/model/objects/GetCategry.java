package com.garmelin.woodyweeds.androidtablet.model.objects;

/**
 * Plain holder; both values are strings, including category_id.
 */
public class GetCategry {
	 public String category_id;
	    public String category;
}
