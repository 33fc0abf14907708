/*
 * Shows a weed profile stored in the local database together with its control options. onCreate
 * looks up the ZWEEDMODEL row whose key is the "postion" extra, wraps its HTML text in a page that
 * links stylesheet.css, and loads it into a WebView whose link taps MyWebViewClient turns into
 * screen changes. It then reuses the database to read the weed's control options into three lists
 * of keys, icons and names, which PDFViewList shows below a header row. Tapping an option opens
 * ControlOptionDetail with that option's key, and the back image or finder text close the screen
 * with RESULT_CANCELED.
 */
package com.garmelin.woodyweeds.androidtablet.view.activities;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.database.Cursor;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.garmelin.woodyweeds.androidtablet.R;
import com.garmelin.woodyweeds.androidtablet.common.config.Constant;
import com.garmelin.woodyweeds.androidtablet.common.database.dbhelp;
import com.garmelin.woodyweeds.androidtablet.view.intalize.BaseActivity;

import java.util.ArrayList;

public class WeedsAttributeLocal extends BaseActivity implements View.OnClickListener { 
	ListView listPdf;
	WebView browser;
	String str;
	public static final String PREFS_NAME = "MyPrefsFile";
	dbhelp db;
	Cursor cursor;
	ImageView backBtnImag;
	ArrayList<String> ImageNameList;
	ArrayList<String> IconList;
	ArrayList<String> primaryKeyList;
	ImageView Btnweeds_home;
	ImageView Btnweeds_finder;
	ImageView Btnherbicides_finder;
	ImageView Btntreatement;
	ImageView Btnapplication_method;
	TextView weedFinderBack;
	String htmlData;
	String[] urlParts;
public void onCreate(Bundle savedInstanceState){
	super.onCreate(savedInstanceState);
	requestWindowFeature(Window.FEATURE_NO_TITLE);
	setContentView(R.layout.wweblocal);
	backBtnImag = (ImageView) findViewById(R.id.backBtn);
	backBtnImag.setOnClickListener(this);
	IconList = new ArrayList<String>();
	ImageNameList = new ArrayList<String>();
	primaryKeyList = new ArrayList<String>();
	
	weedFinderBack = (TextView) findViewById(R.id.txtHersFinder);
	weedFinderBack.setOnClickListener(this);
	
	listPdf = (ListView) findViewById(R.id.listControlOptions);
    // The cast needs the list's parent to be a LinearLayout, or it throws ClassCastException. The
    // 45 is in pixels, and setMargins also zeroes the other three margins.
    android.widget.LinearLayout.LayoutParams layoutParams = (android.widget.LinearLayout.LayoutParams) listPdf.getLayoutParams();
    layoutParams.bottomMargin= 45;
    layoutParams.setMargins(0, 0, 0, 45);
	
	browser=(WebView)findViewById(R.id.webkit); 
	str = getIntent().getStringExtra("postion");	
	Log.e("PositionStr==","" +str);
	db = new dbhelp(this);
	cursor = db.query_by_pk("ZWEEDMODEL",str);
	cursor.moveToFirst(); 
	cursor.getCount();
	// The key must match a row, since otherwise moveToFirst leaves the cursor unplaced and this
	// read throws; column 3 holds the HTML body of the profile.
	String statement=cursor.getString(3).toString().trim();
	Log.e("Statement ==","" +statement);
	Log.e("hx ==","" +statement);
	// Images are served from the expansion file instead of the assets folder
	String hx = statement.replace("file:///android_asset/img", Constant.PATH_OBB_FILE + "/img");
	
	StringBuilder htmlData = new StringBuilder();
	// The body text is wrapped in a minimal page, e.g. "<p>x</p>" becomes "<HTML><HEAD><LINK
	// .../></HEAD><body><p>x</p></body></HTML>".
	htmlData.append("<HTML>" +
			"<HEAD>" + 
			"<LINK href=\"stylesheet.css\" type=\"text/css\" rel=\"stylesheet\"/>" +
			"</HEAD>"
			).append("<body>").append(hx).append("</body>" + "</HTML>");
	Log.e("SSSS==","" +htmlData);
	// With this base URL the relative href "stylesheet.css" resolves to the asset file of that
	// name, and other relative links in the body resolve against the asset folder.
	browser.loadDataWithBaseURL("file:///android_asset/stylesheet.css", htmlData.toString(), "text/html", "utf-8", null);
	// Installing this client routes every link tap in the page to shouldOverrideUrlLoading below.
	browser.setWebViewClient(new MyWebViewClient(this));
	
	Btnweeds_home = (ImageView) findViewById(R.id.weedfinder_home);
	Btnweeds_finder = (ImageView) findViewById(R.id.weedfinder_weed);
	Btnherbicides_finder = (ImageView) findViewById(R.id.weedfinder_herbicide);
	Btnapplication_method = (ImageView) findViewById(R.id.weedfinder_appmethod);
	Btntreatement = (ImageView) findViewById(R.id.weedfinder_treatment);
	Btnweeds_home.setOnClickListener(new View.OnClickListener(){
		public void onClick(View v) {
			Intent it_home = new Intent(getApplicationContext(), MainActivity.class);
			startActivity(it_home);
		}
	});
	Btnweeds_finder.setOnClickListener(new View.OnClickListener(){
		public void onClick(View v) {
			Intent it_home = new Intent(getApplicationContext(), WeedFinder.class);
			startActivity(it_home);
		}
	});
	Btnherbicides_finder.setOnClickListener(new View.OnClickListener(){
		public void onClick(View v) {
			Intent it_home = new Intent(getApplicationContext(), Herbicide.class);
			startActivity(it_home);
		}
	});
	Btnapplication_method.setOnClickListener(new View.OnClickListener(){
		public void onClick(View v) {
			Intent it_home = new Intent(getApplicationContext(), applicationMethods.class);
			startActivity(it_home);
		}
	});
	Btntreatement.setOnClickListener(new View.OnClickListener(){
		public void onClick(View v) {
			Intent it_home = new Intent(getApplicationContext(), treatment.class);
			startActivity(it_home);
		}
	});
	// The cursor field is reused for the control-options query, once the weed cursor is closed.
	cursor.close();
	// The same dbhelp, still open, is queried with the same weed key.
	cursor = db.query_Control_options(str);
		// With no rows the loop is skipped and the three lists stay empty, so the list shows only
		// its header.
		if(cursor!=null && cursor.getCount()>0){
			cursor.moveToFirst();
			do {
					String ZPK = cursor.getString(cursor.getColumnIndex("Z_PK"));
					Log.e("PrimaryPk==","" +ZPK);
					// Each list takes only non-empty values, so the three lists keep matching
					// indices only while every row has key, icon and name filled.
					if(ZPK !=null && ZPK.length()>0){
						primaryKeyList.add(ZPK);
					}
					String ZIcon = cursor.getString(cursor.getColumnIndex("ZICON"));
					Log.e("ZICON==","" +ZIcon);
					if(ZIcon !=null && ZIcon.length()>0){
							IconList.add(ZIcon);
					}
					
					String ZName= cursor.getString(cursor.getColumnIndex("ZNAME"));
					Log.e("ZName==","" +ZName);
					if(ZName !=null && ZName.length()>0){
						ImageNameList.add(ZName);
					}
			} while (cursor.moveToNext());
		}		
		cursor.close();
		db.close();
		// The header is added before setAdapter, which older Android versions require for ListView
		// headers.
		RelativeLayout listHeaderView = (RelativeLayout) getLayoutInflater().inflate(R.layout.headercontroloptions, null);
		listPdf.addHeaderView(listHeaderView);
		listPdf.setAdapter(new PDFViewList());
}

