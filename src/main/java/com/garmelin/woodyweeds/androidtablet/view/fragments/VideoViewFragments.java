/*
 * Plays one video inside a fragment, with a play/pause image, a seek bar and two time labels.
 * onCreateView reads the VideoName and Introduction arguments and sizes the surface to the full
 * screen width and 70% of the screen height. It also builds a file name by removing the spaces
 * from the video name and lowercasing it. The first play tap builds a MediaPlayer on that surface
 * from a path under Constant.PATH_OBB_FILE, and each start spawns a thread that moves the seek bar
 * once a second. The full-screen button drops the current player, saves the name in shared
 * preferences and opens DialogActivity.
 */
package com.garmelin.woodyweeds.androidtablet.view.fragments;

import android.annotation.TargetApi;
import android.app.Fragment;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.SeekBar;
import android.widget.SeekBar.OnSeekBarChangeListener;
import android.widget.TextView;
import android.widget.Toast;

import com.garmelin.woodyweeds.androidtablet.R;
import com.garmelin.woodyweeds.androidtablet.common.config.Constant;
import com.garmelin.woodyweeds.androidtablet.view.activities.DialogActivity;

@TargetApi(Build.VERSION_CODES.HONEYCOMB)
public class VideoViewFragments extends Fragment implements Runnable, OnClickListener, OnSeekBarChangeListener,SurfaceHolder.Callback
{
	SurfaceView videoView;
	private SeekBar seekBar;
	private ImageView startMedia;
	/**
	 * Null until the first play tap, and null again after full screen or onDestroy. The click
	 * handler, the seek callback and the polling thread all read it.
	 */
	private MediaPlayer mp;
	private SurfaceHolder holder;
	TextView tv1, tv2;
	TextView introduction;
	TextView introductionName;
	String introductionStr;
	String videoNameStr;
	int resourceId;
	String videoNaming;
	ListView list;
	public static final String PREFS_NAME = "MyPrefsFile";
	private SurfaceView mPreview;
	private ImageView fullScreen;
	int mHeight;
	int mWidth;
	float mReqPercentage=70.0f;
	float mCalculatedHeight;
	int mCalculatedOriginalHeight;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		ViewGroup view = (ViewGroup) inflater.inflate(R.layout.videofragmentsnew,
				container, false);
		fullScreen=(ImageView) view.findViewById(R.id.fullBtn);
		videoView = (SurfaceView) view.findViewById(R.id.videoView);
		introductionName = (TextView) view.findViewById(R.id.introTextBelow);
		introduction = (TextView) view.findViewById(R.id.introTextBelowText);
		mPreview=(SurfaceView)view.findViewById(R.id.videoView);
		DisplayMetrics mDisplayMetrics = new DisplayMetrics();
		getActivity().getWindowManager().getDefaultDisplay().getMetrics(mDisplayMetrics);
		mHeight=mDisplayMetrics.heightPixels;
		mWidth=mDisplayMetrics.widthPixels;
		Log.e("Height================",""+mHeight);
		Log.e("Width=================",""+mWidth);
		// The surface height: 70% of the screen height. For example, 800
		// px gives 560.0, truncated to 560 below; the width is the full screen width.
		mCalculatedHeight=(mReqPercentage/100*mHeight);
		Log.e("Calculatedwidth========",""+mCalculatedHeight);
	    mCalculatedOriginalHeight=(int) mCalculatedHeight;
		seekBar = (SeekBar) view.findViewById(R.id.seekBar1);
		startMedia = (ImageView) view.findViewById(R.id.button1);
		tv1 = (TextView) view.findViewById(R.id.textView1);
		tv2 = (TextView) view.findViewById(R.id.textView2);
		startMedia.setOnClickListener(this);
		startMedia.setImageResource(R.drawable.play);
		seekBar.setOnSeekBarChangeListener(this);
		seekBar.setEnabled(false);
		holder = mPreview.getHolder();
		// Fixes the surface buffer at the full width by the truncated height, for example 1280 ×
		// 560 on a 1280 × 800 screen.
		holder.setFixedSize(mWidth,mCalculatedOriginalHeight);
		introductionStr=getArguments().getString("Introduction");
		videoNameStr=getArguments().getString("VideoName");
		Log.d("Video name : ", videoNameStr);
		if(videoNameStr!= null && videoNameStr.length()>0)
		{
			introductionName.setText(videoNameStr);
			Log.e("VideoName==", ""+videoNameStr);
		}

		if(introductionStr!= null && introductionStr.length()>0)
		{
			introduction.setText(introductionStr);
		}	

		// This is called on the argument without a null check, so VideoName must be present. For
		// example, "Cut Stump" becomes "CutStump" here and "cutstump" wherever it is lowercased.
		videoNaming=videoNameStr.replace(" ","");
		Log.e("VideoNaming==", ""+videoNaming);

		// getIdentifier returns 0 when no raw resource has that name. Playback uses the file path,
		// not this id.
		resourceId = getResources().getIdentifier(videoNaming.toLowerCase(), "raw", getActivity().getPackageName());
		Log.e("RR==", ""+resourceId);
		
