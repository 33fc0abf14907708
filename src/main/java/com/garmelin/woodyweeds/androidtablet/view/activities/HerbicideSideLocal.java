/*
 * Shows one herbicide record from the ZHERBMODEL table, looked up either by a capitalised weed
 * name (when the NameOfWeedsClass extra is non-empty) or by the key passed in the "postion" extra.
 * Column 5 holds HTML, which is rendered in the WebView after its image URLs are rewritten.
 * Columns 0 and 1 hold "@"-separated file paths and names, which are split into two parallel
 * lists; both the fragment and the PDFViewList adapter read them by the same index. The header and
 * back paths finish with RESULT_CANCELED, and the five icon buttons start other screens.
 */
package com.garmelin.woodyweeds.androidtablet.view.activities;

import android.app.Fragment;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.garmelin.woodyweeds.androidtablet.R;
import com.garmelin.woodyweeds.androidtablet.common.config.Constant;
import com.garmelin.woodyweeds.androidtablet.common.database.dbhelp;
import com.garmelin.woodyweeds.androidtablet.view.fragments.HerbicideLocalPDFFragments;
import com.garmelin.woodyweeds.androidtablet.view.intalize.BaseActivity;

import java.util.ArrayList;

public class HerbicideSideLocal extends BaseActivity implements OnClickListener {
	ImageView Btnweeds_home, Btnweeds_finder, Btnherbicides_finder,
			Btnapplication_method, Btntreatement;
	TextView herbSideBack;
	Cursor cursor;
	String str;
	dbhelp db;
	String nameOfWeeds, nameOfClass;
	WebView browser;
	StringBuffer sb;
	/**
	 * Parallel lists: entry i of filePathList and entry i of fileNameList describe the same
	 * document.
	 */
	ArrayList<String> filePathList, fileNameList;
	FrameLayout frameList;
	RelativeLayout herbicideFinderRelative;
	public static final String PREFS_NAME = "MyPrefsFile";
	String htmlData;
	String statement;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.herbicidelocal);

		frameList = (FrameLayout) findViewById(R.id.framePdfView);

		herbicideFinderRelative = (RelativeLayout) findViewById(R.id.herbicideFinder);
		herbicideFinderRelative.setOnClickListener(this);

		filePathList = new ArrayList<String>();
		fileNameList = new ArrayList<String>();

		browser = (WebView) findViewById(R.id.webkit);
		db = new dbhelp(this);

		Intent in = getIntent();
		nameOfWeeds = in.getStringExtra("NameOfWeeds");
		nameOfClass = in.getStringExtra("NameOfWeedsClass");
		if (nameOfClass != null && nameOfClass.length() > 0) {
			// Extract data from the search: capitalize each word of the weed name
			StringBuffer res = new StringBuffer();
			// Turns hyphens into spaces and capitalises the first letter of each word, so
			// "giant-rat tail" becomes "Giant Rat Tail", which is then passed to query_by_name;
			// every word must be non-empty, since index 0 is read directly.
			String str = nameOfWeeds.replace("-", " ");
			String[] strArr = str.split(" ");
			for (String str1 : strArr) {
				char[] stringArray = str1.trim().toCharArray();
				stringArray[0] = Character.toUpperCase(stringArray[0]);
				str1 = new String(stringArray);
				res.append(str1).append(" ");
			}
			cursor = db.query_by_name("ZHERBMODEL",
					res.toString().trim());
			// The reads below assume the query returned at least one row.
			cursor.moveToFirst();
		} else {
			// Accessing the data from the full list by position
			str = in.getStringExtra("postion");
			cursor = db.query_by_pk("ZHERBMODEL", str);
			cursor.moveToFirst();
		}

		// Column indexes are fixed: 5 is the HTML statement, 0 the "@"-joined paths and 1 the
		// "@"-joined names; all three are read before the cursor and database are closed.
		String statement = cursor.getString(5).toString().trim();
		String filePath = cursor.getString(0).toString().trim();
		String fileName = cursor.getString(1).toString().trim();
		cursor.close();
		db.close();

		String[] strPath = filePath.split("@");

		for (String path : strPath) {
			filePathList.add(path.trim());
		}

		String[] strName = fileName.split("@");

		for (String name : strName) {
			fileNameList.add(name);
		}

		String hx = statement.replace("file:///android_asset/img",Constant.PATH_OBB_FILE + "/img");

		StringBuilder sb = new StringBuilder();
		sb.append("<HTML><HEAD><LINK href=\"stylesheet.css\" type=\"text/css\" rel=\"stylesheet\"/></HEAD><body>");
		sb.append(hx);
		sb.append("</body></HTML>");

		// The asset base URL lets the relative "stylesheet.css" link in the wrapper resolve to the
		// bundled stylesheet.
		browser.loadDataWithBaseURL("file:///android_asset/stylesheet.css",
				sb.toString(), "text/html", "utf-8", null);

		Btnweeds_home = (ImageView) findViewById(R.id.weedfinder_home);
		Btnweeds_finder = (ImageView) findViewById(R.id.weedfinder_weed);
		Btnherbicides_finder = (ImageView) findViewById(R.id.weedfinder_herbicide);
		Btnapplication_method = (ImageView) findViewById(R.id.weedfinder_appmethod);
		Btntreatement = (ImageView) findViewById(R.id.weedfinder_treatment);

		Btnweeds_home.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				Intent it_home = new Intent(getApplicationContext(),
						MainActivity.class);
				startActivity(it_home);

			}
		});

		Btnweeds_finder.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {

				Intent it_home = new Intent(getApplicationContext(),
						WeedFinder.class);
				startActivity(it_home);
			}
		});

		Btnherbicides_finder.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent it_home = new Intent(getApplicationContext(),
						Herbicide.class);
				startActivity(it_home);

			}
		});
		Btnapplication_method.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				Intent it_home = new Intent(getApplicationContext(),
						applicationMethods.class);
				startActivity(it_home);
			}
		});
		Btntreatement.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				Intent it_home = new Intent(getApplicationContext(),
						treatment.class);
				startActivity(it_home);
			}
		});

		Fragment fragment = new HerbicideLocalPDFFragments();

		getFragmentManager()
				.beginTransaction()
				.replace(R.id.framePdfView,
						fragment).commit();
		
		// The fragment reads the two lists under the keys "FilePathList" and "FileNameList".
		Bundle bundle = new Bundle();
		bundle.putStringArrayList("FilePathList", filePathList);
		bundle.putStringArrayList("FileNameList", fileNameList);
		
		fragment.setArguments(bundle);
		

	}



	/**
	 * Lists one row per file path; getItem and getItemId both return the position itself.
	 */
	class PDFViewList extends BaseAdapter {

		@Override
		public int getCount() {

			return filePathList.size();
		}

		@Override
		public Object getItem(int position) {

			return position;
		}

		@Override
		public long getItemId(int position) {

			return position;
		}

		@Override
		public View getView(final int position, View paramView, ViewGroup parent) {
			LayoutInflater localLayoutInflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			View view = localLayoutInflater.inflate(
					R.layout.weedsfinderlocalpdflist, null);

			TextView filePathTxt = (TextView) view.findViewById(R.id.pdfText);

			if (filePathList != null && filePathList.size() > 0) {
				filePathTxt.setText(filePathList.get(position).toString()
						.trim());
			}

			// A tap opens PDFViewHerbModel with the name and path at the same position, then
			// finishes this screen so it does not stay on the back stack.
			view.setOnClickListener(new OnClickListener() {

				@Override
				public void onClick(View v) {
					Intent in = new Intent(HerbicideSideLocal.this,
							PDFViewHerbModel.class);
					if (fileNameList != null && fileNameList.size() > 0) {
						in.putExtra("FileName", fileNameList.get(position)
								.toString().trim());
					}

					if (filePathList != null && filePathList.size() > 0) {
						in.putExtra("FilePath", filePathList.get(position)
								.toString().trim());
					}

					startActivity(in);
					finish();
				}
			});

			return view;
		}
	}

	/**
	 * Both ids hand back an empty intent with RESULT_CANCELED, so a caller that started this
	 * screen for a result sees a cancellation; any other id is ignored.
	 */
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.txtHersFinder:
			Intent returnIntent = new Intent();
			setResult(RESULT_CANCELED, returnIntent);
			super.finish();
			break;
		case R.id.herbicideFinder:
			Intent returnIntents = new Intent();
			setResult(RESULT_CANCELED, returnIntents);
			super.finish();
			break;

		default:
			break;
		}
	}
	
	@Override
	public void onBackPressed() {
		// The cancelled result is set before finishing, so it reaches the caller whichever finish
		// call ends the activity.
		Intent returnIntent = new Intent();
		setResult(RESULT_CANCELED, returnIntent);
		super.finish();
		super.onBackPressed();
	}
}
