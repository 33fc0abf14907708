/*
 * Plain holder for one weed checkbox entry: four strings set and read through getters and setters,
 * with no validation, defaults or other logic.
 */
package com.obnomex.weedfinder;

public class CheckBoxWeeds {
	
	/**
	 * Package-private, so same-package classes can bypass the setters; each field stays null until
	 * assigned.
	 */
	String  primaryKeyCheckWeedStr;
	String  ziconCheckWeedsStr;
	public String getPrimaryKeyCheckWeedStr() {
		return primaryKeyCheckWeedStr;
	}
	public void setPrimaryKeyCheckWeedStr(String primaryKeyCheckWeedStr) {
		this.primaryKeyCheckWeedStr = primaryKeyCheckWeedStr;
	}
	public String getZiconCheckWeedsStr() {
		return ziconCheckWeedsStr;
	}
	public void setZiconCheckWeedsStr(String ziconCheckWeedsStr) {
		this.ziconCheckWeedsStr = ziconCheckWeedsStr;
	}
	public String getzNameCheckWeedsStr() {
		return zNameCheckWeedsStr;
	}
	public void setzNameCheckWeedsStr(String zNameCheckWeedsStr) {
		this.zNameCheckWeedsStr = zNameCheckWeedsStr;
	}
	public String getzHtmlCheckWeedStr() {
		return zHtmlCheckWeedStr;
	}
	public void setzHtmlCheckWeedStr(String zHtmlCheckWeedStr) {
		this.zHtmlCheckWeedStr = zHtmlCheckWeedStr;
	}
	/**
	 * Declaration order does not matter in Java; these back the zName and zHtml accessors above.
	 */
	String  zNameCheckWeedsStr;
	String zHtmlCheckWeedStr;

}
