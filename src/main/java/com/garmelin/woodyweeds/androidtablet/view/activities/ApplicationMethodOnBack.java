/*
 * Shows a screen of application-method tiles and a grid of demonstration-video thumbnails, and
 * swaps a VideoViewFragments into the frame container when a tile or grid cell is tapped, passing
 * it an introduction text and a video name. onCreate wires the views and navigation buttons and
 * may open a video at once from the intent's VideoId and VideoClass extras. It then starts
 * videoBackGround, which fills videoList from the ZVIDEOMODEL table or a JSON web service, and in
 * the table branch also decodes eight drawable thumbnails, off the UI thread; onPostExecute then
 * attaches the VideoList adapter. The gridClick flag is set whenever a tap shows a video and makes
 * back relaunch this activity to reach the list instead of finishing with RESULT_CANCELED. The
 * cursor field is shared between onCreate and onClick and is closed at the start of the next
 * onClick.
 */
package com.garmelin.woodyweeds.androidtablet.view.activities;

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
 * Implements View.OnClickListener itself so the ten tiles, the back image and the back text share
 * one handler, onClick, which dispatches on the view id; the five bottom navigation images use
 * their own anonymous listeners instead.
 */
public class ApplicationMethodOnBack extends BaseActivity implements
		View.OnClickListener {
	
	public static final String PREFS_NAME = "MyPrefsFile";
	
	/*Declaration ImageView*/
	ImageView backBtnImg,Btnweeds_home,Btnweeds_finder,Btnherbicides_finder,Btnapplication_method,
    box1,box2,box3,box4,Btntreatement,box5,box6,box7,box8,box9,box10,backApplicationMethodsImg;
	
	/*Declare TextView*/
	TextView centeredHeader,applicationMethodsBack,backApplicationMethodsTxt,backTxt;
	
	/*Declare LinearLayout*/
	LinearLayout main;
	
	/*Declare ArrayList*/
	ArrayList<String> videoNameList;
	
	/*Decalre Boolean*/
	boolean box2Bool,box3Bool,box4Bool,box5Bool,box6Bool,box7Bool,box8Bool,box9Bool,box10Bool,gridClick,box1Bool;
	
	/*Declare Int*/
	int timeInSeconds=50;

	/*Declare FrameLayout*/
	FrameLayout frameVideoView;
	/*Declare String*/
	String videoId,videoClass;
	
	/*Declare Cursor*/
	Cursor cursor;
	
	/*Declare DB*/
	dbhelp db;
	
	/*Declare ProgressDialog*/
	ProgressDialog dialog,dialogVideoView;

	/*Declare GridView*/
	GridView gridview1;

	/*Declare ArrayList*/
	ArrayList <VideoDetails> videoList; 

	/*Decalre ArrayList*/
	ArrayList<Bitmap> thumbNailBitmap;

	/*Declare VideoView*/
	VideoView videoView = null;

	/*Declare LinearLayout*/
	LinearLayout backGroundVideoViewImag;
	
	/*Declare Boolean*/
	boolean dataBase=true;
	/**
	 * Views and the db helper are created before the intent branch that queries and changes them,
	 * and videoBackGround is started last so that videoList and thumbNailBitmap already exist when
	 * it appends to them.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Must run before every findViewById below, since the lookups search this layout.
		setContentView(R.layout.application_methods);
		
		/*Look up the views*/
		centeredHeader = (TextView) findViewById(R.id.txtAppicationHeader);
		// Its size becomes the grid's cell count through VideoList.getCount, so it is created
		// before the task that fills it.
		thumbNailBitmap = new ArrayList<Bitmap>();
		applicationMethodsBack = (TextView) findViewById(R.id.txtHersFinderTxt);
		// A tap on this text goes to the txtHersFinderTxt case of onClick.
		applicationMethodsBack.setOnClickListener(this);
		centeredHeader.setText("Application Methods");
		// Each tile registers this activity as its listener; onClick maps every box id to a fixed
		// ZVIDEOMODEL key.
		box1 = (ImageView)findViewById(R.id.box1);
		box1.setOnClickListener(this);
		box2 = (ImageView)findViewById(R.id.box2);
		box2.setOnClickListener(this);
		box3 = (ImageView)findViewById(R.id.box3);
		box3.setOnClickListener(this);
		box5 = (ImageView)findViewById(R.id.box5);
		box5.setOnClickListener(this);
		box4 = (ImageView)findViewById(R.id.box4);
		box4.setOnClickListener(this);
		box6 = (ImageView)findViewById(R.id.box6);
		box6.setOnClickListener(this);
		box7 = (ImageView)findViewById(R.id.box7);
		box7.setOnClickListener(this);
		box8 = (ImageView)findViewById(R.id.box8);
		box8.setOnClickListener(this);
		box9 = (ImageView)findViewById(R.id.box9);
		box9.setOnClickListener(this);
		box10 = (ImageView)findViewById(R.id.box10);
		box10.setOnClickListener(this);
		videoNameList = new ArrayList<String>();
		main = (LinearLayout)findViewById(R.id.main);
		// R.id.frame is the container that every VideoViewFragments replace in this class targets.
		frameVideoView = (FrameLayout) findViewById(R.id.frame);
		backBtnImg = (ImageView) findViewById(R.id.backBtnImg);
		backBtnImg.setOnClickListener(this);
		// Looks up the same txtHersFinderTxt view already held by applicationMethodsBack, so both
		// fields refer to one TextView.
		backTxt = (TextView) findViewById(R.id.txtHersFinderTxt);
		backGroundVideoViewImag = (LinearLayout)findViewById(R.id.backgroundImageVideoView);
		dialog = new ProgressDialog(this);
		// videoBackGround appends rows here; a grid tap at position p reads videoList.get(p).
		videoList = new ArrayList<VideoDetails>();

		// Each navigation image starts its activity with a fresh intent, and this activity does
		// not call finish for them.
		Btnweeds_home=(ImageView)findViewById(R.id.weedfinder_home);
		Btnweeds_finder=(ImageView)findViewById(R.id.weedfinder_weed);
		Btnherbicides_finder=(ImageView)findViewById(R.id.weedfinder_herbicide);
		Btnapplication_method=(ImageView)findViewById(R.id.weedfinder_appmethod);
		Btntreatement=(ImageView)findViewById(R.id.weedfinder_treatment);

		/*Object creation DB*/
		db = new dbhelp (this);

		/*Get the intent and get the string*/
		Intent in =getIntent();
		// Either extra may be absent; getStringExtra then yields null and the direct-video branch
		// below is skipped, as happens when back relaunches this activity with an intent that
		// carries no extras.
		videoId = in.getStringExtra("VideoId");
		videoClass=in.getStringExtra("VideoClass");

		/*Show the requested video directly*/
		if(videoClass!=null&&videoClass.length()>0){
			// Only a non-empty VideoClass matters here; its value is not read further, and the
			// video shown is the one for VideoId. gridClick stays false on this path, so back
			// leaves the activity with RESULT_CANCELED instead of returning to the list.
			Fragment fragment = new VideoViewFragments();
			FragmentManager fragmentManager = getFragmentManager();
			fragmentManager.beginTransaction().replace(R.id.frame, fragment).commit();

			/*Get the id from db*/
			cursor = db.row_query_Video_Detail_From_weeds("ZVIDEOMODEL",videoId);
			// videoId must match a row: the result of moveToFirst is not checked, and getString
			// throws on an empty cursor. The cursor stays open in the field until the next onClick
			// closes it.
			cursor.moveToFirst();
			// Columns are read by position: column 3 becomes the Introduction argument and column
			// 4 the VideoName argument, so the query must keep those two columns at those indexes.
			String introFile = cursor.getString(3).toString().trim();
			Log.e("INtroFile==",""+introFile);
			String videoNames = cursor.getString(4).toString().trim();
			Log.e("INtroFile==",""+videoNames);
			Bundle bundle = new Bundle();
			bundle.putString("Introduction",introFile.trim());
			bundle.putString("VideoName", videoNames.toString().trim());
			// setArguments runs after commit but in the same UI-thread call; commit only schedules
			// the transaction, so the bundle is in place before the fragment is attached.
			fragment.setArguments(bundle);
			// Unlike a grid tap, this path leaves the ten tiles visible and only reveals the back
			// controls and changes the header.
			backBtnImg.setVisibility(View.VISIBLE);
			applicationMethodsBack.setVisibility(View.VISIBLE);
			centeredHeader.setText("Demonstration Videos");
			applicationMethodsBack.setText("Application Methods");
		}
		/*Button Effect*/
		Btnweeds_home.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				Intent it_home=new Intent(getApplicationContext(),MainActivity.class);
				startActivity(it_home);
			}
		});
		Btnweeds_finder.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				Intent it_home=new Intent(getApplicationContext(),WeedFinder.class);
				startActivity(it_home);
			}
		});
		Btnherbicides_finder.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				Intent it_home=new Intent(getApplicationContext(),Herbicide.class);
				startActivity(it_home);
			}
		});
		Btnapplication_method.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				Intent it_home=new Intent(getApplicationContext(),applicationMethods.class);
				startActivity(it_home);
			}
		});
		Btntreatement.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				Intent it_home=new Intent(getApplicationContext(),treatment.class);
				startActivity(it_home);
			}
		});

		gridview1 = (GridView)findViewById(R.id.gridView1);
		// A grid tap replaces the frame content with a video fragment built from the tapped
		// videoList entry.
		gridview1.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {
				// The position indexes videoList directly, while the grid's cell count comes from
				// thumbNailBitmap, so a tap at position p needs videoList to hold more than p
				// entries; with eight thumbnails the positions run from 0 to 7.
				Fragment fragment = new VideoViewFragments();
				FragmentManager fragmentManager = getFragmentManager();
				fragmentManager.beginTransaction().replace(R.id.frame, fragment).commit();
				Bundle bundle = new Bundle();
				// The entry's description becomes Introduction and its name becomes VideoName, the
				// same two keys the box taps fill from cursor columns 3 and 4.
				bundle.putString("Introduction",videoList.get(position).getDescription().toString().trim());
				bundle.putString("VideoName", videoList.get(position).getVideoName().toString().trim());
				fragment.setArguments(bundle);

				// All ten tiles are hidden; they return only when back relaunches the activity and
				// the layout is inflated again.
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
				// Marks that a video is on screen, so the next back press or back tap relaunches
				// the list instead of leaving.
				gridClick = true;
			}
		});
		// The task only appends, so the list is emptied before it starts to keep grid positions
		// aligned with the rows it adds.
		videoList.clear();
		// Runs once per onCreate; its onPostExecute sets the adapter on this instance's gridview1
		// and dismisses the dialog it opened.
		new videoBackGround().execute();
	}

	/*Override method for Back Press*/
	public void onBackPressed() {
		/*If condition*/
		if(gridClick){
			// With a video shown, back starts this activity again with CLEAR_TOP and an intent
			// without extras, so the new onCreate skips the direct-video branch and shows the
			// tiles and grid, while this instance finishes.
			Log.e("Hello","hello");
			Intent in = new Intent(ApplicationMethodOnBack.this, ApplicationMethodOnBack.class);
			in.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			in.addFlags(Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT);
			startActivity(in);
			finish();
			gridClick = false;
		}
		/*Else condition*/
		else{
			// With the list shown, back hands RESULT_CANCELED and an empty intent to the caller,
			// if it started this activity for a result, and finishes.
			Intent returnIntent = new Intent();
			setResult(RESULT_CANCELED, returnIntent);  
			finish();
		}
		super.onBackPressed();
	}


	/**
	 * Every box follows one pattern: query ZVIDEOMODEL for a fixed key into the shared cursor
	 * field, read columns 3 and 4, replace the frame with a new VideoViewFragments carrying them,
	 * reveal the back controls, change the header and set gridClick. Several boxes share a key;
	 * box1, box2, box6 and box7 all pass "7".
	 */
	@Override
	public void onClick(View v) {

		// The cursor of the previous box is closed before a box opens a new one.
		if (cursor != null) {
			cursor.close();
		}
		/*Switch case*/
		switch (v.getId()) {

		/*Back Button*/
		case R.id.backBtnImg:
			/*If*/
			if(gridClick){
				// Takes the same two outcomes as onBackPressed: relaunch the list when a video is
				// shown, otherwise RESULT_CANCELED and finish.
				Log.e("Hello","hello");
				Intent in = new Intent(ApplicationMethodOnBack.this, ApplicationMethodOnBack.class);
				in.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				in.addFlags(Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT);
				startActivity(in);
				finish();
				gridClick = false;
			}
			/*Else*/
			else{
				Intent returnIntent = new Intent();
				setResult(RESULT_CANCELED, returnIntent);  
				finish();	
			}
			/*Falls through to the back text handling*/

		case R.id.txtHersFinderTxt:
			/*If*/
			if(gridClick){
				// A tap on the back text alone enters here and takes only this case.
				Log.e("Hello","hello");
				Intent in = new Intent(ApplicationMethodOnBack.this, ApplicationMethodOnBack.class);
				in.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				in.addFlags(Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT);
				startActivity(in);
				finish();
				gridClick = false;
			}
			else{
				Intent returnIntent = new Intent();
				setResult(RESULT_CANCELED, returnIntent);  
				finish();	
			}
			break;

		case R.id.box1:
			
			/*Get the intro data from db*/
			cursor = db.row_query_Video_Detail_From_weeds("ZVIDEOMODEL","7");
			// The row for key "7" must exist: moveToFirst is not checked, and getString(3) throws
			// on an empty cursor.
			cursor.moveToFirst();
			String intro = cursor.getString(3).toString().trim();
			Log.e("INtroFile==",""+intro);
			String videoName = cursor.getString(4).toString().trim();
			Log.e("INtroFile==",""+videoName);
			
			Fragment fragment1 = new VideoViewFragments();
			FragmentManager fragmentManager1 = getFragmentManager();
			// As in onCreate, the arguments set after commit are in place before the scheduled
			// transaction attaches the fragment.
			fragmentManager1.beginTransaction().replace(R.id.frame, fragment1).commit();
			Bundle bundle1 = new Bundle();
			bundle1.putString("Introduction",intro.trim());
			bundle1.putString("VideoName", videoName.toString().trim());
			fragment1.setArguments(bundle1);
			backBtnImg.setVisibility(View.VISIBLE);
			applicationMethodsBack.setVisibility(View.VISIBLE);
			centeredHeader.setText("Demonstration Videos");
			applicationMethodsBack.setText("Application Methods");
			// Box taps leave the tiles visible but still set gridClick, so back from here
			// relaunches the list.
			gridClick = true;
			break;

		case R.id.box2:
			
			/*Get the intro data from db*/
			cursor = db.row_query_Video_Detail_From_weeds("ZVIDEOMODEL","7");
			// Same query and key as box1, so both tiles open the same row.
			cursor.moveToFirst();
			String introTwo = cursor.getString(3).toString().trim();
			Log.e("INtroFile==",""+introTwo);
			String videoNameTwo = cursor.getString(4).toString().trim();
			Log.e("INtroFile==",""+videoNameTwo);
			
			Fragment fragmentTwo = new VideoViewFragments();
			FragmentManager fragmentManagerTwo = getFragmentManager();
			fragmentManagerTwo.beginTransaction().replace(R.id.frame, fragmentTwo).commit();
			Bundle bundleTwo = new Bundle();
			bundleTwo.putString("Introduction",introTwo.trim());
			bundleTwo.putString("VideoName", videoNameTwo.toString().trim());
			fragmentTwo.setArguments(bundleTwo);
			backBtnImg.setVisibility(View.VISIBLE);
			applicationMethodsBack.setVisibility(View.VISIBLE);
			centeredHeader.setText("Demonstration Videos");
			applicationMethodsBack.setText("Application Methods");
			gridClick = true;
			break;

		case R.id.box3:
			
			/*Get the intro data from db*/
			cursor = db.row_query_Video_Detail_From_weeds("ZVIDEOMODEL","3");
			// Box3 reads the row for key "3"; only its title column is logged.
			cursor.moveToFirst();
			String introThree = cursor.getString(3).toString().trim();
			Log.e("INtroFile==",""+introThree);
			String videoNameThree = cursor.getString(4).toString().trim();
			
			Fragment fragmentThree = new VideoViewFragments();
			FragmentManager fragmentManagerThree = getFragmentManager();
			fragmentManagerThree.beginTransaction().replace(R.id.frame, fragmentThree).commit();
			Bundle bundleThree = new Bundle();
			bundleThree.putString("Introduction",introThree.trim());
			bundleThree.putString("VideoName", videoNameThree.toString().trim());
			fragmentThree.setArguments(bundleThree);
			box3Bool = true;
			backBtnImg.setVisibility(View.VISIBLE);
			applicationMethodsBack.setVisibility(View.VISIBLE);
			centeredHeader.setText("Demonstration Videos");
			applicationMethodsBack.setText("Application Methods");
			gridClick = true;
			break;
			
		case R.id.box6:

			/*Get the intro data from db*/
			cursor = db.row_query_Video_Detail_From_weeds("ZVIDEOMODEL","7");
			cursor.moveToFirst();
			String introSix = cursor.getString(3).toString().trim();
			Log.e("INtroFile==",""+introSix);
			String videoNameSix = cursor.getString(4).toString().trim();

			Fragment fragmentSix = new VideoViewFragments();
			FragmentManager fragmentManagerSix = getFragmentManager();
			fragmentManagerSix.beginTransaction().replace(R.id.frame, fragmentSix).commit();
			Bundle bundleSix = new Bundle();
			bundleSix.putString("Introduction",introSix.trim());
			bundleSix.putString("VideoName", videoNameSix.toString().trim());
			fragmentSix.setArguments(bundleSix);
			box6Bool = true;
			backBtnImg.setVisibility(View.VISIBLE);
			applicationMethodsBack.setVisibility(View.VISIBLE);
			centeredHeader.setText("Demonstration Videos");
			applicationMethodsBack.setText("Application Methods");
			gridClick = true;
			break;
			
		case R.id.box7:
			
			/*Get the intro data from db*/
			cursor = db.row_query_Video_Detail_From_weeds("ZVIDEOMODEL","7");
			cursor.moveToFirst();
			String introSeven = cursor.getString(3).toString().trim();
			Log.e("INtroFile==",""+introSeven);
			String videoNameSeven = cursor.getString(4).toString().trim();

			Fragment fragmentSeven = new VideoViewFragments();
			FragmentManager fragmentManagerSeven = getFragmentManager();
			fragmentManagerSeven.beginTransaction().replace(R.id.frame, fragmentSeven).commit();
			Bundle bundleSeven = new Bundle();
			bundleSeven.putString("Introduction",introSeven.trim());
			bundleSeven.putString("VideoName", videoNameSeven.toString().trim());
			fragmentSeven.setArguments(bundleSeven);
			box7Bool = true;
			// Of all the tiles, box7 alone hides the other nine and keeps itself visible; every
			// other box leaves the tiles as they are.
			box1.setVisibility(View.GONE);
			box2.setVisibility(View.GONE);
			box3.setVisibility(View.GONE);
			box4.setVisibility(View.GONE);
			box5.setVisibility(View.GONE);
			box6.setVisibility(View.GONE);
			box7.setVisibility(View.VISIBLE);
			box8.setVisibility(View.GONE);
			box9.setVisibility(View.GONE);
			box10.setVisibility(View.GONE);
			backBtnImg.setVisibility(View.VISIBLE);
			applicationMethodsBack.setVisibility(View.VISIBLE);
			centeredHeader.setText("Demonstration Videos");
			applicationMethodsBack.setText("Application Methods");
			gridClick = true;
			break;
			
		case R.id.box8:
			
			/*Get the intro data from db*/
			cursor = db.row_query_Video_Detail_From_weeds("ZVIDEOMODEL","5");
			// Box8 reads the row for key "5".
			cursor.moveToFirst();
			String introEight = cursor.getString(3).toString().trim();
			Log.e("INtroFile==",""+introEight);
			String videoNameEight = cursor.getString(4).toString().trim();
			
			Fragment fragmentEight = new VideoViewFragments();
			FragmentManager fragmentManagerEight = getFragmentManager();
			fragmentManagerEight.beginTransaction().replace(R.id.frame, fragmentEight).commit();
			Bundle bundleEight = new Bundle();
			bundleEight.putString("Introduction",introEight.trim());
			bundleEight.putString("VideoName", videoNameEight.toString().trim());
			fragmentEight.setArguments(bundleEight);
			box8Bool = true;
			backBtnImg.setVisibility(View.VISIBLE);
			applicationMethodsBack.setVisibility(View.VISIBLE);
			centeredHeader.setText("Demonstration Videos");
			applicationMethodsBack.setText("Application Methods");
			gridClick = true;
			break;
			
		case R.id.box9:
			
			/*Get the intro data from db*/
			cursor = db.row_query_Video_Detail_From_weeds("ZVIDEOMODEL","6");
			// Box9 reads the row for key "6".
			cursor.moveToFirst();
			String introNine = cursor.getString(3).toString().trim();
			Log.e("INtroFile==",""+introNine);
			String videoNameNine = cursor.getString(4).toString().trim();
			
			Fragment fragmentNine = new VideoViewFragments();
			FragmentManager fragmentManagerNine = getFragmentManager();
			fragmentManagerNine.beginTransaction().replace(R.id.frame, fragmentNine).commit();
			Bundle bundleNine = new Bundle();
			bundleNine.putString("Introduction",introNine.trim());
			bundleNine.putString("VideoName", videoNameNine.toString().trim());
			fragmentNine.setArguments(bundleNine);
			box9Bool = true;
			backBtnImg.setVisibility(View.VISIBLE);
			applicationMethodsBack.setVisibility(View.VISIBLE);
			centeredHeader.setText("Demonstration Videos");
			applicationMethodsBack.setText("Application Methods");
			gridClick = true;
			break;
			
		case R.id.box10:
			
			/*Get the intro data from db*/
			cursor = db.row_query_Video_Detail_From_weeds("ZVIDEOMODEL","4");
			// Box10 reads the row for key "4".
			cursor.moveToFirst();
			String introTen = cursor.getString(3).toString().trim();
			Log.e("INtroFile==",""+introTen);
			String videoNameTen = cursor.getString(4).toString().trim();
			
			Fragment fragmentTen = new VideoViewFragments();
			FragmentManager fragmentManagerTen = getFragmentManager();
			fragmentManagerTen.beginTransaction().replace(R.id.frame, fragmentTen).commit();
			Bundle bundleTen = new Bundle();
			bundleTen.putString("Introduction",introTen.trim());
			bundleTen.putString("VideoName", videoNameTen.toString().trim());
			fragmentTen.setArguments(bundleTen);
			box10Bool = true;
			backBtnImg.setVisibility(View.VISIBLE);
			applicationMethodsBack.setVisibility(View.VISIBLE);
			centeredHeader.setText("Demonstration Videos");
			applicationMethodsBack.setText("Application Methods");
			gridClick = true;
			break;
			
		case R.id.box4:
			
			/*Get the intro data from db*/
			cursor = db.row_query_Video_Detail_From_weeds("ZVIDEOMODEL","8");
			// Box4 reads the row for key "8" and, like box1 and box2, sets no per-box flag.
			cursor.moveToFirst();
			String introFour = cursor.getString(3).toString().trim();
			Log.e("INtroFile==",""+introFour);
			String videoNameFour = cursor.getString(4).toString().trim();
			
			Fragment fragmentFour = new VideoViewFragments();
			FragmentManager fragmentManagerFour = getFragmentManager();
			fragmentManagerFour.beginTransaction().replace(R.id.frame, fragmentFour).commit();
			Bundle bundleFour = new Bundle();
			bundleFour.putString("Introduction",introFour.trim());
			bundleFour.putString("VideoName", videoNameFour.toString().trim());
			fragmentFour.setArguments(bundleFour);
			backBtnImg.setVisibility(View.VISIBLE);
			applicationMethodsBack.setVisibility(View.VISIBLE);
			centeredHeader.setText("Demonstration Videos");
			applicationMethodsBack.setText("Application Methods");
			gridClick = true;
			break;
			
		case R.id.box5:
			
			/*Get the intro data from db*/
			cursor = db.row_query_Video_Detail_From_weeds("ZVIDEOMODEL","2");
			// Box5 reads the row for key "2".
			cursor.moveToFirst();
			String introFive = cursor.getString(3).toString().trim();
			Log.e("INtroFile==",""+introFive);
			String videoNameFive = cursor.getString(4).toString().trim();
			Log.e("INtroFile==",""+videoNameFive);
			
			Fragment fragmentFive = new VideoViewFragments();
			FragmentManager fragmentManagerFive = getFragmentManager();
			fragmentManagerFive.beginTransaction().replace(R.id.frame, fragmentFive).commit();
			Bundle bundleFive = new Bundle();
			bundleFive.putString("Introduction",introFive.trim());
			bundleFive.putString("VideoName", videoNameFive.toString().trim());
			fragmentFive.setArguments(bundleFive);
			backBtnImg.setVisibility(View.VISIBLE);
			applicationMethodsBack.setVisibility(View.VISIBLE);
			centeredHeader.setText("Demonstration Videos");
			applicationMethodsBack.setText("Application Methods");
			gridClick = true;
			break;
			
		}
	}

	/*Decode the bitmap*/
	public static Bitmap decodeBitmapFromResource(Bitmap.Config config,Resources res, int resId,
			int reqWidth, int reqHeight) {

		// Two passes: the first, with inJustDecodeBounds, only fills outWidth and outHeight
		// without allocating pixels; the second decodes at the chosen sample size in the given
		// config.
		final BitmapFactory.Options options = new BitmapFactory.Options();
		options.inJustDecodeBounds = true;
		BitmapFactory.decodeResource(res, resId, options);

		// With a 1200 by 1600 drawable and the 480 by 800 target used by the task, inSampleSize
		// comes out 2 and the decoded bitmap is about 600 by 800.
		options.inSampleSize = calculateInSampleSize(options, reqWidth,reqHeight);
		options.inJustDecodeBounds = false;
		options.inPreferredConfig = config;
		return BitmapFactory.decodeResource(res, resId, options);
	}
	/**
	 * Picks the smaller of the two rounded ratios so neither side drops far below its target; the
	 * result stays 1 when both sides already fit.
	 */
	private static int calculateInSampleSize(BitmapFactory.Options options,
			int reqWidth, int reqHeight) {
		// Raw height and width of image
		final int height = options.outHeight;
		final int width = options.outWidth;
		int inSampleSize = 1;

		if (height > reqHeight || width > reqWidth) {
			final int heightRatio = Math.round((float) height / (float) reqHeight);
			final int widthRatio = Math.round((float) width / (float) reqWidth);
			// Example: height 1600 and width 1200 against 800 and 480 give round(2.0)=2 and
			// round(2.5)=3, so 2 is chosen. A side far below its target can round to 0, as with
			// width 100 against 480; BitmapFactory treats values below 1 as 1 and rounds others
			// down to a power of two, so 3 acts as 2.
			inSampleSize = heightRatio < widthRatio ? heightRatio : widthRatio; 
		}
		return inSampleSize;
	}
	
	/*Adapter class*/
	class VideoList extends BaseAdapter {
		/**
		 * Obtained from the activity when the adapter is constructed, which onPostExecute does on
		 * the UI thread.
		 */
		LayoutInflater vi =  (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		@Override
		public int getCount() {
			// The cell count follows thumbNailBitmap, not videoList; after the table branch that
			// is eight.
			return thumbNailBitmap.size();
		}

		@Override
		public Object getItem(int position) {
			// Returns the boxed position, not a list element.
			return position;
		}

		@Override
		public long getItemId(int position) {
			return position;
		}
		public View getView(int position, View convertView, ViewGroup parent) {
			View vis = null;
			ViewHolder holder;
			if (vis == null) {
				vis = vi.inflate(R.layout.gridinflater, null);

				holder = new ViewHolder();
				holder.descriptionText = (TextView) vis.findViewById(R.id.tv_catid);
				holder.descriptionImage = (ImageView) vis.findViewById(R.id.gv_image);
				vis.setTag(holder);
			} else {
				holder = (ViewHolder) vis.getTag();
			}
			// Position stays inside the list because getCount returns this same list's size.
			if (thumbNailBitmap != null && thumbNailBitmap.size() > 0) {
				holder.descriptionImage.setImageBitmap(thumbNailBitmap.get(position));
				Log.e("BitmapSize==",""+thumbNailBitmap);
			}
			return vis;
		}

		/**
		 * Tag object that holds the two child views found in an inflated cell.
		 */
		class ViewHolder
		{
			public TextView descriptionText = null; 
			public ImageView descriptionImage = null; 
		}
	}

	/*AsyncTak for Video Data*/
	class videoBackGround extends AsyncTask<String, String, String>{

		/**
		 * Runs on the UI thread before doInBackground. The dialog is cancelable, so a back press
		 * can close it while the loading goes on; otherwise onPostExecute dismisses it.
		 */
		@Override
		protected void onPreExecute() {
            /*Show ProgressDialog*/
			dialogVideoView = new ProgressDialog(ApplicationMethodOnBack.this,ProgressDialog.THEME_TRADITIONAL);
			dialogVideoView.setMessage("Please Wait");
			dialogVideoView.setCancelable(true);
			dialogVideoView.show();
			super.onPreExecute();
		}

		/**
		 * Runs off the UI thread and writes videoList and thumbNailBitmap. Neither list is
		 * read by the grid until onPostExecute sets the adapter.
		 */
		@Override
		protected String doInBackground(String... params) {

			// dataBase starts true and no method in this class assigns it, so the network branch
			// below is reached only if other code clears it first.
			if (dataBase){
				// The do-while reads the first row without checking moveToFirst, so ZVIDEOMODEL
				// must hold at least one row when the cursor is non-null.
				// Its own helper and cursor, so a box tap on the UI thread meanwhile cannot swap
				// the cursor this loop reads.
				dbhelp db = new dbhelp(ApplicationMethodOnBack.this);
				Cursor cursor = db.row_query_Video_Model("ZVIDEOMODEL");
				if (cursor!=null){

					cursor.moveToFirst();
					do{

						// Each row becomes one VideoDetails: Z_PK as the id, ZNAME as the name,
						// ZPATH as the URL, ZTYPE as the thumbnail URL and ZINTRO as the
						// description.
						VideoDetails videoDetails = new VideoDetails();
						String videoIdStr = cursor.getString(cursor.getColumnIndex("Z_PK"));
						videoDetails.setVideoId(videoIdStr);
						String videoNameStr =cursor.getString(cursor.getColumnIndex("ZNAME"));
						videoDetails.setVideoName(videoNameStr);
						String videoUrlStr =cursor.getString(cursor.getColumnIndex("ZPATH"));
						videoDetails.setVideoUrl(videoUrlStr);
						String thumbUrlStr =cursor.getString(cursor.getColumnIndex("ZTYPE"));
						videoDetails.setThumbUrl(thumbUrlStr);
						String descriptionStr =cursor.getString(cursor.getColumnIndex("ZINTRO"));
						videoDetails.setDescription(descriptionStr);
						// Rows are appended in cursor order, and that order decides which grid
						// position opens which video.
						videoList.add(videoDetails);

						Log.e("VideoSize==",""+videoList);
						Log.e("ZVideoId==",""+videoIdStr);
						Log.e("ZName==",""+videoNameStr);
						Log.e("ZPK==",""+videoUrlStr);


					}while(cursor.moveToNext());
					// The cursor is closed only on the non-null path; the helper is closed on
					// both.
					cursor.close();
				} 
				db.close();
				// Eight passes, i from 0 to 7, each decode one named drawable in a fixed order at
				// a 480 by 800 target, so thumbNailBitmap ends with eight bitmaps and the grid has
				// eight cells. Cell i shows drawable i while a tap on it opens videoList row i, so
				// the table's row order has to line up with this drawable order.
				for (int i=0;i<=7;i++){
					if(i==0){
						Resources res = getResources();
						// getIdentifier resolves the drawable by name at run time and returns 0
						// when no drawable has that name.
						int resourceId = res.getIdentifier("introduction", "drawable", getPackageName());
						@SuppressWarnings("deprecation")
						Bitmap bitmap = decodeBitmapFromResource(Bitmap.Config.ARGB_8888,res, resourceId, 480, 800);
						thumbNailBitmap.add(bitmap);
					} else  if(i==1){
						Resources res = getResources();
						int resourceId = res.getIdentifier("cutstapmapplication", "drawable", getPackageName());
						@SuppressWarnings("deprecation")
						Bitmap bitmap = decodeBitmapFromResource(Bitmap.Config.ARGB_8888,res, resourceId, 480, 800);
						thumbNailBitmap.add(bitmap);
					}
					else if(i==2){
						Resources res = getResources();
						int resourceId = res.getIdentifier("handapplication", "drawable", getPackageName());
						@SuppressWarnings("deprecation")
						Bitmap bitmap = decodeBitmapFromResource(Bitmap.Config.ARGB_8888,res, resourceId, 480, 800);
						thumbNailBitmap.add(bitmap);
					}
					else if(i==3){
						Resources res = getResources();
						int resourceId = res.getIdentifier("basalbark", "drawable", getPackageName());
						@SuppressWarnings("deprecation")
						Bitmap bitmap = decodeBitmapFromResource(Bitmap.Config.ARGB_8888,res, resourceId, 480, 800);
						thumbNailBitmap.add(bitmap);
					}
					else if(i==4){
						Resources res = getResources();
						int resourceId = res.getIdentifier("folairspray", "drawable", getPackageName());
						@SuppressWarnings("deprecation")
						Bitmap bitmap = decodeBitmapFromResource(Bitmap.Config.ARGB_8888,res, resourceId, 480, 800);
						thumbNailBitmap.add(bitmap);
					}
					else if(i==5){
						Resources res = getResources();
						int resourceId = res.getIdentifier("steamengineinjection", "drawable", getPackageName());
						@SuppressWarnings("deprecation")
						Bitmap bitmap = decodeBitmapFromResource(Bitmap.Config.ARGB_8888,res, resourceId, 480, 800);
						thumbNailBitmap.add(bitmap);
					}
					else if(i==6){
						Resources res = getResources();
						int resourceId = res.getIdentifier("otherconsiderations", "drawable", getPackageName());
						@SuppressWarnings("deprecation")
						Bitmap bitmap = decodeBitmapFromResource(Bitmap.Config.ARGB_8888,res, resourceId, 480, 800);
						thumbNailBitmap.add(bitmap);
					}
					else if(i==7){
						Resources res = getResources();
						int resourceId = res.getIdentifier("thinlinaapplication", "drawable", getPackageName());
						@SuppressWarnings("deprecation")
						Bitmap bitmap = decodeBitmapFromResource(Bitmap.Config.ARGB_8888,res, resourceId, 480, 800);
						thumbNailBitmap.add(bitmap);
						Log.e("BitmapSizesss==",""+thumbNailBitmap.size());
						Log.e("Seventh==","Sevents");
					}
					Log.e("BitmapSizesss==",""+thumbNailBitmap);
				}
			} else{
				URL url;
				HttpURLConnection urlConnection = null ;
				InputStream iStream = null;
				try {
					url = new URL("http://203.0.113.10/web_service/get_video_details.php");

					urlConnection = (HttpURLConnection) url.openConnection();
					urlConnection.connect();
					// downloading url data to input stream
					iStream = urlConnection.getInputStream();
					BufferedReader br = new BufferedReader(new InputStreamReader(iStream));

					StringBuffer sb  = new StringBuffer();

					String line = "";
					while( ( line = br.readLine())  != null){
						sb.append(line);
					}
					String data = sb.toString();
					// The whole response is read line by line into one string, with line breaks
					// dropped, then parsed as a JSON object whose "data" array holds one entry per
					// video.
					JSONObject jsonObj = new JSONObject(data);
					// Getting data JSON Array nodes
					JSONArray videoData  = jsonObj.getJSONArray("data");

					// looping through all video entries
					for(int i = 0; i < videoData.length(); i++){
						JSONObject c = videoData.getJSONObject(i);
						VideoDetails videoDetails = new VideoDetails();
						// getString throws JSONException when a key is missing; the catch below
						// then ends the loop, and the entries added before the bad one stay in
						// videoList.
						String videoIdStr = c.getString("video_id");
						videoDetails.setVideoId(videoIdStr);

						String videoNameStr =c.getString("videoname");
						videoDetails.setVideoName(videoNameStr);

						String videoUrlStr =c.getString("videourl");
						videoDetails.setVideoUrl(videoUrlStr);

						String thumbUrlStr =c.getString("thumurl");
						videoDetails.setThumbUrl(thumbUrlStr);

						String descriptionStr =c.getString("description");
						videoDetails.setDescription(descriptionStr);

						// This branch fills only videoList; thumbNailBitmap stays empty, so
						// getCount returns 0 and the grid shows no cells.
						videoList.add(videoDetails);

					}
					br.close();

				} catch (Exception e) {
					// the stream is closed below
				} 
				finally {
					try {
						if (iStream != null) {
							iStream.close();
						}
					} catch (IOException e) {
						e.printStackTrace();
					}
				}
			}



			// The result is not used; onPostExecute only passes it to super.
			return null;
		}
		@Override
		protected void onPostExecute(String result) {
			// Runs on the UI thread, so the grid reads both lists only from here on; each call
			// builds a new VideoList, and until then the grid has no cells to tap.
			gridview1.setAdapter(new VideoList());
			// Closes the dialog opened in onPreExecute, whether or not the user already cancelled
			// it.
			dialogVideoView.dismiss();
			super.onPostExecute(result);
		}
	}
}
