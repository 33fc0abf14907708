/*
 * Shows a grid of application-method video thumbnails plus ten fixed box tiles, and plays a chosen
 * clip by swapping a VideoViewFragments into the frame layout with the clip's introduction and
 * name as arguments. onCreate binds the views and navigation buttons, then starts videoBackGround.
 * That task fills videoList from the ZVIDEOMODEL table, or from a JSON web service when dataBase
 * is false, and decodes eight drawable thumbnails before installing the VideoList adapter. Grid
 * taps read videoList by position, while box taps and a non-empty VideoClass extra query a single
 * row by id through dbhelp. The shared gridClick flag records that a video was opened, and the
 * back arrow, back label and system back all use it to choose between reopening
 * ApplicationMethodOnBack and finishing with RESULT_CANCELED.
 */
package com.garmelin.woodyweeds.androidtablet.view.activities;

import android.app.AlertDialog;
import android.app.Fragment;
import android.app.FragmentManager;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.VideoView;

import com.garmelin.woodyweeds.androidtablet.R;
import com.garmelin.woodyweeds.androidtablet.common.database.dbhelp;
import com.garmelin.woodyweeds.androidtablet.view.fragments.VideoViewFragments;
import com.garmelin.woodyweeds.androidtablet.view.intalize.BaseActivity;
import com.obnomex.weedfinder.VideoDetails;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Implements OnClickListener itself so the box tiles, back arrow and back label all go through the
 * one onClick switch, while the navigation buttons and the grid get their own anonymous listeners.
 */
public class applicationMethods extends BaseActivity implements View.OnClickListener {
	GridView gridview1;

	TextView centeredHeader, applicationMethodsBack;
	TextView backTxt;
	ProgressDialog dialog;

	ImageView backApplicationMethodsImg, backBtnImg;
	TextView backApplicationMethodsTxt;

	LinearLayout backGroundVideoViewImag, main;
	FrameLayout frameVideoView;
	ImageView Btnherbicides_finder;
	ImageView Btntreatement;
	ImageView Btnweeds_finder;
	ImageView Btnweeds_home;
	ImageView Btnapplication_method;

	/**
	 * Filled by videoBackGround and read by grid taps at the tapped position, so row i of the
	 * query pairs with grid cell i.
	 */
	ArrayList<VideoDetails> videoList;
	ArrayList<String> videoNameList;
	/**
	 * Thumbnails decoded in the background task; its size is the grid's item count, so the grid
	 * has no cells until the task has added them.
	 */
	ArrayList<Bitmap> thumbNailBitmap;
	ProgressDialog dialogVideoView;
	String videoId, videoClass;
	/**
	 * Cursor last opened on the UI thread by onCreate or a box tap; onClick closes it before
	 * opening the next one.
	 */
	Cursor cursor;
	dbhelp db;

	/**
	 * Set once a video has been shown in the frame; the three back paths read it to decide whether
	 * to reopen ApplicationMethodOnBack or finish with RESULT_CANCELED, and clear it after
	 * reopening.
	 */
	boolean gridClick;
	VideoView videoView = null;
	// when false, the video details are fetched from the web service instead
	// of the local database
	boolean dataBase = true;

	int timeInSeconds = 50;
	ImageView box1, box2, box3, box4, box5, box6, box7, box8, box9, box10;
	boolean box1Bool, box2Bool, box3Bool, box4Bool, box5Bool, box6Bool,
			box7Bool, box8Bool, box9Bool, box10Bool;