	/**
	 * Turns link taps in the profile page into new screens instead of loading them in the WebView.
	 */
	public class MyWebViewClient extends WebViewClient {
		private Context context;
	 
		public MyWebViewClient(Context context) {
			this.context = context; 
			}
		@Override
		public boolean shouldOverrideUrlLoading(WebView view, String url) {
			Log.e("Url==",""+url);
			urlParts = url.split(":");
			Log.e("Split:",""+urlParts);
			String urls0=urlParts[0];
			Log.e("0==",""+urls0);
			
			if(urls0.equalsIgnoreCase("herb")){
				String name = urlParts[1];
				Log.e("Herb==",""+name);
				String originalName = name.replace("//","");
				Intent in = new Intent(context,HerbicideSideLocal.class);
				if(originalName!=null && originalName.length()>0){
					in.putExtra("NameOfWeeds", originalName.toLowerCase());
				}
				in.putExtra("NameOfWeedsClass","WeedsAttributeLocal");
				// Request code 1; onActivityResult below ignores the result.
				startActivityForResult(in, 1);
				}
			else {
				String name = urlParts[1];
				Log.e("Video==",""+name);
				String videoId = name.replace("//","");
				int increaseInt = Integer.parseInt(videoId);
				increaseInt = increaseInt + 1;
				String videoIdIncreased = String.valueOf(increaseInt);
				Log.e("VideoIdIncrease===","" +videoId);
					
				Intent inn = new Intent(context,applicationMethods.class);  
				if(videoIdIncreased!=null && videoIdIncreased.length()>0){
					inn.putExtra("VideoId", videoIdIncreased);
				}
				inn.putExtra("VideoClass","WeedsAttributeLocal");
				Log.e("VideoID==",""+videoId);
				startActivityForResult(inn, 1);
				}
				// Returning true stops the WebView from navigating to the link itself.
				return true;
			}
	}