		fullScreen.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				
				// An open player is stopped and released, and the controls reset to 0:00. Play
				// after returning builds a new player from the start.
				if(mp!=null && mp.getDuration()!=0)
				{
					mp.stop();
					mp.release();
					mp=null;
					startMedia.setImageResource(R.drawable.play);
					seekBar.setProgress(0);
		        	tv1.setText("0:00");
		        	tv2.setText("0:00");
					Intent in=new Intent(getActivity(), DialogActivity.class); 
					// Recomputed from the unchanged name, so it equals the value from
					// onCreateView. Only this branch passes it as the FullScreen extra.
					resourceId = getResources().getIdentifier(videoNaming.toLowerCase(), "raw", getActivity().getPackageName());
					Log.e("RR==", ""+resourceId);
					in.putExtra("FullScreen", resourceId);
					SharedPreferences settings = getActivity().getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
					SharedPreferences.Editor editor = settings.edit();
					editor.putString("FullScreen", videoNaming.toLowerCase());
					editor.commit();
					startActivity(in);
				}
				else
				{
					// Reached when there is no player yet or its duration is 0. Only the
					// preference is written, and the intent carries no extra.
					SharedPreferences settings = getActivity().getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
					SharedPreferences.Editor editor = settings.edit();
					editor.putString("FullScreen", videoNaming.toLowerCase());
					editor.commit();
					Intent in=new Intent(getActivity(), DialogActivity.class); 
					startActivity(in);
				}
				
			}
		});
		return view;
	}

	/**
	 * Runs on a thread started at every play. It polls once a second and pushes the position to
	 * the seek bar. It ends when the end is reached, playback pauses, mp becomes null, or any call
	 * throws, for example after the player is released.
	 */
	public void run() 
	{
		// Duration is read once. The loop stops when the last polled position reaches it, and mp
		// is checked only at the top of each pass.
		int currentPosition = mp.getCurrentPosition();
		int total = mp.getDuration();

		while (mp != null && currentPosition < total)
		{
			try {
				// Because the thread sleeps first, the first seek bar update comes one second
				// after start.
				Thread.sleep(1000);
				if (!mp.isPlaying()) {
					return;
				}
				currentPosition = mp.getCurrentPosition();
			} 
			catch (InterruptedException e) 
			{
				return;
			} 
			catch (Exception e)
			{
				return;
			}
			seekBar.setProgress(currentPosition);
		}
	}

	public void onClick(View v) {
		if (v.equals(startMedia))
		{
			if (mp == null)
			{
				// For the name cutstump, the path is PATH_OBB_FILE + "/raw/cutstump.mp4". Passing
				// holder makes the video draw on the surface.
				mp = MediaPlayer.create(getActivity(), Uri.parse(Constant.PATH_OBB_FILE+"/raw/"+videoNaming.toLowerCase()+".mp4"),holder);
				// create gives null when the file is missing or cannot be opened.
				if (mp == null)
				{
					Toast.makeText(getActivity(), "Video is not available", Toast.LENGTH_SHORT).show();
					return;
				}
				seekBar.setEnabled(true);
			}
			// The same button toggles. A playing player pauses, which also ends the polling thread
			// at its next check; otherwise playback starts and a new polling thread is spawned.
			if (mp.isPlaying()) 
			{
				mp.pause();
				startMedia.setImageResource(R.drawable.play);
			}
			else 
			{
				mp.start();
				startMedia.setImageResource(R.drawable.pause);
				// Max is the duration in milliseconds, so progress values are positions in
				// milliseconds.
				seekBar.setMax(mp.getDuration());
				new Thread(this).start();	
			}
		}
	}

	/**
	 * Fires for user drags and for setProgress calls from the polling thread; only user changes
	 * move the player.
	 */
	public void onProgressChanged(SeekBar seekBar, int progress,boolean fromUser)
	{
		try
		{
			// With mp null, the first call throws, and the catch below disables the seek bar until
			// a play tap creates a player and enables it again.
			if (mp.isPlaying() || mp!=null)
			{
				if(fromUser)
				{
					mp.seekTo(progress);
				}
			}
			else if(mp==null)
			{
				Toast.makeText(getActivity(), "Media is not running", Toast.LENGTH_SHORT).show();
				seekBar.setProgress(0);
			}
			tv1.setText(""+milliSecondsToTimer(progress));
			// The minus-prefixed label shows the full duration, not the time left. Progress 65000
			// with duration 125000 gives "1:05" and "-2:05".
			tv2.setText("-"+ milliSecondsToTimer(mp.getDuration()));
		}
		catch (Exception e) 
		{
			Log.e("seek bar", ""+e);
			seekBar.setEnabled(false);
		}
	}


	/**
	 * Minutes are not zero-padded, and hours appear only when non-zero. For example, 3605000 ms
	 * gives hours 1, minutes 0 and seconds 5, so the result is "1:0:05".
	 */
	public String milliSecondsToTimer(long milliseconds)
	{
		String finalTimerString = "";
		String secondsString = "";

		// Convert total duration into time
		int hours = (int)( milliseconds / (1000*60*60));
		int minutes = (int)(milliseconds % (1000*60*60) / (1000*60));
		int seconds = (int) ((milliseconds % (1000*60*60) % (1000*60) / 1000));
		// Add hours if there
		if(hours > 0){
			finalTimerString = hours + ":";
		}

		// Prepending 0 to seconds if it is one digit
		if(seconds < 10){ 
			secondsString = "0" + seconds;
		}else{
			secondsString = "" + seconds;}

		finalTimerString = finalTimerString + minutes + ":" + secondsString;

		// return timer string
		return finalTimerString;
	}

	/**
	 * The player is released when the fragment goes, whether the screen closes or another video
	 * replaces it.
	 */
	@Override
	public void onDestroy() {
		super.onDestroy();
		if (mp != null)
		{
			mp.release();
			mp = null;
		}
	}

	@Override
	public void onStartTrackingTouch(SeekBar seekBar) {

	}

	@Override
	public void onStopTrackingTouch(SeekBar seekBar) {


	}

	@Override
	public void surfaceChanged(SurfaceHolder holder, int format, int width,
			int height) {
		
	}

	public void surfaceCreated(SurfaceHolder holder) {

	}

	public void surfaceDestroyed(SurfaceHolder holder) {

	}

}
