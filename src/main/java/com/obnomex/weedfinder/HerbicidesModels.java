/*
 * Holds the string fields of one herbicide product, set one at a time. There are setters only, and
 * the fields are package-private, so only classes in this package can read them.
 */
package com.obnomex.weedfinder;

/**
 * Plain holder of one product from the herbicide web service, with no validation.
 */
public class HerbicidesModels {

	/**
	 * Every field stays null until its setter runs.
	 */
	String id;
	String herbId;
	String catId;
	String profile_image;
	String names;
	String profile;
	String application;
	String additionalMaterial;
	public void setId(String id) {
		this.id = id;
	}
	public void setHerbId(String herbId) {
		this.herbId = herbId;
	}
	public void setCatId(String catId) {
		this.catId = catId;
	}
	public void setProfile_image(String profile_image) {
		this.profile_image = profile_image;
	}
	public void setNames(String names) {
		this.names = names;
	}
	public void setProfile(String profile) {
		this.profile = profile;
	}
	public void setApplication(String application) {
		this.application = application;
	}
	public void setAdditionalMaterial(String additionalMaterial) {
		this.additionalMaterial = additionalMaterial;
	}

}