	/**
	 * Both controls end this screen the same way, returning RESULT_CANCELED with an empty intent
	 * to the caller.
	 */
	public void onClick(View v) {
		switch (v.getId()) {
			case R.id.backBtn: {
					Intent returnIntent = new Intent();
					setResult(RESULT_CANCELED,returnIntent);        
					finish();
				break;
				}
			case R.id.txtHersFinder: {
				Intent returnIntent = new Intent();
				setResult(RESULT_CANCELED,returnIntent);        
				finish();
				break;
				}
			}
	}
	
	@Override
	public void onBackPressed() {
		super.onBackPressed(); 
	}
	
	
	/**
	 * Empty, so results from the screens started with request codes 1 and 2 change nothing here.
	 */
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {

	}
	
	/**
	 * Lists the control options, one row per entry in ImageNameList.
	 */
	class PDFViewList extends BaseAdapter
	{
		public int getCount() {
			return ImageNameList.size();
		}
		public Object getItem(int position)
		{
			return position;
		}
		public long getItemId(int position)
		{
			return position;
		}
		public View getView(final int position, View paramView, ViewGroup parent)
		{
			// A new row is inflated on every call; paramView is never reused.
			View localView = ((LayoutInflater)getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.controloptioninflater, null);
			TextView belowText = (TextView) localView.findViewById(R.id.tv_catid);
			ImageView imageWeed = (ImageView) localView.findViewById(R.id.gv_image);
		
				  if(ImageNameList!=null && ImageNameList.size()>0){
					  	String imageName = ImageNameList.get(position).trim();
					  	String lowerStr = imageName.toLowerCase();
					  	Log.e("Lower==",""+lowerStr);
					  	// Builds a drawable name from the option name: "Basal Bark" becomes
					  	// "basalbark", "Cut-Stump" becomes "cutstump" and "Stem Jet II" "stemjet".
					  	String splitPng = lowerStr.replace(" ii", "").replace(" ","").replace("-","");
					  	Log.e("NN==",""+splitPng);
						Resources res = getResources();
						// getIdentifier returns 0 when no drawable has the derived name, and
						// setBackgroundResource(0) leaves the view with no background.
						int resourceId = res.getIdentifier(splitPng, "drawable", getPackageName()); 
						Log.e("ResourceId==",""+resourceId); 
						imageWeed.setBackgroundResource(resourceId);
				  }
				
			if (ImageNameList!=null && ImageNameList.size() > position)
					belowText.setText(ImageNameList.get(position).toString().trim()); 
			
			localView.setOnClickListener(new View.OnClickListener()
			{
				public void onClick(View v)
				{
					Intent in = new Intent(WeedsAttributeLocal.this,ControlOptionDetail.class);
					// The key is taken from the same position as the name; if the key list is
					// shorter, the detail screen opens without the extra.
					if(primaryKeyList !=null && primaryKeyList.size() > position){
						in.putExtra("ControlOptionsId", primaryKeyList.get(position).toString().trim());
						}
					startActivityForResult(in, 2);
				}
			});
			return localView;
		}
	}
}
