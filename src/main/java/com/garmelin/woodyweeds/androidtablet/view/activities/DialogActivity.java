/*
 * Reads a video name from the MyPrefsFile preferences and plays that file at once in a full-screen
 * VideoView. Nothing in this screen stops or releases the player; it just starts playing when the
 * screen is created.
 */
package com.garmelin.woodyweeds.androidtablet.view.activities;

import android.os.Bundle;
import android.widget.VideoView;

import com.garmelin.woodyweeds.androidtablet.R;
import com.garmelin.woodyweeds.androidtablet.common.config.Constant;
import com.garmelin.woodyweeds.androidtablet.view.intalize.BaseActivity;

/**
 * Plays full screen the video whose lowercased name VideoViewFragments stored under "FullScreen".
 */
public class DialogActivity extends BaseActivity {

	/**
	 * The preferences file shared with the screen that stores the FullScreen key, so both sides
	 * must use this name.
	 */
	public static final String PREFS_NAME = "MyPrefsFile";
	VideoView videoView;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.dialog_video);
		videoView = (VideoView) findViewById(R.id.fullVideoView);
		// Empty when no name has been stored.
		String videoName = getSharedPreferences(PREFS_NAME, MODE_PRIVATE).getString("FullScreen", "");
		// Same file as the fragment's own player: the expansion folder's raw/<name>.mp4.
		videoView.setVideoPath(Constant.PATH_OBB_FILE + "/raw/" + videoName + ".mp4");
		videoView.start();
	}
}