	public static final String PREFS_NAME = "MyPrefsFile";

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.application_methods);

		centeredHeader = (TextView) findViewById(R.id.txtAppicationHeader);
		thumbNailBitmap = new ArrayList<Bitmap>();

		// applicationMethodsBack and backTxt below are both bound to the same txtHersFinderTxt
		// view, whose click onClick treats as a back action.
		applicationMethodsBack = (TextView) findViewById(R.id.txtHersFinderTxt);
		applicationMethodsBack.setOnClickListener(this);

		centeredHeader.setText("Application Methods");

		box1 = (ImageView) findViewById(R.id.box1);
		box1.setOnClickListener(this);
		box2 = (ImageView) findViewById(R.id.box2);
		box2.setOnClickListener(this);
		box3 = (ImageView) findViewById(R.id.box3);
		box3.setOnClickListener(this);
		box5 = (ImageView) findViewById(R.id.box5);
		box5.setOnClickListener(this);
		box4 = (ImageView) findViewById(R.id.box4);
		box4.setOnClickListener(this);
		box6 = (ImageView) findViewById(R.id.box6);
		box6.setOnClickListener(this);
		box7 = (ImageView) findViewById(R.id.box7);
		box7.setOnClickListener(this);
		box8 = (ImageView) findViewById(R.id.box8);
		box8.setOnClickListener(this);
		box9 = (ImageView) findViewById(R.id.box9);
		box9.setOnClickListener(this);
		box10 = (ImageView) findViewById(R.id.box10);
		box10.setOnClickListener(this);

		videoNameList = new ArrayList<String>();

		main = (LinearLayout) findViewById(R.id.main);

		frameVideoView = (FrameLayout) findViewById(R.id.frame);

		backBtnImg = (ImageView) findViewById(R.id.backBtnImg);
		backBtnImg.setOnClickListener(this);

		backTxt = (TextView) findViewById(R.id.txtHersFinderTxt);

		backGroundVideoViewImag = (LinearLayout) findViewById(R.id.backgroundImageVideoView);

		dialog = new ProgressDialog(applicationMethods.this);

		videoList = new ArrayList<VideoDetails>();

		Btnweeds_home = (ImageView) findViewById(R.id.weedfinder_home);
		Btnweeds_finder = (ImageView) findViewById(R.id.weedfinder_weed);
		Btnherbicides_finder = (ImageView) findViewById(R.id.weedfinder_herbicide);
		Btnapplication_method = (ImageView) findViewById(R.id.weedfinder_appmethod);
		Btntreatement = (ImageView) findViewById(R.id.weedfinder_treatment);

		db = new dbhelp(this);

		// VideoId and VideoClass are optional extras; a null or empty VideoClass leaves the grid
		// screen as is, otherwise the row whose id is VideoId is opened at once, much as a box tap
		// does.
		Intent in = getIntent();
		videoId = in.getStringExtra("VideoId");
		videoClass = in.getStringExtra("VideoClass");
		if (videoClass != null) {
			if (videoClass.length() > 0) {
				Fragment fragment = new VideoViewFragments();
				FragmentManager fragmentManager = getFragmentManager();
				// commit() schedules the replace instead of running it at once, so the arguments
				// set on the fragment a few lines below are in place before it is attached.
				fragmentManager.beginTransaction()
						.replace(R.id.frame, fragment).commit();

				// The cursor field assigned here is left open and is closed by the next onClick.
				cursor = db.row_query_Video_Detail_From_weeds("ZVIDEOMODEL",
						videoId);
				// Only the first row of the result is read; column 3 becomes the introduction text
				// and column 4 the video name, both trimmed.
				cursor.moveToFirst();

				String introduction = cursor.getString(3).toString().trim();
				Log.e("INtroFile==", "" + introduction);

				String names = cursor.getString(4).toString().trim();
				Log.e("INtroFile==", "" + names);

				Bundle bundle = new Bundle();
				bundle.putString("Introduction", introduction.trim());
				bundle.putString("VideoName", names.toString().trim());

				fragment.setArguments(bundle);

				// Switches the header to the video view and reveals the back arrow and label, but
				// does not set gridClick, so a back action from here takes the
				// finish-with-RESULT_CANCELED branch.
				backBtnImg.setVisibility(View.VISIBLE);
				applicationMethodsBack.setVisibility(View.VISIBLE);
				centeredHeader.setText("Demonstration Videos");
				applicationMethodsBack.setText("Application Methods");
			}
		}

		// Each bottom navigation button starts its target activity without finishing this one; the
		// application-method button starts another instance of this same activity.
		Btnweeds_home.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent it_home = new Intent(getApplicationContext(),
						MainActivity.class);
				startActivity(it_home);
			}
		});

		Btnweeds_finder.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent it_home = new Intent(getApplicationContext(),
						WeedFinder.class);
				startActivity(it_home);
			}
		});

		Btnherbicides_finder.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent it_home = new Intent(getApplicationContext(),
						Herbicide.class);
				startActivity(it_home);
			}
		});

		Btnapplication_method.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent it_home = new Intent(getApplicationContext(),
						applicationMethods.class);
				startActivity(it_home);
			}
		});

		Btntreatement.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent it_home = new Intent(getApplicationContext(),
						treatment.class);
				startActivity(it_home);
			}
		});

		// A grid tap passes the description and name of videoList at the tapped position, so
		// videoList needs at least as many rows as the grid has thumbnails by the time the user
		// taps.
		gridview1 = (GridView) findViewById(R.id.gridView1);
		gridview1.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {

				Fragment fragment = new VideoViewFragments();
				FragmentManager fragmentManager = getFragmentManager();
				fragmentManager.beginTransaction()
						.replace(R.id.frame, fragment).commit();

				Bundle bundle = new Bundle();
				bundle.putString("Introduction", videoList.get(position)
						.getDescription().toString().trim());
				bundle.putString("VideoName", videoList.get(position)
						.getVideoName().toString().trim());

				fragment.setArguments(bundle);

				// Unlike box taps, a grid tap also hides all ten box tiles.
				box1.setVisibility(View.GONE);
				box2.setVisibility(View.GONE);
				box3.setVisibility(View.GONE);
				box4.setVisibility(View.GONE);
				box5.setVisibility(View.GONE);
				box6.setVisibility(View.GONE);
				box7.setVisibility(View.GONE);
				box8.setVisibility(View.GONE);
				box9.setVisibility(View.GONE);
				box10.setVisibility(View.GONE);
				backBtnImg.setVisibility(View.VISIBLE);
				applicationMethodsBack.setVisibility(View.VISIBLE);
				centeredHeader.setText("Demonstration Videos");
				applicationMethodsBack.setText("Application Methods");

				// Marks that a video is open, so the next back action reopens
				// ApplicationMethodOnBack.
				gridClick = true;
			}
		});

		// The loader appends to videoList, so it is emptied first; thumbNailBitmap was created
		// empty earlier in this method.
		videoList.clear();
		new videoBackGround().execute();

	}

	/**
	 * With a video opened, starts ApplicationMethodOnBack with CLEAR_TOP and BROUGHT_TO_FRONT and
	 * finishes this screen; otherwise sets RESULT_CANCELED for any caller and finishes.
	 * super.onBackPressed() then runs after either branch.
	 */
	@Override
	public void onBackPressed() {
		if (gridClick) {

			Log.e("Hello", "hello");

			Intent in = new Intent(applicationMethods.this,
					ApplicationMethodOnBack.class);
			in.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			in.addFlags(Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT);
			startActivity(in);
			finish();

			gridClick = false;

		} else {

			Intent returnIntent = new Intent();
			setResult(RESULT_CANCELED, returnIntent);
			finish();

		}

		super.onBackPressed();

	}

	@Override
	public void onClick(View v) {

		// Every box tile loads a fixed video id string from ZVIDEOMODEL and shows it in the frame.
		// It then switches the header and back label the same way a grid tap does. The cursor of
		// the previous one is closed first.
		if (cursor != null) {
			cursor.close();
		}
		switch (v.getId()) {

		// box1 looks up row id "7" and passes its columns 3 and 4 as introduction and name,
		// following the same steps as the intent path in onCreate.
		case R.id.box1:
			cursor = db.row_query_Video_Detail_From_weeds("ZVIDEOMODEL", "7");
			cursor.moveToFirst();

			String introduction = cursor.getString(3).toString().trim();
			Log.e("INtroFile==", "" + introduction);

			String names = cursor.getString(4).toString().trim();
			Log.e("INtroFile==", "" + names);

			Fragment fragment = new VideoViewFragments();
			FragmentManager fragmentManager = getFragmentManager();
			fragmentManager.beginTransaction().replace(R.id.frame, fragment)
					.commit();

			Bundle bundle = new Bundle();
			bundle.putString("Introduction", introduction.trim());
			bundle.putString("VideoName", names.toString().trim());

			fragment.setArguments(bundle);

			backBtnImg.setVisibility(View.VISIBLE);
			applicationMethodsBack.setVisibility(View.VISIBLE);
			centeredHeader.setText("Demonstration Videos");
			applicationMethodsBack.setText("Application Methods");

			gridClick = true;

			break;

		// box2 opens row id "7" with the same steps.
		case R.id.box2:
			cursor = db.row_query_Video_Detail_From_weeds("ZVIDEOMODEL", "7");
			cursor.moveToFirst();

			String introductionTwo = cursor.getString(3).toString().trim();
			Log.e("INtroFile==", "" + introductionTwo);

			String namesTwo = cursor.getString(4).toString().trim();
			Log.e("INtroFile==", "" + namesTwo);

			Fragment fragmentTwo = new VideoViewFragments();
			FragmentManager fragmentManagerTwo = getFragmentManager();
			fragmentManagerTwo.beginTransaction()
					.replace(R.id.frame, fragmentTwo).commit();
			Bundle bundleTwo = new Bundle();
			bundleTwo.putString("Introduction", introductionTwo.trim());
			bundleTwo.putString("VideoName", namesTwo.toString().trim());

			fragmentTwo.setArguments(bundleTwo);

			backBtnImg.setVisibility(View.VISIBLE);
			applicationMethodsBack.setVisibility(View.VISIBLE);
			centeredHeader.setText("Demonstration Videos");
			applicationMethodsBack.setText("Application Methods");

			gridClick = true;

			break;

		// box3 opens row id "3" and also sets box3Bool before switching the header.
		case R.id.box3:
			cursor = db.row_query_Video_Detail_From_weeds("ZVIDEOMODEL", "3");
			cursor.moveToFirst();

			String introductionThree = cursor.getString(3).toString().trim();
			Log.e("INtroFile==", "" + introductionThree);

			String namesThree = cursor.getString(4).toString().trim();

			Fragment fragmentThree = new VideoViewFragments();
			FragmentManager fragmentManagerThree = getFragmentManager();
			fragmentManagerThree.beginTransaction()
					.replace(R.id.frame, fragmentThree).commit();
			Bundle bundleThree = new Bundle();
			bundleThree.putString("Introduction", introductionThree.trim());
			bundleThree.putString("VideoName", namesThree.toString().trim());

			fragmentThree.setArguments(bundleThree);

			box3Bool = true;
			backBtnImg.setVisibility(View.VISIBLE);
			applicationMethodsBack.setVisibility(View.VISIBLE);
			centeredHeader.setText("Demonstration Videos");
			applicationMethodsBack.setText("Application Methods");

			gridClick = true;

			break;

		// box6 opens row id "7" and sets box6Bool.
		case R.id.box6:
			cursor = db.row_query_Video_Detail_From_weeds("ZVIDEOMODEL", "7");
			cursor.moveToFirst();

			String introductionSix = cursor.getString(3).toString().trim();
			Log.e("INtroFile==", "" + introductionSix);

			String namesSix = cursor.getString(4).toString().trim();

			Fragment fragmentSix = new VideoViewFragments();
			FragmentManager fragmentManagerSix = getFragmentManager();
			fragmentManagerSix.beginTransaction()
					.replace(R.id.frame, fragmentSix).commit();
			Bundle bundleSix = new Bundle();
			bundleSix.putString("Introduction", introductionSix.trim());
			bundleSix.putString("VideoName", namesSix.toString().trim());

			fragmentSix.setArguments(bundleSix);

			box6Bool = true;
			backBtnImg.setVisibility(View.VISIBLE);
			applicationMethodsBack.setVisibility(View.VISIBLE);
			centeredHeader.setText("Demonstration Videos");
			applicationMethodsBack.setText("Application Methods");

			gridClick = true;

			break;

		// box7 opens row id "7" and sets box7Bool.
		case R.id.box7:
			cursor = db.row_query_Video_Detail_From_weeds("ZVIDEOMODEL", "7");
			cursor.moveToFirst();

			String introductionSeven = cursor.getString(3).toString().trim();
			Log.e("INtroFile==", "" + introductionSeven);

			String namesSeven = cursor.getString(4).toString().trim();

			Fragment fragmentSeven = new VideoViewFragments();
			FragmentManager fragmentManagerSeven = getFragmentManager();
			fragmentManagerSeven.beginTransaction()
					.replace(R.id.frame, fragmentSeven).commit();
			Bundle bundleSeven = new Bundle();
			bundleSeven.putString("Introduction", introductionSeven.trim());
			bundleSeven.putString("VideoName", namesSeven.toString().trim());

			fragmentSeven.setArguments(bundleSeven);

			box7Bool = true;
			backBtnImg.setVisibility(View.VISIBLE);
			applicationMethodsBack.setVisibility(View.VISIBLE);
			centeredHeader.setText("Demonstration Videos");
			applicationMethodsBack.setText("Application Methods");

			gridClick = true;

			break;

		// box8 opens row id "5" and sets box8Bool.
		case R.id.box8:
			cursor = db.row_query_Video_Detail_From_weeds("ZVIDEOMODEL", "5");
			cursor.moveToFirst();

			String introductionEight = cursor.getString(3).toString().trim();
			Log.e("INtroFile==", "" + introductionEight);

			String namesEight = cursor.getString(4).toString().trim();

			Fragment fragmentEight = new VideoViewFragments();
			FragmentManager fragmentManagerEight = getFragmentManager();
			fragmentManagerEight.beginTransaction()
					.replace(R.id.frame, fragmentEight).commit();
			Bundle bundleEight = new Bundle();
			bundleEight.putString("Introduction", introductionEight.trim());
			bundleEight.putString("VideoName", namesEight.toString().trim());

			fragmentEight.setArguments(bundleEight);

			box8Bool = true;
			backBtnImg.setVisibility(View.VISIBLE);
			applicationMethodsBack.setVisibility(View.VISIBLE);
			centeredHeader.setText("Demonstration Videos");
			applicationMethodsBack.setText("Application Methods");

			gridClick = true;

			break;

		// box9 opens row id "6" and sets box9Bool.
		case R.id.box9:
			cursor = db.row_query_Video_Detail_From_weeds("ZVIDEOMODEL", "6");
			cursor.moveToFirst();

			String introductionNine = cursor.getString(3).toString().trim();
			Log.e("INtroFile==", "" + introductionNine);

			String namesNine = cursor.getString(4).toString().trim();

			Fragment fragmentNine = new VideoViewFragments();
			FragmentManager fragmentManagerNine = getFragmentManager();
			fragmentManagerNine.beginTransaction()
					.replace(R.id.frame, fragmentNine).commit();
			Bundle bundleNine = new Bundle();
			bundleNine.putString("Introduction", introductionNine.trim());
			bundleNine.putString("VideoName", namesNine.toString().trim());

			fragmentNine.setArguments(bundleNine);

			box9Bool = true;
			backBtnImg.setVisibility(View.VISIBLE);
			applicationMethodsBack.setVisibility(View.VISIBLE);
			centeredHeader.setText("Demonstration Videos");
			applicationMethodsBack.setText("Application Methods");

			gridClick = true;

			break;

		// box10 opens row id "4" and sets box10Bool.
		case R.id.box10:
			cursor = db.row_query_Video_Detail_From_weeds("ZVIDEOMODEL", "4");
			cursor.moveToFirst();

			String introductionTen = cursor.getString(3).toString().trim();
			Log.e("INtroFile==", "" + introductionTen);

			String namesTen = cursor.getString(4).toString().trim();

			Fragment fragmentTen = new VideoViewFragments();
			FragmentManager fragmentManagerTen = getFragmentManager();
			fragmentManagerTen.beginTransaction()
					.replace(R.id.frame, fragmentTen).commit();
			Bundle bundleTen = new Bundle();
			bundleTen.putString("Introduction", introductionTen.trim());
			bundleTen.putString("VideoName", namesTen.toString().trim());

			fragmentTen.setArguments(bundleTen);

			box10Bool = true;
			backBtnImg.setVisibility(View.VISIBLE);
			applicationMethodsBack.setVisibility(View.VISIBLE);
			centeredHeader.setText("Demonstration Videos");
			applicationMethodsBack.setText("Application Methods");

			gridClick = true;

			break;

		// box4 opens row id "8"; the cases are not in tile order, which does not matter because
		// each one ends with break.
		case R.id.box4:

			cursor = db.row_query_Video_Detail_From_weeds("ZVIDEOMODEL", "8");
			cursor.moveToFirst();

			String introductionFour = cursor.getString(3).toString().trim();
			Log.e("INtroFile==", "" + introductionFour);

			String namesFour = cursor.getString(4).toString().trim();

			Fragment fragmentFour = new VideoViewFragments();
			FragmentManager fragmentManagerFour = getFragmentManager();
			fragmentManagerFour.beginTransaction()
					.replace(R.id.frame, fragmentFour)
					.commit();
			Bundle bundleFour = new Bundle();
			bundleFour.putString("Introduction", introductionFour.trim());
			bundleFour.putString("VideoName", namesFour.toString().trim());

			fragmentFour.setArguments(bundleFour);

			backBtnImg.setVisibility(View.VISIBLE);
			applicationMethodsBack.setVisibility(View.VISIBLE);

			centeredHeader.setText("Demonstration Videos");
			applicationMethodsBack.setText("Application Methods");

			gridClick = true;

			break;

		// box5 opens row id "2".
		case R.id.box5:
			cursor = db.row_query_Video_Detail_From_weeds("ZVIDEOMODEL", "2");
			cursor.moveToFirst();

			String introductionFive = cursor.getString(3).toString().trim();
			Log.e("INtroFile==", "" + introductionFive);

			String namesFive = cursor.getString(4).toString().trim();
			Log.e("INtroFile==", "" + namesFive);

			Fragment fragmentFive = new VideoViewFragments();
			FragmentManager fragmentManagerFive = getFragmentManager();
			fragmentManagerFive.beginTransaction()
					.replace(R.id.frame, fragmentFive).commit();
			Bundle bundleFive = new Bundle();
			bundleFive.putString("Introduction", introductionFive.trim());
			bundleFive.putString("VideoName", namesFive.toString().trim());

			fragmentFive.setArguments(bundleFive);

			backBtnImg.setVisibility(View.VISIBLE);
			applicationMethodsBack.setVisibility(View.VISIBLE);
			centeredHeader.setText("Demonstration Videos");
			applicationMethodsBack.setText("Application Methods");

			gridClick = true;

			break;

		// The back label repeats onBackPressed's two branches but does not call
		// super.onBackPressed().
		case R.id.txtHersFinderTxt:

			if (gridClick) {

				Log.e("Hello", "hello");

				Intent in = new Intent(applicationMethods.this,
						ApplicationMethodOnBack.class);
				in.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				in.addFlags(Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT);
				startActivity(in);
				finish();

				gridClick = false;

			} else {

				Intent returnIntent = new Intent();
				setResult(RESULT_CANCELED, returnIntent);
				finish();

			}
			break;

		// The back arrow uses the same two branches as the back label.
		case R.id.backBtnImg:

			if (gridClick) {

				Log.e("Hello", "hello");

				Intent in = new Intent(applicationMethods.this,
						ApplicationMethodOnBack.class);
				in.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				in.addFlags(Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT);
				startActivity(in);
				finish();

				gridClick = false;

			} else {

				Intent returnIntent = new Intent();
				setResult(RESULT_CANCELED, returnIntent);
				finish();

			}
			break;

		// Any other view id does nothing beyond the cursor close done before the switch.
		default:
			break;
		}
	}

	// Custom GridView Adapter
	class VideoList extends BaseAdapter {
		/**
		 * Inflater fetched once in the constructor and reused for every cell.
		 */
		LayoutInflater vi;

		VideoList() {
			vi = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		}

		class ViewHolder {
			public TextView descriptionText = null;
			public ImageView descriptionImage = null;
		}

		/**
		 * Item count follows thumbNailBitmap rather than videoList, so the grid shows one cell per
		 * decoded thumbnail.
		 */
		public int getCount() {
			return thumbNailBitmap.size();
		}

		/**
		 * Returns the position itself; the item click listener works from the position directly
		 * and does not call this.
		 */
		public Object getItem(int i) {
			return i;
		}

		public long getItemId(int i) {
			return i;
		}

		/**
		 * vv starts as null, so every call inflates a fresh gridinflater cell and builds a new
		 * holder; convertView is not reused and the else branch does not run. Only the image is
		 * filled, with the thumbnail at position i.
		 */
		public View getView(int i, View convertView, ViewGroup parent) {

			View vv = null;
			ViewHolder holder;

			if (vv == null) {
				vv = vi.inflate(R.layout.gridinflater, null);

				holder = new ViewHolder();

				holder.descriptionText = (TextView) vv
						.findViewById(R.id.tv_catid);

				holder.descriptionImage = (ImageView) vv
						.findViewById(R.id.gv_image);

				vv.setTag(holder);
			} else {
				holder = (ViewHolder) vv.getTag();
			}

			if (thumbNailBitmap != null) {

				if (thumbNailBitmap.size() > 0) {
					holder.descriptionImage.setImageBitmap(thumbNailBitmap
							.get(i));
					Log.e("BitmapSize==", "" + thumbNailBitmap);
				}

			}

			return vv;
		}
	}

	/**
	 * Loads video metadata and thumbnails off the UI thread. onPreExecute shows a wait dialog,
	 * doInBackground fills videoList and thumbNailBitmap, and onPostExecute installs the adapter
	 * and dismisses the dialog, so the adapter only reads the lists after they are filled.
	 */
	private class videoBackGround extends AsyncTask<String, String, String> {

		@Override
		protected void onPreExecute() {

			// The dialog is cancelable, so the user can close it early; the task keeps running and
			// onPostExecute still calls dismiss on it.
			dialogVideoView = new ProgressDialog(applicationMethods.this,
					AlertDialog.THEME_TRADITIONAL);
			dialogVideoView.setMessage("Please Wait");
			dialogVideoView.setCancelable(true);
			dialogVideoView.show();

			Log.d("TAVIN", "vao day k");

			super.onPreExecute();
		}

		@Override
		protected String doInBackground(String... url) {

			// dataBase is true as declared, so the local table path is the one that runs unless
			// the field is changed.
			if (dataBase) {

				// Its own helper and cursor, so a box tap on the UI thread meanwhile cannot swap
				// the cursor this loop reads.
				dbhelp db = new dbhelp(applicationMethods.this);
				// Reads every row of ZVIDEOMODEL; a null cursor skips straight to closing the
				// helper, leaving videoList empty.
				Cursor cursor = db.row_query_Video_Model("ZVIDEOMODEL");
				Log.d("TAVIN", "vao day k 1");

				if (cursor != null) {
					Log.d("TAVIN", "vao day 2");
					cursor.moveToFirst();
					// Each row becomes one VideoDetails, read by column name: Z_PK as id, ZNAME as
					// name, ZPATH as video URL, ZTYPE as thumbnail URL and ZINTRO as description,
					// appended in cursor order.
					do {

						VideoDetails videoDetails = new VideoDetails();

						String videoIdStr = cursor.getString(cursor
								.getColumnIndex("Z_PK"));
						videoDetails.setVideoId(videoIdStr);

						String videoNameStr = cursor.getString(cursor
								.getColumnIndex("ZNAME"));
						videoDetails.setVideoName(videoNameStr);

						String videoUrlStr = cursor.getString(cursor
								.getColumnIndex("ZPATH"));
						videoDetails.setVideoUrl(videoUrlStr);

						String thumbUrlStr = cursor.getString(cursor
								.getColumnIndex("ZTYPE"));
						videoDetails.setThumbUrl(thumbUrlStr);

						String descriptionStr = cursor.getString(cursor
								.getColumnIndex("ZINTRO"));
						videoDetails.setDescription(descriptionStr);

						videoList.add(videoDetails);
						Log.e("VideoSize==", "" + videoList);
						Log.e("ZVideoId==", "" + videoIdStr);
						Log.e("ZName==", "" + videoNameStr);
						Log.e("ZPK==", "" + videoUrlStr);

					} while (cursor.moveToNext());
					cursor.close();

				}
				// The helper opened for this task is closed once its rows are copied; the
				// thumbnail decoding below does not use it.
				db.close();
				Log.d("TAVIN", "vao day 3");
				// Decodes eight drawables, i from 0 to 7, each looked up by resource name at run
				// time; this order is the grid order, so cell 0 shows the "introduction" drawable
				// and cell 7 the "thinlinaapplication" one.
				for (int i = 0; i <= 7; i++) {

					if (i == 0) {
						Resources res = getResources();

						int resourceId = res.getIdentifier("introduction",
								"drawable", getPackageName());
						// Each is decoded as ARGB_8888, sampled down toward a 480 by 800 target by
						// decodeBitmapFromResource.
						Bitmap bitmap = decodeBitmapFromResource(
								Bitmap.Config.ARGB_8888, res, resourceId, 480,
								800);
						thumbNailBitmap.add(bitmap);

					} else if (i == 1) {
						Resources res = getResources();

						int resourceId = res.getIdentifier("cutstapmapplication",
								"drawable", getPackageName());
						Bitmap bitmap = decodeBitmapFromResource(
								Bitmap.Config.ARGB_8888, res, resourceId, 480,
								800);
						thumbNailBitmap.add(bitmap);
					} else if (i == 2) {
						Resources res = getResources();

						int resourceId = res.getIdentifier("handapplication",
								"drawable", getPackageName());
						Bitmap bitmap = decodeBitmapFromResource(
								Bitmap.Config.ARGB_8888, res, resourceId, 480,
								800);
						thumbNailBitmap.add(bitmap);
					} else if (i == 3) {
						Resources res = getResources();

						int resourceId = res.getIdentifier("basalbark",
								"drawable", getPackageName());
						Bitmap bitmap = decodeBitmapFromResource(
								Bitmap.Config.ARGB_8888, res, resourceId, 480,
								800);
						thumbNailBitmap.add(bitmap);
					} else if (i == 4) {
						Resources res = getResources();

						int resourceId = res.getIdentifier("folairspray",
								"drawable", getPackageName());
						Bitmap bitmap = decodeBitmapFromResource(
								Bitmap.Config.ARGB_8888, res, resourceId, 480,
								800);
						thumbNailBitmap.add(bitmap);
					} else if (i == 5) {
						Resources res = getResources();

						int resourceId = res.getIdentifier("steamengineinjection",
								"drawable", getPackageName());
						Bitmap bitmap = decodeBitmapFromResource(
								Bitmap.Config.ARGB_8888, res, resourceId, 480,
								800);
						thumbNailBitmap.add(bitmap);
					} else if (i == 6) {
						Resources res = getResources();

						int resourceId = res.getIdentifier("otherconsiderations",
								"drawable", getPackageName());
						Bitmap bitmap = decodeBitmapFromResource(
								Bitmap.Config.ARGB_8888, res, resourceId, 480,
								800);
						thumbNailBitmap.add(bitmap);
					} else if (i == 7) {
						Resources res = getResources();

						int resourceId = res.getIdentifier("thinlinaapplication",
								"drawable", getPackageName());
						Bitmap bitmap = decodeBitmapFromResource(
								Bitmap.Config.ARGB_8888, res, resourceId, 480,
								800);
						thumbNailBitmap.add(bitmap);
						Log.e("BitmapSizesss==", "" + thumbNailBitmap.size());
						Log.e("Seventh==", "Sevents");
					}

					Log.e("BitmapSizesss==", "" + thumbNailBitmap);
				}

			} else {
				// Web path: reads the whole response body into one string, parses it as a JSON
				// object and turns each element of its "data" array into a VideoDetails using the
				// keys video_id, videoname, videourl, thumurl and description. No thumbnails are
				// decoded here, so thumbNailBitmap stays empty and the grid gets no cells.
				InputStream iStream = null;
				// Any failure, from connecting to a missing JSON key, lands in the empty catch;
				// rows added before it stay in videoList and the task still returns null as on
				// success.
				try {
					URL urll = new URL(
							"http://203.0.113.10/web_service/get_video_details.php");
					HttpURLConnection urlConnection = (HttpURLConnection) urll
							.openConnection();

					urlConnection.connect();
					iStream = urlConnection.getInputStream();

					BufferedReader br = new BufferedReader(
							new InputStreamReader(iStream));
					StringBuffer sb = new StringBuffer();

					String line = "";
					while ((line = br.readLine()) != null) {
						sb.append(line);
					}
					String data = sb.toString();

					JSONObject jsonObj = new JSONObject(data);

					JSONArray videoData = jsonObj.getJSONArray("data");
					for (int i = 0; i < videoData.length(); i++) {
						JSONObject c = videoData.getJSONObject(i);

						VideoDetails videoDetails = new VideoDetails();

						String videoIdStr = c.getString("video_id");
						videoDetails.setVideoId(videoIdStr);

						String videoNameStr = c.getString("videoname");
						videoDetails.setVideoName(videoNameStr);

						String videoUrlStr = c.getString("videourl");
						videoDetails.setVideoUrl(videoUrlStr);

						String thumbUrlStr = c.getString("thumurl");
						videoDetails.setThumbUrl(thumbUrlStr);

						String descriptionStr = c.getString("description");
						videoDetails.setDescription(descriptionStr);

						videoList.add(videoDetails);

					}

					br.close();
				} catch (Exception ex) {
					// the stream is closed in the finally block
				} finally {

					try {
						if (iStream != null) {
							iStream.close();
						}
					} catch (IOException e) {
						e.printStackTrace();
					}
				}
			}

			// The result string is not used; onPostExecute works only from the shared lists.
			return null;
		}

		@Override
		protected void onPostExecute(String result) {

			// Setting the adapter here is what makes the grid read thumbNailBitmap; until then the
			// grid has no adapter and shows nothing.
			gridview1.setAdapter(new VideoList());
			dialogVideoView.dismiss();
			super.onPostExecute(result);
		}

	}

	/**
	 * Two-pass decode: the first pass only reads the image size into options, that size picks a
	 * sample factor, and the second pass decodes the pixels at that factor in the requested
	 * config. It is static and uses only its arguments, which lets the loader call it from its
	 * background thread.
	 */
	public static Bitmap decodeBitmapFromResource(Bitmap.Config config,
			Resources res, int resId, int reqWidth, int reqHeight) {

		// First decode with inJustDecodeBounds=true to check dimensions
		final BitmapFactory.Options options = new BitmapFactory.Options();
		options.inJustDecodeBounds = true;
		BitmapFactory.decodeResource(res, resId, options);

		// Calculate inSampleSize
		options.inSampleSize = calculateInSampleSize(options, reqWidth,
				reqHeight);

		// Decode bitmap with inSampleSize set
		options.inJustDecodeBounds = false;
		options.inPreferredConfig = config;
		return BitmapFactory.decodeResource(res, resId, options);
	}

	/**
	 * Returns 1 unless the image exceeds the target in at least one dimension. For a 960 by 2400
	 * image against 480 by 800, heightRatio is round(3.0) = 3 and widthRatio is round(2.0) = 2, so
	 * 2 is returned; for 300 by 2000 the ratios are round(2.5) = 3 and round(0.625) = 1, so 1 is
	 * returned and the image is decoded at full size.
	 */
	private static int calculateInSampleSize(BitmapFactory.Options options,
			int reqWidth, int reqHeight) {
		// Raw height and width of image
		final int height = options.outHeight;
		final int width = options.outWidth;
		int inSampleSize = 1;

		if (height > reqHeight || width > reqWidth) {
			// Math.round rounds to the nearest integer, so a ratio of 1.4 gives 1 and 1.5 gives 2;
			// a result of 1 means no down-sampling.
			final int heightRatio = Math.round((float) height / (float) reqHeight);
			final int widthRatio = Math.round((float) width / (float) reqWidth);
			// use the smaller ratio so the decoded image is not smaller than requested
			if (heightRatio < widthRatio) {
				inSampleSize = heightRatio;
			} else {
				inSampleSize = widthRatio;
			}
		}
		return inSampleSize;

	}
}
