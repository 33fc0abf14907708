/*
 * Plain public-field holder pairing an image URL with a product name.
 */
package com.garmelin.woodyweeds.androidtablet.model.objects;

public class getcatagory {
	public String image_url;
	public String product_name;
}
