/*
 * Holds one category row as public string fields that are set and read directly, with no
 * accessors.
 */
package com.garmelin.woodyweeds.androidtablet.model.objects;

/**
 * Plain holder; both values are strings, including cate_id. imageName and herb_id are strings as
 * well.
 */
public class Getcategory {
	 public String cate_id;
	    public String cat_name;
	    public String imageName;
	    public String herb_id;
}
