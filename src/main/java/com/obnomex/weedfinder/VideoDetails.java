/*
 * Stores one video's id, name, URL, thumbnail URL and description. Only the name and the
 * description have getters, so the id and the two URLs can be read only from this package, through
 * the fields.
 */
package com.obnomex.weedfinder;

/**
 * Plain holder of one application-method video, filled from ZVIDEOMODEL or the video web service.
 * Each getter returns null until its setter runs.
 */
public class VideoDetails {

	String videoId;
	String videoName;
	String videoUrl;
	String thumbUrl;
	String description;
	public void setVideoId(String videoId) {
		this.videoId = videoId;
	}
	public String getVideoName() {
		return videoName;
	}
	public void setVideoName(String videoName) {
		this.videoName = videoName;
	}
	public void setVideoUrl(String videoUrl) {
		this.videoUrl = videoUrl;
	}
	public void setThumbUrl(String thumbUrl) {
		this.thumbUrl = thumbUrl;
	}
	public String getDescription() {
		return description;
	}
	public void setDescription(String description) {
		this.description = description;
	}

}
