/*
 * Activity that shows one ZHERBMODEL record chosen by the ControlOptionsId extra. It renders the
 * record's HTML text in a WebView, splits its '@'-separated file path and file name columns into
 * parallel lists, and passes them to HerbicideLocalPDFFragments. Five image buttons open the main
 * sections, and the back row or back key ends the activity with RESULT_CANCELED. PDFViewList
 * renders the same lists as rows that open PDFViewHerbModel.
 */
package com.garmelin.woodyweeds.androidtablet.view.activities;

import android.app.Fragment;
import android.app.FragmentManager;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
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

public class ControlOptionDetail extends BaseActivity implements View.OnClickListener{

	ImageView Btnweeds_home, Btnweeds_finder, Btnherbicides_finder, Btnapplication_method, Btntreatement;
	RelativeLayout controlOptionBack;
	String controlOptionIdStr;
	TextView herbSideBack;
	FrameLayout frameList;
	WebView browser;
	dbhelp db;
	ArrayList<String> filePathList, fileNameList;
	Cursor cursor;

	public void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
		setContentView(R.layout.controloptionsdetail);

		frameList = (FrameLayout)findViewById(R.id.framePdfView);

		controlOptionBack = (RelativeLayout)findViewById(R.id.ControlOPtionBackMain);
		controlOptionBack.setOnClickListener(this);

		filePathList = new ArrayList<>();
		fileNameList = new ArrayList<>();

		controlOptionIdStr = getIntent().getStringExtra("ControlOptionsId");
		Log.e("ControlOPtionId==",""+controlOptionIdStr);
		browser = (WebView) findViewById(R.id.webkit);
		db = new dbhelp(this);
		// The id must match a row, because the column reads below assume moveToFirst landed on it.
		// The cursor and database are closed right after the three reads.
		cursor = db.query_by_pk("ZHERBMODEL",controlOptionIdStr);
		cursor.moveToFirst();
		// Column 5 holds the HTML body, column 0 the file paths and column 1 the file names.
		String statement = cursor.getString(5).toString().trim();
		String filePath = cursor.getString(0).toString().trim();
		String fileName = cursor.getString(1).toString().trim();
		cursor.close();
		db.close();
		String hx = statement.replace("file:///android_asset/img", Constant.PATH_OBB_FILE+"/img");

		Log.e("FilePath==",""+filePath);
		Log.e("FileName==",""+fileName);

		Log.e("hx new ==",""+hx);
		Log.e("statement : ",""+statement);

		// For "a.pdf @ b.pdf" the paths become [a.pdf, b.pdf]. Names are not trimmed, and they are
		// paired with paths by index.
		for(String path : filePath.split("@")) {
			filePathList.add(path.trim());
			Log.e("FilePathList==",""+filePathList);
		}
		for (String name : fileName.split("@")) {
			fileNameList.add(name);
			Log.e("FileNameList==",""+fileNameList);
		}


		StringBuilder sb = new StringBuilder();

		sb.append("<HTML><HEAD><LINK href=\"stylesheet.css\" type=\"text/css\" rel=\"stylesheet\"/></HEAD><body>");
		sb.append(hx);
		sb.append("</body></HTML>");

		Log.e("SSSS new ==",""+sb);

		browser.loadDataWithBaseURL("file:///android_asset/stylesheet.css", sb.toString(), "text/html","utf-8", null);



		Btnweeds_home = (ImageView)findViewById(R.id.weedfinder_home);
		Btnweeds_finder = (ImageView)findViewById(R.id.weedfinder_weed);
		Btnherbicides_finder = (ImageView)findViewById(R.id.weedfinder_herbicide);
		Btnapplication_method = (ImageView)findViewById(R.id.weedfinder_appmethod);
		Btntreatement = (ImageView)findViewById(R.id.weedfinder_treatment);

		// Each navigation button starts its activity on top of this one without finishing it.
		Btnweeds_home.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				Intent it_home = new Intent(getApplicationContext(), MainActivity.class);
				startActivity(it_home);
			}
		});


		Btnweeds_finder.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				Intent it_home = new Intent(getApplicationContext(), WeedFinder.class);
				startActivity(it_home);
			}
		});



		Btnherbicides_finder.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				Intent it_home = new Intent(getApplicationContext(), Herbicide.class);
				startActivity(it_home);

			}
		});

		Btnapplication_method.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {

				Intent it_home = new Intent(getApplicationContext(), applicationMethods.class);
				startActivity(it_home);
			}
		});



		Btntreatement.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {

				Intent it_home = new Intent(getApplicationContext(), treatment.class);
				startActivity(it_home);
			}
		});


		Fragment fragment = new HerbicideLocalPDFFragments();

		FragmentManager fragmentManager = getFragmentManager();
		// commit only schedules the transaction, so the fragment is not yet attached when its
		// arguments are set below.
		fragmentManager.beginTransaction().replace(R.id.framePdfView, fragment).commit();


		Bundle bundle = new Bundle();
		bundle.putStringArrayList("FilePathList", filePathList);
		bundle.putStringArrayList("FileNameList", fileNameList);
		fragment.setArguments(bundle);
	}

	/**
	 * Only the back row is handled here, since the navigation buttons have their own listeners.
	 */
	@Override
	public void onClick(View v) {

		switch (v.getId()) {
		case R.id.ControlOPtionBackMain:
			Intent returnIntent = new Intent();
			setResult(RESULT_CANCELED, returnIntent);
			finish();
			break;
		}
	}

	/**
	 * Reports RESULT_CANCELED to the caller. finish() already ends the activity before the default
	 * back handling runs.
	 */
	@Override
	public void onBackPressed() {
		Intent returnIntent = new Intent();
		setResult(RESULT_CANCELED, returnIntent);
		finish();
		super.onBackPressed();
	}

	/**
	 * Adapter over filePathList. getItem and getItemId both return the position, and each row is
	 * inflated fresh without reusing paramView.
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

			LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			View view = inflater.inflate(R.layout.weedsfinderlocalpdflist, null);

			TextView filePathTxt =(TextView) view.findViewById(R.id.pdfText);
			if(filePathList != null && filePathList.size() > 0) {
				filePathTxt.setText(filePathList.get(position).toString().trim());
			}
			// A tap opens PDFViewHerbModel with the name and path at this row's index, then
			// finishes this activity so back does not return here.
			view.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					Intent in;

					in = new Intent(ControlOptionDetail.this, PDFViewHerbModel.class);
					// The size checks only guard against empty lists, so position must still be
					// within both lists.
					if (fileNameList != null && fileNameList.size() > 0) {
						in.putExtra("FileName", fileNameList.get(position).toString().trim());
					}
					if (filePathList != null && filePathList.size() > 0) {
						in.putExtra("FilePath", filePathList.get(position).toString().trim());
					}
					startActivity(in);
					finish();
				}
			});
			return view;
		}
	}
}
