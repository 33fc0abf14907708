/*
 * Shows a grid of herbicide products with a text search box and two checkbox lists, weed types and
 * application methods, that narrow what the grid shows. DownloadTask fills the activity's shared
 * lists at startup, from the local database when dataBase is true or else from a JSON web service,
 * and then binds the grid and both checkbox lists on the UI thread. When any boxes are checked, a
 * checkbox change queries the database for the checked keys, refills for_list_click_herbicide and
 * rebinds the grid; the search box filters whichever list is current into getcat_searched. The
 * stored flags checkBoxBoolWeeds and Status record which list backs the grid, and a grid click
 * reads them to choose the list its position indexes before opening a detail screen.
 */
package com.garmelin.woodyweeds.androidtablet.view.activities;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.SimpleAdapter;
import android.widget.TextView;

import com.garmelin.woodyweeds.androidtablet.R;
import com.garmelin.woodyweeds.androidtablet.common.database.dbhelp;
import com.garmelin.woodyweeds.androidtablet.model.core.ImageLoader;
import com.garmelin.woodyweeds.androidtablet.model.objects.Getcategory;
import com.garmelin.woodyweeds.androidtablet.view.intalize.BaseActivity;
import com.obnomex.weedfinder.HerbicidesModels;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Herbicide extends BaseActivity {

	/**
	 * Name of the preferences file that holds the two flags checkBoxBoolWeeds and Status;
	 * onCreate, the search watcher, both checkbox adapters and the grid click all read or write
	 * it, so the grid's current state is shared through this file.
	 */
	public static final String PREFS_NAME = "MyPrefsFile";

	/**
	 * Navigation buttons; each one starts another screen through its click listener set in
	 * onCreate.
	 */
	ImageView Btnweeds_home, Btnweeds_finder, Btnherbicides_finder,
			Btnapplication_method, Btntreatement;
	ListView category_list, herbicide_list;
	dbhelp db;
	Cursor cursor;
	GridView gridview;
	ProgressDialog dialog;
	LazyAdapter adapter1 = null;
	EditText search;
	MyCustomAdapter dataAdapter = null;
	MyCustomAdapter_herbicide dataAdapter_herbicide = null;
	/**
	 * These fields are separate from the same-named locals that the grid click and search watcher
	 * read from preferences; of the three, only checkBoxBoolWeeds is assigned, by the
	 * application-method handlers, and the grid click does not look at it.
	 */
	boolean checkBoxBoolWeeds, checkBoxBoolHerbicide, checkBoxBoolBoth;
	/**
	 * Record keys in the same order as getcataGory, appended in the same loop, so get_id.get(i) is
	 * the key of grid item i when the grid shows the full list; in database mode they are Z_PK
	 * values, in web mode catid values.
	 */
	ArrayList<String> get_id = new ArrayList<String>();

	SharedPreferences settingss;

	/**
	 * The full herbicide list that the grid shows when no filter applies; the search watcher and
	 * the branches with no checked boxes filter it into getcat_searched.
	 */
	ArrayList<Getcategory> getcataGory = new ArrayList<Getcategory>();
	/**
	 * Filled only in web-service mode, one model per product, with every field of the product
	 * entry.
	 */
	ArrayList<HerbicidesModels> herbicidesModelsList;
	/**
	 * Product names and icon values appended alongside getcataGory during loading, so index i in
	 * each refers to the same product.
	 */
	ArrayList<String> name_product = new ArrayList<String>();
	ArrayList<String> url_image = new ArrayList<String>();
	/**
	 * Result of the latest text filter. The grid click indexes it whenever Status is true, so
	 * whenever that flag is set this list must be the one bound to the grid.
	 */
	ArrayList<Getcategory> getcat_searched = new ArrayList<Getcategory>();
	/**
	 * Holds the key of the clicked grid item, which is put in the "postion" extra of the detail
	 * intent.
	 */
	String position_of_click;
	ArrayList<Integer> positionget = new ArrayList<Integer>();
	/**
	 * Keys of the checked weed-type rows, taken from the checkbox text, which holds the row's key;
	 * checking appends the key and unchecking removes its first equal string.
	 */
	ArrayList<String> cat_id_save = new ArrayList<String>();
	/**
	 * Grid list for checkbox filtering. After loading in database mode it holds the same
	 * Getcategory objects as getcataGory; each checkbox change clears and refills it from a query,
	 * and the grid click indexes it when only checkBoxBoolWeeds is set.
	 */
	ArrayList<Getcategory> for_list_click_herbicide = new ArrayList<Getcategory>();
	/**
	 * Keys of the checked application-method rows, kept the same way as cat_id_save but by the
	 * second checkbox list.
	 */
	ArrayList<String> cat_id_save_herbicide = new ArrayList<String>();
	/**
	 * Weed-type rows for the first checkbox list. MyCustomAdapter copies them into its own list
	 * when it is built, so rows added afterwards would not appear.
	 */
	ArrayList<arrayList> al = new ArrayList<arrayList>();
	/**
	 * Application-method rows for the second checkbox list, copied the same way by
	 * MyCustomAdapter_herbicide.
	 */
	ArrayList<arrayList> al_herbicide = new ArrayList<arrayList>();
	/**
	 * Set true by every search edit, including one that empties the box; only the web-mode grid
	 * click reads it.
	 */
	boolean status = false;
	/**
	 * Chooses the local database over the web service in DownloadTask, the grid click and
	 * LazyAdapter; no code in this class reassigns it after this initial value.
	 */
	Boolean dataBase = true;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.herbicide);
		// Created here and dismissed in DownloadTask.onPostExecute; no code in this class calls
		// show on it.
		dialog = new ProgressDialog(this);
		Btnweeds_home = (ImageView) findViewById(R.id.weedfinder_home);
		Btnweeds_finder = (ImageView) findViewById(R.id.weedfinder_weed);
		Btnherbicides_finder = (ImageView) findViewById(R.id.weedfinder_herbicide);
		Btnapplication_method = (ImageView) findViewById(R.id.weedfinder_appmethod);
		Btntreatement = (ImageView) findViewById(R.id.weedfinder_treatment);
		herbicidesModelsList = new ArrayList<HerbicidesModels>();
		herbicide_list = (ListView) findViewById(R.id.listView1_herbicide_herbicide);
		category_list = (ListView) findViewById(R.id.listView1_herbicide_category);

		// Both flags are reset on every creation, so a new screen starts on the full-list path of
		// the grid click even when an earlier instance left them set.
		SharedPreferences settings = getSharedPreferences(PREFS_NAME, MODE_PRIVATE);
		SharedPreferences.Editor editor = settings.edit();
		editor.putBoolean("checkBoxBoolWeeds", false);
		editor.putBoolean("Status", false);
		editor.commit();
		search = (EditText) findViewById(R.id.textView22_search);
		// When the box starts out empty, Status is written false once more, matching the reset
		// just committed.
		if (search.getEditableText().toString().equalsIgnoreCase("")) {
			Log.e("HelloMan==", "helloMan");
			SharedPreferences.Editor editor1 = settings.edit();
			editor1.putBoolean("Status", false);
			editor1.commit();

		}
		// Each navigation listener starts its target with a new intent and leaves this activity on
		// the back stack.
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

		// This button opens Herbicide itself, so the new instance resets both flags and reloads
		// every list from scratch.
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

		gridview = (GridView) findViewById(R.id.gridView1);

		// The position indexes whichever list backs the grid, so the branch chosen here must match
		// the list last given to LazyAdapter. The flags are read from preferences, where the
		// checkbox and search handlers record them, not from the fields of the same name.
		gridview.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {

				// Database mode opens HerbicideSideLocal in all four branches; they differ only in
				// which list supplies the key.
				if (dataBase) {
					SharedPreferences settings = getSharedPreferences(
							PREFS_NAME, 0);
					boolean checkBoxBoolWeeds = settings.getBoolean(
							"checkBoxBoolWeeds", false);
					Log.e("Check==", checkBoxBoolWeeds + "");
					boolean status = settings.getBoolean("Status", false);
					Log.e("Status==", status + "");
					// Text plus a checkbox filter: the watcher built getcat_searched from
					// for_list_click_herbicide. Example: the filter gives [A, B, C], the text
					// keeps only [C], and a click on position 0 sends C's key.
					if (checkBoxBoolWeeds && status) {
						Intent it = new Intent(getApplicationContext(),
								HerbicideSideLocal.class);
						position_of_click = getcat_searched.get(position).cate_id;
						it.putExtra("postion", position_of_click);
						Log.e("PositionSearched==", "" + position_of_click);
						startActivity(it);
					} else if (checkBoxBoolWeeds) {
						Intent it = new Intent(getApplicationContext(),
								HerbicideSideLocal.class);
						position_of_click = for_list_click_herbicide
								.get(position).cate_id;
						System.out.println("positionssss............."
								+ position);
						it.putExtra("postion", position_of_click);
						startActivity(it);
					} else if (status) {
						Intent it = new Intent(getApplicationContext(),
								HerbicideSideLocal.class);
						position_of_click = getcat_searched.get(position).cate_id;
						it.putExtra("postion", position_of_click);
						Log.e("PositionSearched==", "" + position_of_click);
						startActivity(it);
					} else {
						Intent it = new Intent(getApplicationContext(),
								HerbicideSideLocal.class);
						position_of_click = get_id.get(position);
						System.out.println("position............." + position);
						it.putExtra("postion", position_of_click);
						startActivity(it);

					}

				} else {
					Intent it = new Intent(getApplicationContext(),
							herbicideAttributes.class);

					if (status) {
						position_of_click = getcat_searched.get(position).cate_id;
					} else {
						position_of_click = get_id.get(position);
					}
					System.out.println("position............." + position);
					it.putExtra("postion", position_of_click);
					startActivity(it);

				}

			}
		});

		// Keeps the soft keyboard hidden when the screen opens, even though it contains the search
		// box.
		getWindow().setSoftInputMode(
				WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
		search.addTextChangedListener(new TextWatcher() {

			@Override
			public void onTextChanged(CharSequence s, int start, int before,
					int count) {

			}

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count,
					int after) {

			}

			// Runs after each edit, building getcat_searched anew with a case-insensitive
			// substring match and rebinding the grid to it. An empty string is contained in every
			// name, so clearing the box copies the whole source list. Example: typing "ABC"
			// matches a name "Xabcy" because both sides are lowercased.
			@Override
			public void afterTextChanged(Editable s) {
				// Set before the text is examined, so it is still true after the box has been
				// cleared.
				status = true;
				// A fresh list object, not a clear, so the adapter bound to the old list keeps
				// showing it until it is replaced below.
				getcat_searched = new ArrayList<Getcategory>();
				String textchange = search.getText().toString();
				SharedPreferences settings = getSharedPreferences(PREFS_NAME, MODE_PRIVATE);
				// Status mirrors whether the box holds text; the grid click reads it to decide
				// whether getcat_searched is the list on screen.
				if (textchange.equalsIgnoreCase("")) {
					Log.e("HelloMan==", "LengthZero");
					SharedPreferences.Editor editor1 = settings.edit();
					editor1.putBoolean("Status", false);
					editor1.commit();

				} else if (textchange.length() > 0) {
					SharedPreferences.Editor editor1 = settings.edit();
					editor1.putBoolean("Status", true);
					editor1.commit();
				}

				// The stored checkbox flag picks the source: the query result when a checkbox
				// filter is active, otherwise the full list.
				boolean checkBoxBoolWeeds = settings.getBoolean(
						"checkBoxBoolWeeds", false);
				if (checkBoxBoolWeeds) {
					Log.e("Cgecked===", "Checked");
					int i = 0;
					// i counts loop steps so get(i) returns temp itself; matches are the same
					// objects as in the source list, not copies.
					for (Getcategory temp : for_list_click_herbicide) {
						if (temp.cat_name.toLowerCase().contains(
								textchange.toLowerCase())) {
							getcat_searched.add(for_list_click_herbicide.get(i));
						}
						i++;

					}

					gridview.setAdapter(null);
					adapter1 = new LazyAdapter(Herbicide.this, getcat_searched);
					adapter1.notifyDataSetChanged();
					gridview.setAdapter(adapter1);
				} else {

					// No checkbox filter: the same match runs over getcataGory, the full list.
					int i = 0;
					for (Getcategory temp : getcataGory) {
						if (temp.cat_name.toLowerCase().contains(
								textchange.toLowerCase())) {
							getcat_searched.add(getcataGory.get(i));

						}
						i++;

					}

					gridview.setAdapter(null);
					adapter1 = new LazyAdapter(Herbicide.this, getcat_searched);
					adapter1.notifyDataSetChanged();
					gridview.setAdapter(adapter1);

				}
			}
		});
		// Loading starts only after every listener is attached; the grid and both checkbox lists
		// stay empty until DownloadTask.onPostExecute binds them.
		new DownloadTask().execute();

	}

	/**
	 * Shows the checkbox filter's result list, which grid clicks index; it is empty when the
	 * selection matches no herbicide.
	 */
	private void showFilteredHerbicides() {
		adapter1 = new LazyAdapter(Herbicide.this, for_list_click_herbicide);
		gridview.setAdapter(adapter1);
	}

	/**
	 * Reads the whole response body as text, joining lines with no separator, so a reply of two
	 * lines "a" and "b" becomes "ab". Any failure while connecting or reading leaves the empty
	 * string; only the stream close in finally can throw IOException to the caller.
	 */
	private String downloadUrl(String strUrl) throws IOException {
		String data = "";
		InputStream iStream = null;
		try {
			URL url = new URL(strUrl);
			HttpURLConnection urlConnection = (HttpURLConnection) url
					.openConnection();
			urlConnection.connect();
			iStream = urlConnection.getInputStream();
			BufferedReader br = new BufferedReader(new InputStreamReader(
					iStream));
			StringBuffer sb = new StringBuffer();
			String line = "";
			while ((line = br.readLine()) != null) {
				sb.append(line);
			}
			data = sb.toString();
			br.close();
		} catch (Exception e) {
			// errors are ignored; an empty string is returned
		} finally {
			if (iStream != null) {
				iStream.close();
			}
		}
		return data;
	}

	/**
	 * Loads all data off the UI thread into the activity's list fields, then binds the grid and
	 * both checkbox lists on the UI thread in onPostExecute, after doInBackground has finished
	 * filling them.
	 */
	private class DownloadTask extends AsyncTask<String, Integer, String> {

		/**
		 * Not assigned anywhere in this task, so doInBackground returns null; the data variable
		 * inside the web branch is a separate local.
		 */
		String data = null;

		@Override
		protected void onPreExecute() {

		}

		@Override
		protected String doInBackground(String... url) {

			// Database mode reads three tables in turn through one dbhelp and closes it after the
			// last cursor.
			if (dataBase) {

				db = new dbhelp(Herbicide.this);
				// Each row of the herbicide table becomes one Getcategory added to getcataGory and
				// for_list_click_herbicide as the same object, while its name, icon and Z_PK go to
				// name_product, url_image and get_id. Example: the third row lands at index 2 in
				// all five lists.
				cursor = db.row_query_HERB_detail("ZHERBMODEL");
				if (cursor != null) {
					cursor.moveToFirst();

					do {
						// Z_ENT is read only for the log line below.
						String catIdStr = cursor.getString(cursor
								.getColumnIndex("Z_ENT"));
						String ZPK = cursor.getString(cursor
								.getColumnIndex("Z_PK"));
						String ZIcon = cursor.getString(cursor
								.getColumnIndex("ZICON"));
						String ZName = cursor.getString(cursor
								.getColumnIndex("ZNAME"));

						Log.e("ZICONn==", "" + ZIcon);
						Log.e("ZNamen==", "" + ZName);
						Log.e("ZPKn==", "" + ZPK);
						Log.e("ZPKn==", "" + catIdStr);

						Getcategory get = new Getcategory();
						get.cat_name = ZName;
						get.cate_id = ZPK;
						get.imageName = ZIcon;
						getcataGory.add(get);

						for_list_click_herbicide.add(get);
						name_product.add(ZName);
						url_image.add(ZIcon);

						get_id.add(ZPK);

					} while (cursor.moveToNext());
					cursor.close();
				}

				// weed types
				cursor = db.row_query_ListHerb("ZWEEDTYPE");

				if (cursor != null) {
					cursor.moveToFirst();

					do {
						String category_id = cursor.getString(cursor
								.getColumnIndex("Z_PK"));

						String cat_name = cursor.getString(cursor
								.getColumnIndex("ZNAME"));

						Log.e("CatName==", "" + cat_name);
						Log.e("Catid==", "" + category_id);

						// arrayList takes (code, name, selected), so the display name goes into
						// code and the Z_PK into name; the checkbox later shows that key, and the
						// click handlers store its text.
						arrayList arrlist = new arrayList(cat_name,
								category_id, false);
						al.add(arrlist);

					} while (cursor.moveToNext());
					cursor.close();
				}

				// application methods
				cursor = db.row_query_HerbSides_applicationMethods("ZAPPLICATIONMETHOD");

				if (cursor != null) {
					cursor.moveToFirst();

					do {
						String herbicide_id = cursor.getString(cursor
								.getColumnIndex("Z_PK"));
						String herbicide_name = cursor.getString(cursor
								.getColumnIndex("ZNAME"));
						arrayList arrlist_herbicide = new arrayList(
								herbicide_name, herbicide_id, false);
						al_herbicide.add(arrlist_herbicide);

						Log.e("CatNameh==", "" + herbicide_name);
						Log.e("Catidh==", "" + herbicide_id);

					} while (cursor.moveToNext());
					cursor.close();
				}
				// The database is closed only after all three cursors have been read and closed.
				db.close();

			} else {

				// Web mode fetches one JSON object holding three arrays, product, category and
				// herbicide. An exception stops parsing at that point, and entries already
				// appended stay in the lists.
				try {
					InputStream iStream = null;
					try {
						URL url2 = new URL("http://203.0.113.10/web_service/herblist.php");
						HttpURLConnection urlConnection = (HttpURLConnection) url2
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
						Log.e("Data==", "" + data);

						// Fields are read with getString, so a missing key throws and ends the
						// whole parse, not only the current product.
						JSONObject jsonObj = new JSONObject(data);

						JSONArray products = jsonObj.getJSONArray("product");
						for (int i = 0; i < products.length(); i++) {

							JSONObject c = products.getJSONObject(i);
							HerbicidesModels herbicidesModel = new HerbicidesModels();
							Getcategory get = new Getcategory();

							String productIdStr = c.getString("id");
							herbicidesModel.setId(productIdStr);

							String herbIdStr = c.getString("herbid");
							herbicidesModel.setHerbId(herbIdStr);

							String catIdStr = c.getString("catid");
							herbicidesModel.setCatId(catIdStr);

							String profileImageStr = c
									.getString("profile_image");
							herbicidesModel.setProfile_image(profileImageStr);

							String nameStr = c.getString("name");
							herbicidesModel.setNames(nameStr);

							String profileStr = c.getString("profile");
							herbicidesModel.setProfile(profileStr);

							String applicationStr = c.getString("application");
							herbicidesModel.setApplication(applicationStr);

							String additionalMaterialStr = c
									.getString("Additionalmeterials");
							herbicidesModel.setAdditionalMaterial(additionalMaterialStr);

							// Unlike database mode, products are not added to
							// for_list_click_herbicide here, and cate_id holds catid rather than
							// the product id.
							herbicidesModelsList.add(herbicidesModel);

							// herb_id is set only in this web path; the database path leaves it
							// unset.
							get.cat_name = nameStr;
							get.cate_id = catIdStr;
							get.imageName = profileImageStr;
							get.herb_id = herbIdStr;
							getcataGory.add(get);

							name_product.add(nameStr);
							url_image.add(profileImageStr);

							get_id.add(catIdStr);

						}

						// Category rows take (name, id, false) like the database rows, so the
						// checkbox shows the id; the second read of "category" feeds only the log.
						JSONArray JCategory = jsonObj.getJSONArray("category");
						for (int i = 0; i < JCategory.length(); i++) {
							JSONObject jobj = JCategory.getJSONObject(i);

							String category_id = jobj.getString("id");

							String cat_name = jobj.getString("category");

							String category = jobj.getString("category");

							Log.d("categorycategory", "" + category);

							arrayList arrlist = new arrayList(cat_name,
									category_id, false);
							al.add(arrlist);

						}

						JSONArray JCategory_herbicide = jsonObj
								.getJSONArray("herbicide");
						// Method rows likewise put the "herbicide" text in code and the id in name
						// for the second checkbox list.
						for (int j = 0; j < JCategory_herbicide.length(); j++) {
							JSONObject jobj_herbicide = JCategory_herbicide
									.getJSONObject(j);

							String herbicide_id = jobj_herbicide.getString("id");

							String herbicide_name = jobj_herbicide
									.getString("herbicide");

							Log.d("categorycategory", "" + herbicide_name);
							arrayList arrlist_herbicide = new arrayList(
									herbicide_name, herbicide_id, false);
							al_herbicide.add(arrlist_herbicide);

						}

						// The reader is closed only when parsing succeeds; the finally block
						// closes the stream in every case.
						br.close();

					} catch (Exception e) {
						// parse errors are ignored; the stream is closed below
					} finally {
						if (iStream != null) {
							iStream.close();
						}
					}
				} catch (Exception e) {

					Log.d("Background Task", e.toString());
				}
			}

			// Returns the task's data field, which is null; onPostExecute does not use it.
			return data;
		}

		/**
		 * Runs on the UI thread after doInBackground returns. The grid gets the full list, and
		 * each checkbox adapter copies its rows when constructed, so this step must follow the
		 * loading.
		 */
		@Override
		protected void onPostExecute(String result) {

			dialog.dismiss();

			adapter1 = new LazyAdapter(Herbicide.this, getcataGory);
			adapter1.notifyDataSetChanged();
			gridview.setAdapter(adapter1);

			dataAdapter = new MyCustomAdapter(Herbicide.this, R.layout.list_chk,
					al);
			category_list.setAdapter(dataAdapter);

			dataAdapter_herbicide = new MyCustomAdapter_herbicide(
					Herbicide.this, R.layout.list_herbicide, al_herbicide);
			herbicide_list.setAdapter(dataAdapter_herbicide);

		}

	}

	/**
	 * Downloads one image, re-encodes it as PNG into the cache directory and writes the file path
	 * into that grid item's map. The cast in onPostExecute requires the grid's adapter to be a
	 * SimpleAdapter, as ListViewLoaderTask sets it.
	 */
	private class ImageLoaderTask extends
			AsyncTask<HashMap<String, Object>, Void, HashMap<String, Object>> {
		/**
		 * Each task creates and shows its own non-cancelable dialog, so one dialog appears per
		 * image being loaded.
		 */
		ProgressDialog dialog2 = new ProgressDialog(Herbicide.this);

		@Override
		protected void onPreExecute() {

			dialog2.setMessage("Loading....Please wait");
			dialog2.setCancelable(false);
			dialog2.show();

		}

		@Override
		protected HashMap<String, Object> doInBackground(
				HashMap<String, Object>... hm) {

			// The input map carries the URL under profile_image and the grid position under
			// position, as ListViewLoaderTask puts them.
			String imgUrl = (String) hm[0].get("profile_image");
			int position = (Integer) hm[0].get("position");

			try {

				// BitmapFactory reads the network stream directly; if it cannot decode the data it
				// returns null, compress then throws, and the catch turns that into a null result.
				URL url1 = new URL(imgUrl);
				HttpURLConnection urlConnection = (HttpURLConnection) url1
						.openConnection();
				urlConnection.connect();
				InputStream iStream = urlConnection.getInputStream();

				File cacheDirectory = Herbicide.this.getBaseContext()
						.getCacheDir();
				// The position alone names the file, so a later task for the same position
				// overwrites it. Example: position 3 writes wpta_3.png.
				File tmpFile = new File(cacheDirectory.getPath() + "/wpta_"
						+ position + ".png");

				FileOutputStream fOutStream = new FileOutputStream(tmpFile);

				Bitmap b = BitmapFactory.decodeStream(iStream);
				// Quality 100 is passed, which PNG ignores because the format is lossless.
				b.compress(Bitmap.CompressFormat.PNG, 100, fOutStream);

				fOutStream.flush();
				fOutStream.close();

				HashMap<String, Object> hmBitmap = new HashMap<String, Object>();
				hmBitmap.put("profile_image", tmpFile.getPath());
				hmBitmap.put("position", position);

				// The result carries the file path, not the bitmap, so the adapter loads the
				// picture from disk when it rebinds.
				return hmBitmap;

			} catch (Exception e) {

				e.printStackTrace();
			}
			// null is returned when connecting, decoding or writing throws.
			return null;
		}

		@Override
		protected void onPostExecute(HashMap<String, Object> result) {

			// Replaces the URL in the adapter's own item map with the local path and notifies, so
			// SimpleAdapter rebinds gv_image from that path string.
			String path = (String) result.get("profile_image");
			int position = (Integer) result.get("position");

			SimpleAdapter adapter = (SimpleAdapter) gridview.getAdapter();

			@SuppressWarnings("unchecked")
			HashMap<String, Object> hmAdapter = (HashMap<String, Object>) adapter
					.getItem(position);
			hmAdapter.put("profile_image", path);

			adapter.notifyDataSetChanged();
			// This task's dialog closes only after the grid has been told of the new path.
			dialog2.dismiss();

		}
	}

	/**
	 * Turns a JSON string into a SimpleAdapter over the product maps, binds it to the grid and
	 * starts one ImageLoaderTask per item.
	 */
	private class ListViewLoaderTask extends
			AsyncTask<String, Void, SimpleAdapter> {

		/**
		 * Kept as a field so the second parse reuses the object built in the first try; if
		 * building it failed, it stays null and the second parse throws, leaving products null.
		 */
		JSONObject jObject;
		ProgressDialog dialog1 = new ProgressDialog(Herbicide.this);

		@Override
		protected void onPreExecute() {
			dialog1.setMessage("Loading....Please wait");
			dialog1.setCancelable(false);
			dialog1.show();
		}

		// Parses the JSON data in a non-ui thread
		@Override
		protected SimpleAdapter doInBackground(String... strJson) {
			try {
				// The first parse keeps no result. The second call below builds the list the
				// adapter uses; each call appends to get_id, getcataGory, name_product and
				// url_image through getProduct.
				jObject = new JSONObject(strJson[0]);
				CountryJSONParser productJsonParser = new CountryJSONParser();
				productJsonParser.parse(jObject);
			} catch (Exception e) {
			}

			CountryJSONParser productJsonParser = new CountryJSONParser();

			// Getting the parsed data as a List construct
			List<HashMap<String, Object>> products = null;
			try {
				products = productJsonParser.parse(jObject);
			} catch (Exception e) {
			}

			// Keys used in Hashmap
			String[] from = { "profile_image", "name" };

			// Ids of views in gv_layout
			int[] to = { R.id.gv_image, R.id.tv_catid };

			// R.layout.gv_layout defines the layout of each item
			SimpleAdapter adapter = new SimpleAdapter(getBaseContext(),
					products, R.layout.gv_layout, from, to);

			return adapter;
		}

		/** Runs on the ui thread once doInBackground has finished */
		@SuppressWarnings("unchecked")
		@Override
		protected void onPostExecute(SimpleAdapter adapter) {

			gridview.setAdapter(adapter);

			// Images will be downloaded asynchronously
			for (int i = 0; i < adapter.getCount(); i++) {
				HashMap<String, Object> hm = (HashMap<String, Object>) adapter
						.getItem(i);
				String imgUrl = (String) hm.get("profile_image");
				ImageLoaderTask imageLoaderTask = new ImageLoaderTask();

				// Each ImageLoaderTask downloads its image in a separate
				// AsyncTask in a non-ui thread
				hm.put("profile_image", imgUrl);
				// The position goes into the map because the task needs it to find the item again
				// and to name its cache file.
				hm.put("position", i);
				imageLoaderTask.execute(hm);

			}
			// The list dialog closes once all image tasks are started, before their downloads
			// finish.
			dialog1.dismiss();
		}

	}

	/**
	 * Turns the product array into maps with name, catid and profile_image, appending each product
	 * to the activity's lists as it goes.
	 */
	public class CountryJSONParser {

		public List<HashMap<String, Object>> parse(JSONObject jObject) {

			// Starts from an empty array, so when the product key is missing or not an array the
			// parse yields an empty list instead of throwing.
			JSONArray jProducts = new JSONArray();
			try {

				jProducts = jObject.getJSONArray("product");
			} catch (JSONException e) {
				e.printStackTrace();
			}

			return getProducts(jProducts);
		}

		/**
		 * Entries whose get(i) throws JSONException are printed and skipped. getProduct catches
		 * its own errors and returns an empty map, which is still added.
		 */
		private List<HashMap<String, Object>> getProducts(
				JSONArray jProducts) {
			int productCount = jProducts.length();
			List<HashMap<String, Object>> productList = new ArrayList<HashMap<String, Object>>();
			HashMap<String, Object> product = null;

			for (int i = 0; i < productCount; i++) {
				try {

					product = getProduct((JSONObject) jProducts.get(i));
					productList.add(product);

				} catch (JSONException e) {
					e.printStackTrace();
				}
			}
			return productList;
		}

		/**
		 * All three keys are read before anything is appended, so a product missing any key adds
		 * nothing to the activity lists and yields an empty map. Example: an entry with catid and
		 * name but no profile_image throws at the second read.
		 */
		private HashMap<String, Object> getProduct(JSONObject jProduct) {

			HashMap<String, Object> product = new HashMap<String, Object>();
			String catid = "";
			String profile_image = "";
			String name = "";

			try {
				catid = jProduct.getString("catid");
				profile_image = jProduct.getString("profile_image");
				name = jProduct.getString("name");

				// get_id and getcataGory grow together here, keeping one index per product for the
				// grid click.
				get_id.add(catid);

				Getcategory get = new Getcategory();
				get.cat_name = name;
				get.cate_id = catid;
				get.imageName = profile_image;
				getcataGory.add(get);

				name_product.add(name);
				url_image.add(profile_image);

				product.put("name", name);
				product.put("catid", catid);
				product.put("profile_image", profile_image);
			} catch (JSONException e) {
				e.printStackTrace();
			}

			return product;
		}
	}

	// Grid adapter for the herbicide items
	public class LazyAdapter extends BaseAdapter {
		/**
		 * Used only to reach the inflater service in the constructor.
		 */
		private Activity activity;
		/**
		 * The list passed in, held by reference, so getCount and getView read its current contents
		 * whenever the grid asks.
		 */
		private ArrayList<Getcategory> _items;
		private LayoutInflater inflater = null;
		public ImageLoader imageLoader;
		String _imgurl = "";

		public LazyAdapter(Activity a, ArrayList<Getcategory> data) {
			activity = a;
			_items = data;
			inflater = (LayoutInflater) activity
					.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			// A new ImageLoader is created for each adapter instance; getView here sets images
			// from drawables instead.
			imageLoader = new ImageLoader(Herbicide.this);
		}

		@Override
		public int getCount() {
			return _items.size();
		}

		/**
		 * Returns the position itself, not the Getcategory, so callers index the backing list
		 * themselves, as the grid click does.
		 */
		@Override
		public Object getItem(int position) {
			return position;
		}

		@Override
		public long getItemId(int position) {
			return position;
		}

		/**
		 * Reuses the cell and its ViewHolder when the grid passes one in. Text and image are set
		 * only in database mode; in web mode the cell keeps whatever it showed before or the
		 * layout's defaults.
		 */
		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			ViewHolder _holder = null;
			if (convertView == null) {
				convertView = inflater.inflate(R.layout.gv_layout_weeds, null);

				_holder = new ViewHolder();

				_holder.event_title = (TextView) convertView
						.findViewById(R.id.tv_catid);
				_holder._image = (ImageView) convertView
						.findViewById(R.id.gv_image);
				convertView.setTag(_holder);
			} else {
				_holder = (ViewHolder) convertView.getTag();
			}

			if (dataBase) {
				String name_of_child = _items.get(position).cat_name;
				System.out.println("name_of_child........" + name_of_child);
				_holder.event_title.setText(name_of_child);
				_imgurl = _items.get(position).imageName;
				// Worked example of the name-to-drawable rule: " Abc-Def II " trims and lowercases
				// to "abc-def ii", loses " ii" to "abc-def", and loses the dash to "abcdef". The "
				// ii" match is not limited to the end, so "Abc Iix" becomes "abcx".
				String imageName = _items.get(position).cat_name.trim();
				// drawable name is the lower-cased item name without " II", spaces and dashes
				String splitPng = imageName.toLowerCase().replace(" ii", "")
						.replace(" ", "");
				splitPng = splitPng.replace("-", "");

				Log.e("ResourceId==", "" + splitPng);
				imageName = splitPng;
				Log.e("ImageName==", "" + imageName);
				Resources res = getResources();
				// getIdentifier returns 0 when no drawable has that name, and
				// setBackgroundResource(0) then removes the background, so an unmatched name shows
				// no image.
				int resourceId = res.getIdentifier(imageName, "drawable",
						getPackageName());
				Log.e("ResourceId==", "" + resourceId);
				_holder._image.setBackgroundResource(resourceId);

			}

			return convertView;
		}

		/**
		 * Caches the views found at inflation so a recycled grid cell skips the findViewById
		 * lookups.
		 */
		class ViewHolder {

			public TextView event_date;
			public ImageView _image = null;
			public TextView event_title;

		}

	}

	// Row model for the checkbox lists
	public class arrayList {
		/**
		 * Holds the display name in every construction in this class and is shown in the row's
		 * TextView.
		 */
		String code = null;
		/**
		 * Holds the record key; it becomes the checkbox text, which the click handlers read back
		 * and store.
		 */
		String name = null;
		/**
		 * Mirrors the checkbox state, so a row that scrolls out and back is redrawn with the right
		 * check.
		 */
		boolean selected = false;

		public arrayList(String code, String name, boolean selected) {
			super();
			this.code = code;
			this.name = name;
			this.selected = selected;
		}

		public String getCode() {
			return code;
		}

		public void setCode(String code) {
			this.code = code;
		}

		public String getName() {
			return name;
		}

		public void setName(String name) {
			this.name = name;
		}

		public boolean isSelected() {
			return selected;
		}

		public void setSelected(boolean selected) {
			this.selected = selected;
		}
	}

	// Checkbox list for the weed types
	private class MyCustomAdapter extends ArrayAdapter<arrayList> {

		/**
		 * A private copy of the rows passed in; getView reads this copy, not the list held by
		 * ArrayAdapter.
		 */
		private ArrayList<arrayList> al = new ArrayList<arrayList>();

		public MyCustomAdapter(Context context, int textViewResourceId,
				ArrayList<arrayList> al) {
			super(context, textViewResourceId, al);
			this.al.addAll(al);
		}

		private class ViewHolder {
			TextView code;
			CheckBox name;
			RelativeLayout rlMain;
		}

		/**
		 * Listeners are attached only when a new row view is inflated. They reach the current row
		 * through the checkbox tag, which is reset on every bind below, so a recycled view acts on
		 * the row it now shows.
		 */
		@Override
		public View getView(final int position, View convertView, ViewGroup parent) {

			ViewHolder holder = null;

			if (convertView == null) {

				// The adapter has no getSystemService of its own, so this call goes to the
				// enclosing activity.
				LayoutInflater vi = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
				convertView = vi.inflate(R.layout.list_chk, null);

				holder = new ViewHolder();
				holder.rlMain = (RelativeLayout) convertView
						.findViewById(R.id.rlnMain);
				holder.code = (TextView) convertView.findViewById(R.id.code);
				holder.name = (CheckBox) convertView
						.findViewById(R.id.checkBox1);
				convertView.setTag(holder);

				final ViewHolder holder1 = holder;
				// A tap anywhere on the row flips the checkbox by hand, then records the change
				// and refilters the grid. The text and checkbox listeners below repeat this logic;
				// the checkbox listener skips the flip because the widget toggles itself before
				// onClick.
				holder.rlMain.setOnClickListener(new View.OnClickListener() {

					@Override
					public void onClick(View v) {
						try {

							CheckBox cb = holder1.name;
							arrayList al = (arrayList) cb.getTag();
							if (cb.isChecked()) {
								cb.setChecked(false);
							} else {
								cb.setChecked(true);

							}
							SharedPreferences.Editor editor;
							// The checkbox text is the row's key, so cat_id_save collects keys.
							// The flag written here is provisional and the branches below may
							// overwrite it. Example: with A and B checked, unchecking B writes
							// false, then the query for A alone finds rows and writes true again.
							if (cb.isChecked()) {
								String search = cb.getText().toString();
								cat_id_save.add(search);
								SharedPreferences settings = getSharedPreferences(PREFS_NAME, MODE_PRIVATE);
								editor = settings.edit();
								editor.putBoolean("checkBoxBoolWeeds", true);
								editor.commit();

							} else {
								String search = cb.getText().toString();
								// remove(Object) drops only the first equal string, so one
								// duplicate entry would survive an uncheck.
								cat_id_save.remove(search);
								SharedPreferences settings = getSharedPreferences(PREFS_NAME, MODE_PRIVATE);
								editor = settings.edit();
								editor.putBoolean("checkBoxBoolWeeds", false);
								editor.commit();

							}

							// Emptied before any query so results from the previous selection do
							// not mix with the new ones.
							for_list_click_herbicide.clear();
							// A new dbhelp is opened for this click and serves the query below.
							db = new dbhelp(Herbicide.this);
							// Four cases follow, chosen by which key lists are empty: nothing
							// checked, only weed types, only application methods, or both; each
							// case with checks uses its own dbhelp query.
							if (cat_id_save_herbicide.size() == 0) {
								if (cat_id_save.size() == 0) {
									// Nothing checked but text present: after the reread, the grid
									// shows the text matches and Status is written true, so the
									// grid click indexes getcat_searched; get_id and
									// for_list_click_herbicide are not refilled here.
									if (search.getEditableText().toString().length() > 0) {
										// reload all herbicides before filtering by the search text
										getcataGory.clear();
										db = new dbhelp(Herbicide.this);
										cursor = db.row_query_HERB_detail("ZHERBMODEL");
										if (cursor != null) {
											cursor.moveToFirst();
											do {
												cursor.getString(cursor.getColumnIndex("Z_ENT"));
												String ZPK = cursor.getString(cursor.getColumnIndex("Z_PK"));
												String ZIcon = cursor.getString(cursor.getColumnIndex("ZICON"));
												String ZName = cursor.getString(cursor.getColumnIndex("ZNAME"));
												Getcategory get = new Getcategory();
												get.cat_name = ZName;
												get.cate_id = ZPK;
												get.imageName = ZIcon;
												getcataGory.add(get);
											} while (cursor.moveToNext());
										}
										getcat_searched.clear();
										int i = 0;
										for (Getcategory temp : getcataGory) {
											if (temp.cat_name.toLowerCase().contains(
													search.getText().toString().toLowerCase())) {
												getcat_searched.add(getcataGory.get(i));
												editor = getSharedPreferences(PREFS_NAME, MODE_PRIVATE).edit();
												editor.putBoolean("checkBoxBoolWeeds", false);
												editor.commit();
											}
											i++;

										}

										gridview.setAdapter(null);
										adapter1 = new LazyAdapter(Herbicide.this, getcat_searched);
										adapter1.notifyDataSetChanged();
										gridview.setAdapter(adapter1);
										editor = getSharedPreferences(PREFS_NAME, MODE_PRIVATE).edit();
										editor.putBoolean("checkBoxBoolWeeds", false);
										editor.putBoolean("Status", true);
										editor.commit();
										Log.e("Search==", "Hello");
									} else {
										Log.e("Robin===", "Robin");
										adapter1 = new LazyAdapter(Herbicide.this, getcataGory);
										adapter1.notifyDataSetChanged();
										gridview.setAdapter(adapter1);
										editor = getSharedPreferences(PREFS_NAME, MODE_PRIVATE).edit();
										editor.putBoolean("checkBoxBoolWeeds", false);
										editor.commit();
									}
								} else {
									// The weed-type query returns lowercase columns primary_key,
									// zicon, zname and html; html is only logged.
									cursor = db.query_Both_herbicideAndweeds(cat_id_save);
									if (cursor != null && cursor.getCount() > 0) {
										cursor.moveToFirst();
										do {

											String ZPKWeeds = cursor.getString(cursor.getColumnIndex("primary_key"));
											String ZIconWeeds = cursor.getString(cursor.getColumnIndex("zicon"));
											String ZNameWeeds = cursor.getString(cursor.getColumnIndex("zname"));
											String ZHTMLWeeds = cursor.getString(cursor.getColumnIndex("html"));

											Log.e("Z==", "" + ZIconWeeds);
											Log.e("Z==", "" + ZNameWeeds);
											Log.e("Z==", "" + ZHTMLWeeds);
											Log.e("Z==", "" + ZPKWeeds);

											Getcategory get = new Getcategory();
											// A field is copied only when non-empty, but a row is
											// kept whenever all three values are non-null, so a
											// row with an empty name is added with cat_name left
											// at its default.
											if (ZNameWeeds != null && ZNameWeeds.length() > 0) {
												get.cat_name = ZNameWeeds;
											}
											if (ZPKWeeds != null && ZPKWeeds.length() > 0) {
												get.cate_id = ZPKWeeds;
											}
											if (ZIconWeeds != null && ZIconWeeds.length() > 0) {
												get.imageName = ZIconWeeds;
											}

											if (ZNameWeeds != null && ZPKWeeds != null && ZIconWeeds != null) {
												for_list_click_herbicide.add(get);
												Log.e("ForLIst==", "" + for_list_click_herbicide);
											}

										} while (cursor.moveToNext());

										// for_list_click_herbicide was cleared above. If nothing
										// was added, the grid is set to that empty list.
										if (for_list_click_herbicide != null
												&& for_list_click_herbicide.size() > 0) {
											Log.e("Out", "Hello");
											// With text present the result is narrowed by the
											// watcher's substring match and the flag is set true,
											// so the grid click takes the branch that indexes
											// getcat_searched.
											if (search.getEditableText().toString().length() > 0) {
												getcat_searched.clear();
												int i = 0;
												for (Getcategory temp : for_list_click_herbicide) {
													if (temp.cat_name.toLowerCase().contains(
															search.getText().toString().toLowerCase())) {
														getcat_searched.add(for_list_click_herbicide.get(i));
													}
													i++;

												}

												gridview.setAdapter(null);
												adapter1 = new LazyAdapter(Herbicide.this, getcat_searched);
												adapter1.notifyDataSetChanged();
												gridview.setAdapter(adapter1);
												editor = getSharedPreferences(PREFS_NAME, MODE_PRIVATE).edit();
												editor.putBoolean("checkBoxBoolWeeds", true);
												editor.commit();
												Log.e("Search==", "Hello");
											} else {
												// Without text the grid shows the query result
												// itself, and the flag true makes the grid click
												// index for_list_click_herbicide.
												adapter1 = new LazyAdapter(Herbicide.this, for_list_click_herbicide);
												adapter1.notifyDataSetChanged();
												gridview.setAdapter(adapter1);
												editor = getSharedPreferences(PREFS_NAME, MODE_PRIVATE).edit();
												editor.putBoolean("checkBoxBoolWeeds", true);
												editor.commit();
												Log.e("withought==", "Hello");

											}
										} else {
											showFilteredHerbicides();
										}
									} else {
										// A null or empty cursor also leaves the grid on the
										// filtered list, which was emptied above.
										showFilteredHerbicides();
									}
								}
							} else if (cat_id_save.size() == 0) {
								// Only application methods checked: this query returns uppercase
								// Z_PK, ZICON, ZNAME and ZHTML columns, unlike the other two
								// queries.
								cursor = db.query_Both_herbicide(cat_id_save_herbicide);
								if (cursor != null && cursor.getCount() > 0) {
									cursor.moveToFirst();
									do {
										String ZPKWeeds = cursor.getString(cursor.getColumnIndex("Z_PK"));
										String ZIconWeeds = cursor.getString(cursor.getColumnIndex("ZICON"));
										String ZNameWeeds = cursor.getString(cursor.getColumnIndex("ZNAME"));
										String ZHTMLWeeds = cursor.getString(cursor.getColumnIndex("ZHTML"));

										Log.e("ZNiIcon==", "" + ZIconWeeds);
										Log.e("ZIName==", "" + ZNameWeeds);
										Log.e("ZIHtml==", "" + ZHTMLWeeds);
										Log.e("ZIPK==", "" + ZPKWeeds);

										Getcategory get = new Getcategory();
										if (ZNameWeeds != null && ZNameWeeds.length() > 0) {
											get.cat_name = ZNameWeeds;
										}
										if (ZPKWeeds != null && ZPKWeeds.length() > 0) {
											get.cate_id = ZPKWeeds;
										}
										if (ZIconWeeds != null && ZIconWeeds.length() > 0) {
											get.imageName = ZIconWeeds;
										}

										if (ZNameWeeds != null && ZPKWeeds != null && ZIconWeeds != null) {
											for_list_click_herbicide.add(get);
										}

									} while (cursor.moveToNext());

									// If rows came back but none had all three values, neither
									// branch runs and the grid keeps the adapter it had before
									// this click.
									if (for_list_click_herbicide != null
											&& for_list_click_herbicide.size() > 0) {
										Log.e("Out", "Hello");
										if (search.getEditableText().toString().length() > 0) {
											getcat_searched.clear();
											int i = 0;
											for (Getcategory temp : for_list_click_herbicide) {
												if (temp.cat_name.toLowerCase().contains(
														search.getText().toString().toLowerCase())) {
													getcat_searched.add(for_list_click_herbicide.get(i));
												}
												i++;

											}

											adapter1 = new LazyAdapter(Herbicide.this, getcat_searched);
											adapter1.notifyDataSetChanged();
											gridview.setAdapter(adapter1);
											editor = getSharedPreferences(PREFS_NAME, MODE_PRIVATE).edit();
											editor.putBoolean("checkBoxBoolWeeds", true);
											editor.commit();
											Log.e("Search==", "Hello");
										} else {
											adapter1 = new LazyAdapter(Herbicide.this, for_list_click_herbicide);
											adapter1.notifyDataSetChanged();
											gridview.setAdapter(adapter1);
											editor = getSharedPreferences(PREFS_NAME, MODE_PRIVATE).edit();
											editor.putBoolean("checkBoxBoolWeeds", true);
											editor.commit();
											Log.e("withought==", "Hello");

										}
									}
								} else {
									showFilteredHerbicides();
								}
							} else {
								// Both lists have checks: the combined query takes the
								// application-method keys first, then the weed-type keys.
								cursor = db.query_Both_herbicideAndweeds_SahiBoth(
										cat_id_save_herbicide, cat_id_save);
								if (cursor != null && cursor.getCount() > 0) {
									cursor.moveToFirst();
									do {
										String ZPKWeeds = cursor.getString(cursor.getColumnIndex("primary_key"));
										String ZIconWeeds = cursor.getString(cursor.getColumnIndex("zicon"));
										String ZNameWeeds = cursor.getString(cursor.getColumnIndex("zname"));
										String ZHTMLWeeds = cursor.getString(cursor.getColumnIndex("html"));

										Log.e("ZNiIcon==", "" + ZIconWeeds);
										Log.e("ZIName==", "" + ZNameWeeds);
										Log.e("ZIHtml==", "" + ZHTMLWeeds);
										Log.e("ZIPK==", "" + ZPKWeeds);

										Getcategory get = new Getcategory();
										if (ZNameWeeds != null && ZNameWeeds.length() > 0) {
											get.cat_name = ZNameWeeds;
										}
										if (ZPKWeeds != null && ZPKWeeds.length() > 0) {
											get.cate_id = ZPKWeeds;
										}
										if (ZIconWeeds != null && ZIconWeeds.length() > 0) {
											get.imageName = ZIconWeeds;
										}

										if (ZNameWeeds != null && ZPKWeeds != null && ZIconWeeds != null) {
											for_list_click_herbicide.add(get);
										}

									} while (cursor.moveToNext());

									if (for_list_click_herbicide != null
											&& for_list_click_herbicide.size() > 0) {
										Log.e("Out", "Hello");
										if (search.getEditableText().toString().length() > 0) {
											getcat_searched.clear();
											int i = 0;
											for (Getcategory temp : for_list_click_herbicide) {
												if (temp.cat_name.toLowerCase().contains(
														search.getText().toString().toLowerCase())) {
													getcat_searched.add(for_list_click_herbicide.get(i));
												}
												i++;

											}

											adapter1 = new LazyAdapter(Herbicide.this, getcat_searched);
											adapter1.notifyDataSetChanged();
											gridview.setAdapter(adapter1);
											editor = getSharedPreferences(PREFS_NAME, MODE_PRIVATE).edit();
											editor.putBoolean("checkBoxBoolWeeds", true);
											editor.commit();
											Log.e("Search==", "Hello");
										} else {
											adapter1 = new LazyAdapter(Herbicide.this, for_list_click_herbicide);
											adapter1.notifyDataSetChanged();
											gridview.setAdapter(adapter1);
											editor = getSharedPreferences(PREFS_NAME, MODE_PRIVATE).edit();
											editor.putBoolean("checkBoxBoolWeeds", true);
											editor.commit();
											Log.e("withought==", "Hello");

										}
									}
								} else {
									// No combined rows: the grid is bound to the empty filtered
									// list while the flag keeps the value written at the top of
									// this handler.
									for_list_click_herbicide.clear();

									adapter1 = new LazyAdapter(Herbicide.this, for_list_click_herbicide);

									adapter1.notifyDataSetChanged();
									gridview.setAdapter(adapter1);
								}
							}

							// Stores the final checkbox state in the row model, so getView
							// restores it when the row is redrawn.
							al.setSelected(cb.isChecked());

						} catch (Exception ex) {
						}
					}
				});

				// A tap on the row's text does the same as a tap on the row: the same flip, key
				// bookkeeping and four-case query.
				holder.code.setOnClickListener(new View.OnClickListener() {

					@Override
					public void onClick(View v) {
						try {

							CheckBox cb = holder1.name;
							arrayList al = (arrayList) cb.getTag();
							if (cb.isChecked()) {
								cb.setChecked(false);
							} else {
								cb.setChecked(true);

							}
							SharedPreferences.Editor editor;
							if (cb.isChecked()) {
								String search = cb.getText().toString();
								// As in the row handler, the key from the checkbox text is
								// appended and the flag written provisionally.
								cat_id_save.add(search);
								SharedPreferences settings = getSharedPreferences(PREFS_NAME, MODE_PRIVATE);
								editor = settings.edit();
								editor.putBoolean("checkBoxBoolWeeds", true);
								editor.commit();

							} else {
								String search = cb.getText().toString();
								cat_id_save.remove(search);
								SharedPreferences settings = getSharedPreferences(PREFS_NAME, MODE_PRIVATE);
								editor = settings.edit();
								editor.putBoolean("checkBoxBoolWeeds", false);
								editor.commit();

							}

							for_list_click_herbicide.clear();
							db = new dbhelp(Herbicide.this);
							if (cat_id_save_herbicide.size() == 0) {
								if (cat_id_save.size() == 0) {
									// The reread fills getcataGory in place, so any adapter
									// already holding that list sees the new contents on its next
									// redraw.
									if (search.getEditableText().toString().length() > 0) {
										// reload all herbicides before filtering by the search text
										getcataGory.clear();
										db = new dbhelp(Herbicide.this);
										cursor = db.row_query_HERB_detail("ZHERBMODEL");
										if (cursor != null) {
											cursor.moveToFirst();
											do {
												cursor.getString(cursor.getColumnIndex("Z_ENT"));
												String ZPK = cursor.getString(cursor.getColumnIndex("Z_PK"));
												String ZIcon = cursor.getString(cursor.getColumnIndex("ZICON"));
												String ZName = cursor.getString(cursor.getColumnIndex("ZNAME"));
												Getcategory get = new Getcategory();
												get.cat_name = ZName;
												get.cate_id = ZPK;
												get.imageName = ZIcon;
												getcataGory.add(get);
											} while (cursor.moveToNext());
										}
										getcat_searched.clear();
										int i = 0;
										for (Getcategory temp : getcataGory) {
											if (temp.cat_name.toLowerCase().contains(
													search.getText().toString().toLowerCase())) {
												getcat_searched.add(getcataGory.get(i));
												editor = getSharedPreferences(PREFS_NAME, MODE_PRIVATE).edit();
												editor.putBoolean("checkBoxBoolWeeds", false);
												editor.commit();
											}
											i++;

										}

										gridview.setAdapter(null);
										adapter1 = new LazyAdapter(Herbicide.this, getcat_searched);
										adapter1.notifyDataSetChanged();
										gridview.setAdapter(adapter1);
										editor = getSharedPreferences(PREFS_NAME, MODE_PRIVATE).edit();
										editor.putBoolean("checkBoxBoolWeeds", false);
										editor.putBoolean("Status", true);
										editor.commit();
										Log.e("Search==", "Hello");
									} else {
										Log.e("Robin===", "Robin");
										adapter1 = new LazyAdapter(Herbicide.this, getcataGory);
										adapter1.notifyDataSetChanged();
										gridview.setAdapter(adapter1);
										editor = getSharedPreferences(PREFS_NAME, MODE_PRIVATE).edit();
										editor.putBoolean("checkBoxBoolWeeds", false);
										editor.commit();
									}
								} else {
									// Weed-type keys only: the same lowercase-column query as in
									// the row handler.
									cursor = db.query_Both_herbicideAndweeds(cat_id_save);
									if (cursor != null && cursor.getCount() > 0) {
										cursor.moveToFirst();
										do {

											String ZPKWeeds = cursor.getString(cursor.getColumnIndex("primary_key"));
											String ZIconWeeds = cursor.getString(cursor.getColumnIndex("zicon"));
											String ZNameWeeds = cursor.getString(cursor.getColumnIndex("zname"));
											String ZHTMLWeeds = cursor.getString(cursor.getColumnIndex("html"));

											Log.e("Z==", "" + ZIconWeeds);
											Log.e("Z==", "" + ZNameWeeds);
											Log.e("Z==", "" + ZHTMLWeeds);
											Log.e("Z==", "" + ZPKWeeds);

											Getcategory get = new Getcategory();
											if (ZNameWeeds != null && ZNameWeeds.length() > 0) {
												get.cat_name = ZNameWeeds;
											}
											if (ZPKWeeds != null && ZPKWeeds.length() > 0) {
												get.cate_id = ZPKWeeds;
											}
											if (ZIconWeeds != null && ZIconWeeds.length() > 0) {
												get.imageName = ZIconWeeds;
											}

											if (ZNameWeeds != null && ZPKWeeds != null && ZIconWeeds != null) {
												for_list_click_herbicide.add(get);
												Log.e("ForLIst==", "" + for_list_click_herbicide);
											}

										} while (cursor.moveToNext());

										if (for_list_click_herbicide != null
												&& for_list_click_herbicide.size() > 0) {
											Log.e("Out", "Hello");
											if (search.getEditableText().toString().length() > 0) {
												getcat_searched.clear();
												int i = 0;
												for (Getcategory temp : for_list_click_herbicide) {
													if (temp.cat_name.toLowerCase().contains(
															search.getText().toString().toLowerCase())) {
														getcat_searched.add(for_list_click_herbicide.get(i));
													}
													i++;

												}

												gridview.setAdapter(null);
												adapter1 = new LazyAdapter(Herbicide.this, getcat_searched);
												adapter1.notifyDataSetChanged();
												gridview.setAdapter(adapter1);
												editor = getSharedPreferences(PREFS_NAME, MODE_PRIVATE).edit();
												editor.putBoolean("checkBoxBoolWeeds", true);
												editor.commit();
												Log.e("Search==", "Hello");
											} else {
												adapter1 = new LazyAdapter(Herbicide.this, for_list_click_herbicide);
												adapter1.notifyDataSetChanged();
												gridview.setAdapter(adapter1);
												editor = getSharedPreferences(PREFS_NAME, MODE_PRIVATE).edit();
												editor.putBoolean("checkBoxBoolWeeds", true);
												editor.commit();
												Log.e("withought==", "Hello");

											}
										} else {
											showFilteredHerbicides();
										}
									} else {
										showFilteredHerbicides();
									}
								}
							} else if (cat_id_save.size() == 0) {
								// Application-method keys only: the uppercase-column query again.
								cursor = db.query_Both_herbicide(cat_id_save_herbicide);
								if (cursor != null && cursor.getCount() > 0) {
									cursor.moveToFirst();
									do {
										String ZPKWeeds = cursor.getString(cursor.getColumnIndex("Z_PK"));
										String ZIconWeeds = cursor.getString(cursor.getColumnIndex("ZICON"));
										String ZNameWeeds = cursor.getString(cursor.getColumnIndex("ZNAME"));
										String ZHTMLWeeds = cursor.getString(cursor.getColumnIndex("ZHTML"));

										Log.e("ZNiIcon==", "" + ZIconWeeds);
										Log.e("ZIName==", "" + ZNameWeeds);
										Log.e("ZIHtml==", "" + ZHTMLWeeds);
										Log.e("ZIPK==", "" + ZPKWeeds);

										Getcategory get = new Getcategory();
										if (ZNameWeeds != null && ZNameWeeds.length() > 0) {
											get.cat_name = ZNameWeeds;
										}
										if (ZPKWeeds != null && ZPKWeeds.length() > 0) {
											get.cate_id = ZPKWeeds;
										}
										if (ZIconWeeds != null && ZIconWeeds.length() > 0) {
											get.imageName = ZIconWeeds;
										}

										if (ZNameWeeds != null && ZPKWeeds != null && ZIconWeeds != null) {
											for_list_click_herbicide.add(get);
										}

									} while (cursor.moveToNext());

									if (for_list_click_herbicide != null
											&& for_list_click_herbicide.size() > 0) {
										Log.e("Out", "Hello");
										if (search.getEditableText().toString().length() > 0) {
											getcat_searched.clear();
											int i = 0;
											for (Getcategory temp : for_list_click_herbicide) {
												if (temp.cat_name.toLowerCase().contains(
														search.getText().toString().toLowerCase())) {
													getcat_searched.add(for_list_click_herbicide.get(i));
												}
												i++;

											}

											adapter1 = new LazyAdapter(Herbicide.this, getcat_searched);
											adapter1.notifyDataSetChanged();
											gridview.setAdapter(adapter1);
											editor = getSharedPreferences(PREFS_NAME, MODE_PRIVATE).edit();
											editor.putBoolean("checkBoxBoolWeeds", true);
											editor.commit();
											Log.e("Search==", "Hello");
										} else {
											adapter1 = new LazyAdapter(Herbicide.this, for_list_click_herbicide);
											adapter1.notifyDataSetChanged();
											gridview.setAdapter(adapter1);
											editor = getSharedPreferences(PREFS_NAME, MODE_PRIVATE).edit();
											editor.putBoolean("checkBoxBoolWeeds", true);
											editor.commit();
											Log.e("withought==", "Hello");

										}
									}
								} else {
									showFilteredHerbicides();
								}
							} else {
								// Both kinds checked: application-method keys are passed first,
								// weed-type keys second.
								cursor = db.query_Both_herbicideAndweeds_SahiBoth(
										cat_id_save_herbicide, cat_id_save);
								if (cursor != null && cursor.getCount() > 0) {
									cursor.moveToFirst();
									do {
										String ZPKWeeds = cursor.getString(cursor.getColumnIndex("primary_key"));
										String ZIconWeeds = cursor.getString(cursor.getColumnIndex("zicon"));
										String ZNameWeeds = cursor.getString(cursor.getColumnIndex("zname"));
										String ZHTMLWeeds = cursor.getString(cursor.getColumnIndex("html"));

										Log.e("ZNiIcon==", "" + ZIconWeeds);
										Log.e("ZIName==", "" + ZNameWeeds);
										Log.e("ZIHtml==", "" + ZHTMLWeeds);
										Log.e("ZIPK==", "" + ZPKWeeds);

										Getcategory get = new Getcategory();
										if (ZNameWeeds != null && ZNameWeeds.length() > 0) {
											get.cat_name = ZNameWeeds;
										}
										if (ZPKWeeds != null && ZPKWeeds.length() > 0) {
											get.cate_id = ZPKWeeds;
										}
										if (ZIconWeeds != null && ZIconWeeds.length() > 0) {
											get.imageName = ZIconWeeds;
										}

										if (ZNameWeeds != null && ZPKWeeds != null && ZIconWeeds != null) {
											for_list_click_herbicide.add(get);
										}

									} while (cursor.moveToNext());

									if (for_list_click_herbicide != null
											&& for_list_click_herbicide.size() > 0) {
										Log.e("Out", "Hello");
										if (search.getEditableText().toString().length() > 0) {
											getcat_searched.clear();
											int i = 0;
											for (Getcategory temp : for_list_click_herbicide) {
												if (temp.cat_name.toLowerCase().contains(
														search.getText().toString().toLowerCase())) {
													getcat_searched.add(for_list_click_herbicide.get(i));
												}
												i++;

											}

											adapter1 = new LazyAdapter(Herbicide.this, getcat_searched);
											adapter1.notifyDataSetChanged();
											gridview.setAdapter(adapter1);
											editor = getSharedPreferences(PREFS_NAME, MODE_PRIVATE).edit();
											editor.putBoolean("checkBoxBoolWeeds", true);
											editor.commit();
											Log.e("Search==", "Hello");
										} else {
											adapter1 = new LazyAdapter(Herbicide.this, for_list_click_herbicide);
											adapter1.notifyDataSetChanged();
											gridview.setAdapter(adapter1);
											editor = getSharedPreferences(PREFS_NAME, MODE_PRIVATE).edit();
											editor.putBoolean("checkBoxBoolWeeds", true);
											editor.commit();
											Log.e("withought==", "Hello");

										}
									}
								} else {
									for_list_click_herbicide.clear();

									adapter1 = new LazyAdapter(Herbicide.this, for_list_click_herbicide);

									adapter1.notifyDataSetChanged();
									gridview.setAdapter(adapter1);
								}
							}

							// Written last so the model matches the widget after the grid has been
							// rebound.
							al.setSelected(cb.isChecked());

						} catch (Exception ex) {
						}
					}
				});

				// The CheckBox has already toggled itself when onClick runs, so isChecked is the
				// new state and no manual flip happens. This listener has no try block, so an
				// exception from a query reaches the caller.
				holder.name.setOnClickListener(new View.OnClickListener() {

					@Override
					public void onClick(View v) {
						CheckBox cb = (CheckBox) v;
						arrayList al = (arrayList) cb.getTag();
						SharedPreferences.Editor editor;
						if (cb.isChecked()) {
							String search = cb.getText().toString();
							cat_id_save.add(search);
							SharedPreferences settings = getSharedPreferences(PREFS_NAME, MODE_PRIVATE);
							editor = settings.edit();
							editor.putBoolean("checkBoxBoolWeeds", true);
							editor.commit();

						} else {
							String search = cb.getText().toString();
							cat_id_save.remove(search);
							SharedPreferences settings = getSharedPreferences(PREFS_NAME, MODE_PRIVATE);
							editor = settings.edit();
							editor.putBoolean("checkBoxBoolWeeds", false);
							editor.commit();

						}

						for_list_click_herbicide.clear();
						db = new dbhelp(Herbicide.this);
						if (cat_id_save_herbicide.size() == 0) {
							if (cat_id_save.size() == 0) {
								// Nothing checked but text present: same reread and filter as in
								// the row handler, with Status written true.
								if (search.getEditableText().toString().length() > 0) {
									// reload all herbicides before filtering by the search text
									getcataGory.clear();
									db = new dbhelp(Herbicide.this);
									cursor = db.row_query_HERB_detail("ZHERBMODEL");
									if (cursor != null) {
										cursor.moveToFirst();
										do {
											cursor.getString(cursor.getColumnIndex("Z_ENT"));
											String ZPK = cursor.getString(cursor.getColumnIndex("Z_PK"));
											String ZIcon = cursor.getString(cursor.getColumnIndex("ZICON"));
											String ZName = cursor.getString(cursor.getColumnIndex("ZNAME"));
											Getcategory get = new Getcategory();
											get.cat_name = ZName;
											get.cate_id = ZPK;
											get.imageName = ZIcon;
											getcataGory.add(get);
										} while (cursor.moveToNext());
									}
									getcat_searched.clear();
									int i = 0;
									for (Getcategory temp : getcataGory) {
										if (temp.cat_name.toLowerCase().contains(
												search.getText().toString().toLowerCase())) {
											getcat_searched.add(getcataGory.get(i));
											editor = getSharedPreferences(PREFS_NAME, MODE_PRIVATE).edit();
											editor.putBoolean("checkBoxBoolWeeds", false);
											editor.commit();
										}
										i++;

									}

									gridview.setAdapter(null);
									adapter1 = new LazyAdapter(Herbicide.this, getcat_searched);
									adapter1.notifyDataSetChanged();
									gridview.setAdapter(adapter1);
									editor = getSharedPreferences(PREFS_NAME, MODE_PRIVATE).edit();
									editor.putBoolean("checkBoxBoolWeeds", false);
									editor.putBoolean("Status", true);
									editor.commit();
									Log.e("Search==", "Hello");
								} else {
									Log.e("Robin===", "Robin");
									adapter1 = new LazyAdapter(Herbicide.this, getcataGory);
									adapter1.notifyDataSetChanged();
									gridview.setAdapter(adapter1);
									editor = getSharedPreferences(PREFS_NAME, MODE_PRIVATE).edit();
									editor.putBoolean("checkBoxBoolWeeds", false);
									editor.commit();
								}
							} else {
								// Weed-type keys only: the lowercase-column query, with rows kept
								// only when all three values are non-null.
								cursor = db.query_Both_herbicideAndweeds(cat_id_save);
								if (cursor != null && cursor.getCount() > 0) {
									cursor.moveToFirst();
									do {

										String ZPKWeeds = cursor.getString(cursor.getColumnIndex("primary_key"));
										String ZIconWeeds = cursor.getString(cursor.getColumnIndex("zicon"));
										String ZNameWeeds = cursor.getString(cursor.getColumnIndex("zname"));
										String ZHTMLWeeds = cursor.getString(cursor.getColumnIndex("html"));

										Log.e("Z==", "" + ZIconWeeds);
										Log.e("Z==", "" + ZNameWeeds);
										Log.e("Z==", "" + ZHTMLWeeds);
										Log.e("Z==", "" + ZPKWeeds);

										Getcategory get = new Getcategory();
										if (ZNameWeeds != null && ZNameWeeds.length() > 0) {
											get.cat_name = ZNameWeeds;
										}
										if (ZPKWeeds != null && ZPKWeeds.length() > 0) {
											get.cate_id = ZPKWeeds;
										}
										if (ZIconWeeds != null && ZIconWeeds.length() > 0) {
											get.imageName = ZIconWeeds;
										}

										if (ZNameWeeds != null && ZPKWeeds != null && ZIconWeeds != null) {
											for_list_click_herbicide.add(get);
											Log.e("ForLIst==", "" + for_list_click_herbicide);
										}

									} while (cursor.moveToNext());

									if (for_list_click_herbicide != null
											&& for_list_click_herbicide.size() > 0) {
										Log.e("Out", "Hello");
										if (search.getEditableText().toString().length() > 0) {
											getcat_searched.clear();
											int i = 0;
											for (Getcategory temp : for_list_click_herbicide) {
												if (temp.cat_name.toLowerCase().contains(
														search.getText().toString().toLowerCase())) {
													getcat_searched.add(for_list_click_herbicide.get(i));
												}
												i++;

											}

											gridview.setAdapter(null);
											adapter1 = new LazyAdapter(Herbicide.this, getcat_searched);
											adapter1.notifyDataSetChanged();
											gridview.setAdapter(adapter1);
											editor = getSharedPreferences(PREFS_NAME, MODE_PRIVATE).edit();
											editor.putBoolean("checkBoxBoolWeeds", true);
											editor.commit();
											Log.e("Search==", "Hello");
										} else {
											adapter1 = new LazyAdapter(Herbicide.this, for_list_click_herbicide);
											adapter1.notifyDataSetChanged();
											gridview.setAdapter(adapter1);
											editor = getSharedPreferences(PREFS_NAME, MODE_PRIVATE).edit();
											editor.putBoolean("checkBoxBoolWeeds", true);
											editor.commit();
											Log.e("withought==", "Hello");

										}
									} else {
										showFilteredHerbicides();
									}
								} else {
									showFilteredHerbicides();
								}
							}
						} else if (cat_id_save.size() == 0) {
							// Application-method keys only: the uppercase-column query.
							cursor = db.query_Both_herbicide(cat_id_save_herbicide);
							if (cursor != null && cursor.getCount() > 0) {
								cursor.moveToFirst();
								do {
									String ZPKWeeds = cursor.getString(cursor.getColumnIndex("Z_PK"));
									String ZIconWeeds = cursor.getString(cursor.getColumnIndex("ZICON"));
									String ZNameWeeds = cursor.getString(cursor.getColumnIndex("ZNAME"));
									String ZHTMLWeeds = cursor.getString(cursor.getColumnIndex("ZHTML"));

									Log.e("ZNiIcon==", "" + ZIconWeeds);
									Log.e("ZIName==", "" + ZNameWeeds);
									Log.e("ZIHtml==", "" + ZHTMLWeeds);
									Log.e("ZIPK==", "" + ZPKWeeds);

									Getcategory get = new Getcategory();
									if (ZNameWeeds != null && ZNameWeeds.length() > 0) {
										get.cat_name = ZNameWeeds;
									}
									if (ZPKWeeds != null && ZPKWeeds.length() > 0) {
										get.cate_id = ZPKWeeds;
									}
									if (ZIconWeeds != null && ZIconWeeds.length() > 0) {
										get.imageName = ZIconWeeds;
									}

									if (ZNameWeeds != null && ZPKWeeds != null && ZIconWeeds != null) {
										for_list_click_herbicide.add(get);
									}

								} while (cursor.moveToNext());

								if (for_list_click_herbicide != null
										&& for_list_click_herbicide.size() > 0) {
									Log.e("Out", "Hello");
									if (search.getEditableText().toString().length() > 0) {
										getcat_searched.clear();
										int i = 0;
										for (Getcategory temp : for_list_click_herbicide) {
											if (temp.cat_name.toLowerCase().contains(
													search.getText().toString().toLowerCase())) {
												getcat_searched.add(for_list_click_herbicide.get(i));
											}
											i++;

										}

										adapter1 = new LazyAdapter(Herbicide.this, getcat_searched);
										adapter1.notifyDataSetChanged();
										gridview.setAdapter(adapter1);
										editor = getSharedPreferences(PREFS_NAME, MODE_PRIVATE).edit();
										editor.putBoolean("checkBoxBoolWeeds", true);
										editor.commit();
										Log.e("Search==", "Hello");
									} else {
										adapter1 = new LazyAdapter(Herbicide.this, for_list_click_herbicide);
										adapter1.notifyDataSetChanged();
										gridview.setAdapter(adapter1);
										editor = getSharedPreferences(PREFS_NAME, MODE_PRIVATE).edit();
										editor.putBoolean("checkBoxBoolWeeds", true);
										editor.commit();
										Log.e("withought==", "Hello");

									}
								}
							} else {
								showFilteredHerbicides();
							}
						} else {
							// Both kinds checked: the combined query with application-method keys
							// first.
							cursor = db.query_Both_herbicideAndweeds_SahiBoth(
									cat_id_save_herbicide, cat_id_save);
							if (cursor != null && cursor.getCount() > 0) {
								cursor.moveToFirst();
								do {
									String ZPKWeeds = cursor.getString(cursor.getColumnIndex("primary_key"));
									String ZIconWeeds = cursor.getString(cursor.getColumnIndex("zicon"));
									String ZNameWeeds = cursor.getString(cursor.getColumnIndex("zname"));
									String ZHTMLWeeds = cursor.getString(cursor.getColumnIndex("html"));

									Log.e("ZNiIcon==", "" + ZIconWeeds);
									Log.e("ZIName==", "" + ZNameWeeds);
									Log.e("ZIHtml==", "" + ZHTMLWeeds);
									Log.e("ZIPK==", "" + ZPKWeeds);

									Getcategory get = new Getcategory();
									if (ZNameWeeds != null && ZNameWeeds.length() > 0) {
										get.cat_name = ZNameWeeds;
									}
									if (ZPKWeeds != null && ZPKWeeds.length() > 0) {
										get.cate_id = ZPKWeeds;
									}
									if (ZIconWeeds != null && ZIconWeeds.length() > 0) {
										get.imageName = ZIconWeeds;
									}

									if (ZNameWeeds != null && ZPKWeeds != null && ZIconWeeds != null) {
										for_list_click_herbicide.add(get);
									}

								} while (cursor.moveToNext());

								if (for_list_click_herbicide != null
										&& for_list_click_herbicide.size() > 0) {
									Log.e("Out", "Hello");
									if (search.getEditableText().toString().length() > 0) {
										getcat_searched.clear();
										int i = 0;
										for (Getcategory temp : for_list_click_herbicide) {
											if (temp.cat_name.toLowerCase().contains(
													search.getText().toString().toLowerCase())) {
												getcat_searched.add(for_list_click_herbicide.get(i));
											}
											i++;

										}

										adapter1 = new LazyAdapter(Herbicide.this, getcat_searched);
										adapter1.notifyDataSetChanged();
										gridview.setAdapter(adapter1);
										editor = getSharedPreferences(PREFS_NAME, MODE_PRIVATE).edit();
										editor.putBoolean("checkBoxBoolWeeds", true);
										editor.commit();
										Log.e("Search==", "Hello");
									} else {
										adapter1 = new LazyAdapter(Herbicide.this, for_list_click_herbicide);
										adapter1.notifyDataSetChanged();
										gridview.setAdapter(adapter1);
										editor = getSharedPreferences(PREFS_NAME, MODE_PRIVATE).edit();
										editor.putBoolean("checkBoxBoolWeeds", true);
										editor.commit();
										Log.e("withought==", "Hello");

									}
								}
							} else {
								for_list_click_herbicide.clear();

								adapter1 = new LazyAdapter(Herbicide.this, for_list_click_herbicide);

								adapter1.notifyDataSetChanged();
								gridview.setAdapter(adapter1);
							}
						}

						// Keeps the row model in step with the widget for the next redraw of this
						// row.
						al.setSelected(cb.isChecked());
					}
				});

			} else {
				// A recycled row keeps the listeners attached at inflation; only the data below is
				// rebound.
				holder = (ViewHolder) convertView.getTag();
			}
			// Binding runs for new and recycled rows alike: code shows the display name, the
			// checkbox shows the key, its check comes from the model and its tag points at the row
			// that the listeners read.
			arrayList al = this.al.get(position);
			holder.code.setText(al.getCode());
			holder.name.setText(al.getName());
			holder.name.setChecked(al.isSelected());
			holder.name.setTag(al);

			return convertView;

		}

	}

	// Checkbox list for the application methods

	private class MyCustomAdapter_herbicide extends ArrayAdapter<arrayList> {

		/**
		 * A private copy of the method rows; getView reads this copy.
		 */
		private ArrayList<arrayList> al = new ArrayList<arrayList>();

		public MyCustomAdapter_herbicide(Context context, int textViewResourceId,
				ArrayList<arrayList> al) {
			super(context, textViewResourceId, al);
			this.al.addAll(al);
		}

		private class ViewHolder {
			TextView code;
			CheckBox name;
			RelativeLayout rlMain;
		}

		/**
		 * Same structure as the weed-type adapter, bound to list_herbicide, code_1 and
		 * checkBox1_1, with handlers that update cat_id_save_herbicide.
		 */
		@Override
		public View getView(final int position, View convertView, ViewGroup parent) {

			ViewHolder holder = null;

			if (convertView == null) {

				LayoutInflater vi = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
				convertView = vi.inflate(R.layout.list_herbicide, null);

				holder = new ViewHolder();
				holder.rlMain = (RelativeLayout) convertView
						.findViewById(R.id.rlnMain);
				holder.code = (TextView) convertView.findViewById(R.id.code_1);
				holder.name = (CheckBox) convertView
						.findViewById(R.id.checkBox1_1);
				convertView.setTag(holder);

				final ViewHolder holder1 = holder;
				// Checks the cases in the opposite order from the weed-type handlers, testing for
				// unchecked weed types first.
				holder.rlMain.setOnClickListener(new View.OnClickListener() {

					@Override
					public void onClick(View v) {
						try {

							CheckBox cb = holder1.name;
							arrayList al = (arrayList) cb.getTag();
							if (cb.isChecked()) {
								cb.setChecked(false);
							} else {
								cb.setChecked(true);

							}
							SharedPreferences.Editor editor;
							if (cb.isChecked()) {
								String search = cb.getText().toString();
								// The flag written here is the same checkBoxBoolWeeds the
								// weed-type list writes, so the latest change in either list
								// decides which list the grid click indexes.
								cat_id_save_herbicide.add(search);
								SharedPreferences settings = getSharedPreferences(PREFS_NAME, MODE_PRIVATE);
								editor = settings.edit();
								editor.putBoolean("checkBoxBoolWeeds", true);
								editor.commit();

							} else {
								String search = cb.getText().toString();
								cat_id_save_herbicide.remove(search);
								SharedPreferences settings = getSharedPreferences(PREFS_NAME, MODE_PRIVATE);
								editor = settings.edit();
								editor.putBoolean("checkBoxBoolWeeds", false);
								editor.commit();

							}

							for_list_click_herbicide.clear();
							db = new dbhelp(Herbicide.this);
							if (cat_id_save.size() == 0) {

								// Nothing checked: with text present, getcataGory is filtered
								// without rereading the database and no flag is written here; the
								// flag is already false from the uncheck above, which is the only
								// way to reach this case.
								if (cat_id_save_herbicide.size() == 0) {
									Log.e("Ccccccccccc===", "Checked"
											+ search.getEditableText().toString());
									if (search.getEditableText().toString().length() > 0) {
										Log.e("Cgecked===", "Checked");
										getcat_searched.clear();
										int i = 0;
										for (Getcategory temp : getcataGory) {
											if (temp.cat_name.toLowerCase().contains(
													search.getEditableText().toString().toLowerCase())) {
												getcat_searched.add(getcataGory.get(i));

											}
											i++;

										}

										gridview.setAdapter(null);

										adapter1 = new LazyAdapter(Herbicide.this, getcat_searched);
										adapter1.notifyDataSetChanged();
										gridview.setAdapter(adapter1);
									} else {

										adapter1 = new LazyAdapter(Herbicide.this, getcataGory);
										adapter1.notifyDataSetChanged();
										gridview.setAdapter(adapter1);
										// Sets the field of this name, which the grid click does
										// not read; the stored flag below is what it uses.
										checkBoxBoolWeeds = false;

										editor = getSharedPreferences(PREFS_NAME, MODE_PRIVATE).edit();
										editor.putBoolean("checkBoxBoolWeeds", false);
										editor.commit();
									}
								} else {
									// Application-method keys only: the uppercase-column query.
									cursor = db.query_Both_herbicide(cat_id_save_herbicide);
									if (cursor != null && cursor.getCount() > 0) {
										cursor.moveToFirst();
										do {
											String ZPKWeeds = cursor.getString(cursor.getColumnIndex("Z_PK"));
											String ZIconWeeds = cursor.getString(cursor.getColumnIndex("ZICON"));
											String ZNameWeeds = cursor.getString(cursor.getColumnIndex("ZNAME"));
											String ZHTMLWeeds = cursor.getString(cursor.getColumnIndex("ZHTML"));

											Log.e("ZNiIcon==", "" + ZIconWeeds);
											Log.e("ZIName==", "" + ZNameWeeds);
											Log.e("ZIHtml==", "" + ZHTMLWeeds);
											Log.e("ZIPK==", "" + ZPKWeeds);

											Getcategory get = new Getcategory();
											if (ZNameWeeds != null && ZNameWeeds.length() > 0) {
												get.cat_name = ZNameWeeds;
											}
											if (ZPKWeeds != null && ZPKWeeds.length() > 0) {
												get.cate_id = ZPKWeeds;
											}
											if (ZIconWeeds != null && ZIconWeeds.length() > 0) {
												get.imageName = ZIconWeeds;
											}

											if (ZNameWeeds != null && ZPKWeeds != null && ZIconWeeds != null) {
												for_list_click_herbicide.add(get);
											}

										} while (cursor.moveToNext());

										if (for_list_click_herbicide != null
												&& for_list_click_herbicide.size() > 0) {
											Log.e("Out", "Hello");
											if (search.getEditableText().toString().length() > 0) {
												getcat_searched.clear();
												int i = 0;
												for (Getcategory temp : for_list_click_herbicide) {
													if (temp.cat_name.toLowerCase().contains(
															search.getText().toString().toLowerCase())) {
														getcat_searched.add(for_list_click_herbicide.get(i));
													}
													i++;

												}

												adapter1 = new LazyAdapter(Herbicide.this, getcat_searched);
												adapter1.notifyDataSetChanged();
												gridview.setAdapter(adapter1);

												editor = getSharedPreferences(PREFS_NAME, MODE_PRIVATE).edit();
												editor.putBoolean("checkBoxBoolWeeds", true);
												editor.commit();

												Log.e("Search==", "Hello");
											} else {
												adapter1 = new LazyAdapter(Herbicide.this, for_list_click_herbicide);
												adapter1.notifyDataSetChanged();
												gridview.setAdapter(adapter1);
												editor = getSharedPreferences(PREFS_NAME, MODE_PRIVATE).edit();
												editor.putBoolean("checkBoxBoolWeeds", true);
												editor.commit();
												Log.e("withought==", "Hello");

											}
										} else {

											// Rows came back but none had name, key and icon: this
											// handler falls back to the full list with the flag
											// false, whereas the weed-type handlers keep the
											// previous grid.
											adapter1 = new LazyAdapter(Herbicide.this, getcataGory);
											adapter1.notifyDataSetChanged();
											gridview.setAdapter(adapter1);
											editor = getSharedPreferences(PREFS_NAME, MODE_PRIVATE).edit();
											editor.putBoolean("checkBoxBoolWeeds", false);
											editor.commit();
											checkBoxBoolWeeds = false;
										}
									} else {
										showFilteredHerbicides();
									}
								}

							} else if (cat_id_save_herbicide.size() == 0) {
								// Weed-type keys only: the lowercase-column query, as in the
								// weed-type handlers.
								cursor = db.query_Both_herbicideAndweeds(cat_id_save);
								if (cursor != null && cursor.getCount() > 0) {
									cursor.moveToFirst();
									do {

										String ZPKWeeds = cursor.getString(cursor.getColumnIndex("primary_key"));
										String ZIconWeeds = cursor.getString(cursor.getColumnIndex("zicon"));
										String ZNameWeeds = cursor.getString(cursor.getColumnIndex("zname"));
										String ZHTMLWeeds = cursor.getString(cursor.getColumnIndex("html"));

										Log.e("Z==", "" + ZIconWeeds);
										Log.e("Z==", "" + ZNameWeeds);
										Log.e("Z==", "" + ZHTMLWeeds);
										Log.e("Z==", "" + ZPKWeeds);

										Getcategory get = new Getcategory();
										if (ZNameWeeds != null && ZNameWeeds.length() > 0) {
											get.cat_name = ZNameWeeds;
										}
										if (ZPKWeeds != null && ZPKWeeds.length() > 0) {
											get.cate_id = ZPKWeeds;
										}
										if (ZIconWeeds != null && ZIconWeeds.length() > 0) {
											get.imageName = ZIconWeeds;
										}

										if (ZPKWeeds != null && ZNameWeeds != null && ZIconWeeds != null) {
											for_list_click_herbicide.add(get);
											Log.e("ForLIst==", "" + for_list_click_herbicide);
										}

									} while (cursor.moveToNext());

									if (for_list_click_herbicide != null
											&& for_list_click_herbicide.size() > 0) {
										Log.e("Out", "Hello");
										if (search.getEditableText().toString().length() > 0) {
											getcat_searched.clear();
											int i = 0;
											for (Getcategory temp : for_list_click_herbicide) {
												if (temp.cat_name.toLowerCase().contains(
														search.getText().toString().toLowerCase())) {
													getcat_searched.add(for_list_click_herbicide.get(i));
												}
												i++;

											}

											adapter1 = new LazyAdapter(Herbicide.this, getcat_searched);
											adapter1.notifyDataSetChanged();
											gridview.setAdapter(adapter1);

											editor = getSharedPreferences(PREFS_NAME, MODE_PRIVATE).edit();
											editor.putBoolean("checkBoxBoolWeeds", true);
											editor.commit();

											Log.e("Search==", "Hello");
										} else {
											adapter1 = new LazyAdapter(Herbicide.this, for_list_click_herbicide);
											adapter1.notifyDataSetChanged();
											gridview.setAdapter(adapter1);
											editor = getSharedPreferences(PREFS_NAME, MODE_PRIVATE).edit();
											editor.putBoolean("checkBoxBoolWeeds", true);
											editor.commit();
											Log.e("withought==", "Hello");

										}
									} else {
										showFilteredHerbicides();
									}
								} else {
									showFilteredHerbicides();
								}
							} else {
								// Both kinds checked: the combined query with application-method
								// keys first.
								cursor = db.query_Both_herbicideAndweeds_SahiBoth(
										cat_id_save_herbicide, cat_id_save);
								if (cursor != null && cursor.getCount() > 0) {
									cursor.moveToFirst();
									do {
										String ZPKWeeds = cursor.getString(cursor.getColumnIndex("primary_key"));
										String ZIconWeeds = cursor.getString(cursor.getColumnIndex("zicon"));
										String ZNameWeeds = cursor.getString(cursor.getColumnIndex("zname"));
										String ZHTMLWeeds = cursor.getString(cursor.getColumnIndex("html"));

										Log.e("ZNiIcon==", "" + ZIconWeeds);
										Log.e("ZIName==", "" + ZNameWeeds);
										Log.e("ZIHtml==", "" + ZHTMLWeeds);
										Log.e("ZIPK==", "" + ZPKWeeds);

										Getcategory get = new Getcategory();
										if (ZNameWeeds != null && ZNameWeeds.length() > 0) {
											get.cat_name = ZNameWeeds;
										}
										if (ZPKWeeds != null && ZPKWeeds.length() > 0) {
											get.cate_id = ZPKWeeds;
										}
										if (ZIconWeeds != null && ZIconWeeds.length() > 0) {
											get.imageName = ZIconWeeds;
										}

										if (ZNameWeeds != null && ZPKWeeds != null && ZIconWeeds != null) {
											for_list_click_herbicide.add(get);
										}

									} while (cursor.moveToNext());

									if (for_list_click_herbicide != null
											&& for_list_click_herbicide.size() > 0) {
										Log.e("Out", "Hello");
										if (search.getEditableText().toString().length() > 0) {
											getcat_searched.clear();
											int i = 0;
											for (Getcategory temp : for_list_click_herbicide) {
												if (temp.cat_name.toLowerCase().contains(
														search.getText().toString().toLowerCase())) {
													getcat_searched.add(for_list_click_herbicide.get(i));
												}
												i++;

											}

											adapter1 = new LazyAdapter(Herbicide.this, getcat_searched);
											adapter1.notifyDataSetChanged();
											gridview.setAdapter(adapter1);
											editor = getSharedPreferences(PREFS_NAME, MODE_PRIVATE).edit();
											editor.putBoolean("checkBoxBoolWeeds", true);
											editor.commit();
											Log.e("Search==", "Hello");
										} else {
											adapter1 = new LazyAdapter(Herbicide.this, for_list_click_herbicide);
											adapter1.notifyDataSetChanged();
											gridview.setAdapter(adapter1);
											editor = getSharedPreferences(PREFS_NAME, MODE_PRIVATE).edit();
											editor.putBoolean("checkBoxBoolWeeds", true);
											editor.commit();
											Log.e("withought==", "Hello");

										}
									} else {
										// As above, incomplete combined rows send the grid back to
										// the full list with the flag false.
										adapter1 = new LazyAdapter(Herbicide.this, getcataGory);
										adapter1.notifyDataSetChanged();
										gridview.setAdapter(adapter1);
										editor = getSharedPreferences(PREFS_NAME, MODE_PRIVATE).edit();
										editor.putBoolean("checkBoxBoolWeeds", false);
										editor.commit();
									}
								} else {
									// No combined rows: the grid is bound to the empty filtered
									// list.
									for_list_click_herbicide.clear();

									adapter1 = new LazyAdapter(Herbicide.this, for_list_click_herbicide);

									adapter1.notifyDataSetChanged();
									gridview.setAdapter(adapter1);
								}
							}

							// Stores the final check so a redraw restores it.
							al.setSelected(cb.isChecked());

						} catch (Exception ex) {
							// Unlike the weed-type handlers, failures here are logged with their
							// message before being dropped.
							Log.d("Adapter code", "Er : " + ex.getMessage());
						}
					}
				});

				// A tap on the row's text repeats the row handler for the application-method list.
				holder.code.setOnClickListener(new View.OnClickListener() {

					@Override
					public void onClick(View v) {
						try {

							CheckBox cb = holder1.name;
							arrayList al = (arrayList) cb.getTag();
							if (cb.isChecked()) {
								cb.setChecked(false);
							} else {
								cb.setChecked(true);

							}
							SharedPreferences.Editor editor;
							if (cb.isChecked()) {
								String search = cb.getText().toString();
								// Appends the key shown on the checkbox and writes the shared flag
								// provisionally.
								cat_id_save_herbicide.add(search);
								SharedPreferences settings = getSharedPreferences(PREFS_NAME, MODE_PRIVATE);
								editor = settings.edit();
								editor.putBoolean("checkBoxBoolWeeds", true);
								editor.commit();

							} else {
								String search = cb.getText().toString();
								cat_id_save_herbicide.remove(search);
								SharedPreferences settings = getSharedPreferences(PREFS_NAME, MODE_PRIVATE);
								editor = settings.edit();
								editor.putBoolean("checkBoxBoolWeeds", false);
								editor.commit();

							}

							for_list_click_herbicide.clear();
							db = new dbhelp(Herbicide.this);
							if (cat_id_save.size() == 0) {

								// Nothing checked: the text filter over getcataGory or the full
								// list, as in the row handler.
								if (cat_id_save_herbicide.size() == 0) {
									Log.e("Ccccccccccc===", "Checked"
											+ search.getEditableText().toString());
									if (search.getEditableText().toString().length() > 0) {
										Log.e("Cgecked===", "Checked");
										getcat_searched.clear();
										int i = 0;
										for (Getcategory temp : getcataGory) {
											if (temp.cat_name.toLowerCase().contains(
													search.getEditableText().toString().toLowerCase())) {
												getcat_searched.add(getcataGory.get(i));

											}
											i++;

										}

										gridview.setAdapter(null);

										adapter1 = new LazyAdapter(Herbicide.this, getcat_searched);
										adapter1.notifyDataSetChanged();
										gridview.setAdapter(adapter1);
									} else {

										adapter1 = new LazyAdapter(Herbicide.this, getcataGory);
										adapter1.notifyDataSetChanged();
										gridview.setAdapter(adapter1);
										checkBoxBoolWeeds = false;

										editor = getSharedPreferences(PREFS_NAME, MODE_PRIVATE).edit();
										editor.putBoolean("checkBoxBoolWeeds", false);
										editor.commit();
									}
								} else {
									// Application-method keys only: the uppercase-column query.
									cursor = db.query_Both_herbicide(cat_id_save_herbicide);
									if (cursor != null && cursor.getCount() > 0) {
										cursor.moveToFirst();
										do {
											String ZPKWeeds = cursor.getString(cursor.getColumnIndex("Z_PK"));
											String ZIconWeeds = cursor.getString(cursor.getColumnIndex("ZICON"));
											String ZNameWeeds = cursor.getString(cursor.getColumnIndex("ZNAME"));
											String ZHTMLWeeds = cursor.getString(cursor.getColumnIndex("ZHTML"));

											Log.e("ZNiIcon==", "" + ZIconWeeds);
											Log.e("ZIName==", "" + ZNameWeeds);
											Log.e("ZIHtml==", "" + ZHTMLWeeds);
											Log.e("ZIPK==", "" + ZPKWeeds);

											Getcategory get = new Getcategory();
											if (ZNameWeeds != null && ZNameWeeds.length() > 0) {
												get.cat_name = ZNameWeeds;
											}
											if (ZPKWeeds != null && ZPKWeeds.length() > 0) {
												get.cate_id = ZPKWeeds;
											}
											if (ZIconWeeds != null && ZIconWeeds.length() > 0) {
												get.imageName = ZIconWeeds;
											}

											if (ZNameWeeds != null && ZPKWeeds != null && ZIconWeeds != null) {
												for_list_click_herbicide.add(get);
											}

										} while (cursor.moveToNext());

										if (for_list_click_herbicide != null
												&& for_list_click_herbicide.size() > 0) {
											Log.e("Out", "Hello");
											if (search.getEditableText().toString().length() > 0) {
												getcat_searched.clear();
												int i = 0;
												for (Getcategory temp : for_list_click_herbicide) {
													if (temp.cat_name.toLowerCase().contains(
															search.getText().toString().toLowerCase())) {
														getcat_searched.add(for_list_click_herbicide.get(i));
													}
													i++;

												}

												adapter1 = new LazyAdapter(Herbicide.this, getcat_searched);
												adapter1.notifyDataSetChanged();
												gridview.setAdapter(adapter1);

												editor = getSharedPreferences(PREFS_NAME, MODE_PRIVATE).edit();
												editor.putBoolean("checkBoxBoolWeeds", true);
												editor.commit();

												Log.e("Search==", "Hello");
											} else {
												adapter1 = new LazyAdapter(Herbicide.this, for_list_click_herbicide);
												adapter1.notifyDataSetChanged();
												gridview.setAdapter(adapter1);
												editor = getSharedPreferences(PREFS_NAME, MODE_PRIVATE).edit();
												editor.putBoolean("checkBoxBoolWeeds", true);
												editor.commit();
												Log.e("withought==", "Hello");

											}
										} else {

											// Fallback to the full list when no returned row had
											// all three values.
											adapter1 = new LazyAdapter(Herbicide.this, getcataGory);
											adapter1.notifyDataSetChanged();
											gridview.setAdapter(adapter1);
											editor = getSharedPreferences(PREFS_NAME, MODE_PRIVATE).edit();
											editor.putBoolean("checkBoxBoolWeeds", false);
											editor.commit();
											checkBoxBoolWeeds = false;
										}
									} else {
										showFilteredHerbicides();
									}
								}

							} else if (cat_id_save_herbicide.size() == 0) {
								// Weed-type keys only: the lowercase-column query.
								cursor = db.query_Both_herbicideAndweeds(cat_id_save);
								if (cursor != null && cursor.getCount() > 0) {
									cursor.moveToFirst();
									do {

										String ZPKWeeds = cursor.getString(cursor.getColumnIndex("primary_key"));
										String ZIconWeeds = cursor.getString(cursor.getColumnIndex("zicon"));
										String ZNameWeeds = cursor.getString(cursor.getColumnIndex("zname"));
										String ZHTMLWeeds = cursor.getString(cursor.getColumnIndex("html"));

										Log.e("Z==", "" + ZIconWeeds);
										Log.e("Z==", "" + ZNameWeeds);
										Log.e("Z==", "" + ZHTMLWeeds);
										Log.e("Z==", "" + ZPKWeeds);

										Getcategory get = new Getcategory();
										if (ZNameWeeds != null && ZNameWeeds.length() > 0) {
											get.cat_name = ZNameWeeds;
										}
										if (ZPKWeeds != null && ZPKWeeds.length() > 0) {
											get.cate_id = ZPKWeeds;
										}
										if (ZIconWeeds != null && ZIconWeeds.length() > 0) {
											get.imageName = ZIconWeeds;
										}

										if (ZPKWeeds != null && ZNameWeeds != null && ZIconWeeds != null) {
											for_list_click_herbicide.add(get);
											Log.e("ForLIst==", "" + for_list_click_herbicide);
										}

									} while (cursor.moveToNext());

									if (for_list_click_herbicide != null
											&& for_list_click_herbicide.size() > 0) {
										Log.e("Out", "Hello");
										if (search.getEditableText().toString().length() > 0) {
											getcat_searched.clear();
											int i = 0;
											for (Getcategory temp : for_list_click_herbicide) {
												if (temp.cat_name.toLowerCase().contains(
														search.getText().toString().toLowerCase())) {
													getcat_searched.add(for_list_click_herbicide.get(i));
												}
												i++;

											}

											adapter1 = new LazyAdapter(Herbicide.this, getcat_searched);
											adapter1.notifyDataSetChanged();
											gridview.setAdapter(adapter1);

											editor = getSharedPreferences(PREFS_NAME, MODE_PRIVATE).edit();
											editor.putBoolean("checkBoxBoolWeeds", true);
											editor.commit();

											Log.e("Search==", "Hello");
										} else {
											adapter1 = new LazyAdapter(Herbicide.this, for_list_click_herbicide);
											adapter1.notifyDataSetChanged();
											gridview.setAdapter(adapter1);
											editor = getSharedPreferences(PREFS_NAME, MODE_PRIVATE).edit();
											editor.putBoolean("checkBoxBoolWeeds", true);
											editor.commit();
											Log.e("withought==", "Hello");

										}
									} else {
										showFilteredHerbicides();
									}
								} else {
									showFilteredHerbicides();
								}
							} else {
								// Both kinds checked: the combined query with application-method
								// keys first.
								cursor = db.query_Both_herbicideAndweeds_SahiBoth(
										cat_id_save_herbicide, cat_id_save);
								if (cursor != null && cursor.getCount() > 0) {
									cursor.moveToFirst();
									do {
										String ZPKWeeds = cursor.getString(cursor.getColumnIndex("primary_key"));
										String ZIconWeeds = cursor.getString(cursor.getColumnIndex("zicon"));
										String ZNameWeeds = cursor.getString(cursor.getColumnIndex("zname"));
										String ZHTMLWeeds = cursor.getString(cursor.getColumnIndex("html"));

										Log.e("ZNiIcon==", "" + ZIconWeeds);
										Log.e("ZIName==", "" + ZNameWeeds);
										Log.e("ZIHtml==", "" + ZHTMLWeeds);
										Log.e("ZIPK==", "" + ZPKWeeds);

										Getcategory get = new Getcategory();
										if (ZNameWeeds != null && ZNameWeeds.length() > 0) {
											get.cat_name = ZNameWeeds;
										}
										if (ZPKWeeds != null && ZPKWeeds.length() > 0) {
											get.cate_id = ZPKWeeds;
										}
										if (ZIconWeeds != null && ZIconWeeds.length() > 0) {
											get.imageName = ZIconWeeds;
										}

										if (ZNameWeeds != null && ZPKWeeds != null && ZIconWeeds != null) {
											for_list_click_herbicide.add(get);
										}

									} while (cursor.moveToNext());

									if (for_list_click_herbicide != null
											&& for_list_click_herbicide.size() > 0) {
										Log.e("Out", "Hello");
										if (search.getEditableText().toString().length() > 0) {
											getcat_searched.clear();
											int i = 0;
											for (Getcategory temp : for_list_click_herbicide) {
												if (temp.cat_name.toLowerCase().contains(
														search.getText().toString().toLowerCase())) {
													getcat_searched.add(for_list_click_herbicide.get(i));
												}
												i++;

											}

											adapter1 = new LazyAdapter(Herbicide.this, getcat_searched);
											adapter1.notifyDataSetChanged();
											gridview.setAdapter(adapter1);
											editor = getSharedPreferences(PREFS_NAME, MODE_PRIVATE).edit();
											editor.putBoolean("checkBoxBoolWeeds", true);
											editor.commit();
											Log.e("Search==", "Hello");
										} else {
											adapter1 = new LazyAdapter(Herbicide.this, for_list_click_herbicide);
											adapter1.notifyDataSetChanged();
											gridview.setAdapter(adapter1);
											editor = getSharedPreferences(PREFS_NAME, MODE_PRIVATE).edit();
											editor.putBoolean("checkBoxBoolWeeds", true);
											editor.commit();
											Log.e("withought==", "Hello");

										}
									} else {
										// Fallback to the full list with the flag false when no
										// combined row was complete.
										adapter1 = new LazyAdapter(Herbicide.this, getcataGory);
										adapter1.notifyDataSetChanged();
										gridview.setAdapter(adapter1);
										editor = getSharedPreferences(PREFS_NAME, MODE_PRIVATE).edit();
										editor.putBoolean("checkBoxBoolWeeds", false);
										editor.commit();
									}
								} else {
									for_list_click_herbicide.clear();

									adapter1 = new LazyAdapter(Herbicide.this, for_list_click_herbicide);

									adapter1.notifyDataSetChanged();
									gridview.setAdapter(adapter1);
								}
							}

							// Keeps the row model in step with the widget.
							al.setSelected(cb.isChecked());

						} catch (Exception ex) {
							Log.d("Adapter code", "Er : " + ex.getMessage());
						}
					}
				});

				// The widget has already toggled itself, so no manual flip happens; there is no
				// try block, so an exception from a query reaches the caller.
				holder.name.setOnClickListener(new View.OnClickListener() {

					@Override
					public void onClick(View v) {
						CheckBox cb = (CheckBox) v;
						arrayList al = (arrayList) cb.getTag();
						SharedPreferences.Editor editor;
						if (cb.isChecked()) {
							String search = cb.getText().toString();
							cat_id_save_herbicide.add(search);
							SharedPreferences settings = getSharedPreferences(PREFS_NAME, MODE_PRIVATE);
							editor = settings.edit();
							editor.putBoolean("checkBoxBoolWeeds", true);
							editor.commit();

						} else {
							String search = cb.getText().toString();
							// remove(Object) drops only the first equal key string.
							cat_id_save_herbicide.remove(search);
							SharedPreferences settings = getSharedPreferences(PREFS_NAME, MODE_PRIVATE);
							editor = settings.edit();
							editor.putBoolean("checkBoxBoolWeeds", false);
							editor.commit();

						}

						for_list_click_herbicide.clear();
						db = new dbhelp(Herbicide.this);
						// Weed types unchecked: either nothing is checked, or only application
						// methods are.
						if (cat_id_save.size() == 0) {

							if (cat_id_save_herbicide.size() == 0) {
								Log.e("Ccccccccccc===", "Checked"
										+ search.getEditableText().toString());
								if (search.getEditableText().toString().length() > 0) {
									Log.e("Cgecked===", "Checked");
									getcat_searched.clear();
									int i = 0;
									for (Getcategory temp : getcataGory) {
										if (temp.cat_name.toLowerCase().contains(
												search.getEditableText().toString().toLowerCase())) {
											getcat_searched.add(getcataGory.get(i));

										}
										i++;

									}

									gridview.setAdapter(null);

									adapter1 = new LazyAdapter(Herbicide.this, getcat_searched);
									adapter1.notifyDataSetChanged();
									gridview.setAdapter(adapter1);
								} else {

									adapter1 = new LazyAdapter(Herbicide.this, getcataGory);
									adapter1.notifyDataSetChanged();
									gridview.setAdapter(adapter1);
									checkBoxBoolWeeds = false;

									editor = getSharedPreferences(PREFS_NAME, MODE_PRIVATE).edit();
									editor.putBoolean("checkBoxBoolWeeds", false);
									editor.commit();
								}
							} else {
								// Application-method keys only: the uppercase-column query.
								cursor = db.query_Both_herbicide(cat_id_save_herbicide);
								if (cursor != null && cursor.getCount() > 0) {
									cursor.moveToFirst();
									do {
										String ZPKWeeds = cursor.getString(cursor.getColumnIndex("Z_PK"));
										String ZIconWeeds = cursor.getString(cursor.getColumnIndex("ZICON"));
										String ZNameWeeds = cursor.getString(cursor.getColumnIndex("ZNAME"));
										String ZHTMLWeeds = cursor.getString(cursor.getColumnIndex("ZHTML"));

										Log.e("ZNiIcon==", "" + ZIconWeeds);
										Log.e("ZIName==", "" + ZNameWeeds);
										Log.e("ZIHtml==", "" + ZHTMLWeeds);
										Log.e("ZIPK==", "" + ZPKWeeds);

										Getcategory get = new Getcategory();
										if (ZNameWeeds != null && ZNameWeeds.length() > 0) {
											get.cat_name = ZNameWeeds;
										}
										if (ZPKWeeds != null && ZPKWeeds.length() > 0) {
											get.cate_id = ZPKWeeds;
										}
										if (ZIconWeeds != null && ZIconWeeds.length() > 0) {
											get.imageName = ZIconWeeds;
										}

										if (ZNameWeeds != null && ZPKWeeds != null && ZIconWeeds != null) {
											for_list_click_herbicide.add(get);
										}

									} while (cursor.moveToNext());

									if (for_list_click_herbicide != null
											&& for_list_click_herbicide.size() > 0) {
										Log.e("Out", "Hello");
										if (search.getEditableText().toString().length() > 0) {
											getcat_searched.clear();
											int i = 0;
											for (Getcategory temp : for_list_click_herbicide) {
												if (temp.cat_name.toLowerCase().contains(
														search.getText().toString().toLowerCase())) {
													getcat_searched.add(for_list_click_herbicide.get(i));
												}
												i++;

											}

											adapter1 = new LazyAdapter(Herbicide.this, getcat_searched);
											adapter1.notifyDataSetChanged();
											gridview.setAdapter(adapter1);

											editor = getSharedPreferences(PREFS_NAME, MODE_PRIVATE).edit();
											editor.putBoolean("checkBoxBoolWeeds", true);
											editor.commit();

											Log.e("Search==", "Hello");
										} else {
											adapter1 = new LazyAdapter(Herbicide.this, for_list_click_herbicide);
											adapter1.notifyDataSetChanged();
											gridview.setAdapter(adapter1);
											editor = getSharedPreferences(PREFS_NAME, MODE_PRIVATE).edit();
											editor.putBoolean("checkBoxBoolWeeds", true);
											editor.commit();
											Log.e("withought==", "Hello");

										}
									} else {

										// Full-list fallback when no returned row had name, key
										// and icon.
										adapter1 = new LazyAdapter(Herbicide.this, getcataGory);
										adapter1.notifyDataSetChanged();
										gridview.setAdapter(adapter1);
										editor = getSharedPreferences(PREFS_NAME, MODE_PRIVATE).edit();
										editor.putBoolean("checkBoxBoolWeeds", false);
										editor.commit();
										checkBoxBoolWeeds = false;
									}
								} else {
									showFilteredHerbicides();
								}
							}

						} else if (cat_id_save_herbicide.size() == 0) {
							// Weed-type keys only: the lowercase-column query.
							cursor = db.query_Both_herbicideAndweeds(cat_id_save);
							if (cursor != null && cursor.getCount() > 0) {
								cursor.moveToFirst();
								do {

									String ZPKWeeds = cursor.getString(cursor.getColumnIndex("primary_key"));
									String ZIconWeeds = cursor.getString(cursor.getColumnIndex("zicon"));
									String ZNameWeeds = cursor.getString(cursor.getColumnIndex("zname"));
									String ZHTMLWeeds = cursor.getString(cursor.getColumnIndex("html"));

									Log.e("Z==", "" + ZIconWeeds);
									Log.e("Z==", "" + ZNameWeeds);
									Log.e("Z==", "" + ZHTMLWeeds);
									Log.e("Z==", "" + ZPKWeeds);

									Getcategory get = new Getcategory();
									if (ZNameWeeds != null && ZNameWeeds.length() > 0) {
										get.cat_name = ZNameWeeds;
									}
									if (ZPKWeeds != null && ZPKWeeds.length() > 0) {
										get.cate_id = ZPKWeeds;
									}
									if (ZIconWeeds != null && ZIconWeeds.length() > 0) {
										get.imageName = ZIconWeeds;
									}

									if (ZPKWeeds != null && ZNameWeeds != null && ZIconWeeds != null) {
										for_list_click_herbicide.add(get);
										Log.e("ForLIst==", "" + for_list_click_herbicide);
									}

								} while (cursor.moveToNext());

								if (for_list_click_herbicide != null
										&& for_list_click_herbicide.size() > 0) {
									Log.e("Out", "Hello");
									if (search.getEditableText().toString().length() > 0) {
										getcat_searched.clear();
										int i = 0;
										for (Getcategory temp : for_list_click_herbicide) {
											if (temp.cat_name.toLowerCase().contains(
													search.getText().toString().toLowerCase())) {
												getcat_searched.add(for_list_click_herbicide.get(i));
											}
											i++;

										}

										adapter1 = new LazyAdapter(Herbicide.this, getcat_searched);
										adapter1.notifyDataSetChanged();
										gridview.setAdapter(adapter1);

										editor = getSharedPreferences(PREFS_NAME, MODE_PRIVATE).edit();
										editor.putBoolean("checkBoxBoolWeeds", true);
										editor.commit();

										Log.e("Search==", "Hello");
									} else {
										adapter1 = new LazyAdapter(Herbicide.this, for_list_click_herbicide);
										adapter1.notifyDataSetChanged();
										gridview.setAdapter(adapter1);
										editor = getSharedPreferences(PREFS_NAME, MODE_PRIVATE).edit();
										editor.putBoolean("checkBoxBoolWeeds", true);
										editor.commit();
										Log.e("withought==", "Hello");

									}
								} else {
									showFilteredHerbicides();
								}
							} else {
								showFilteredHerbicides();
							}
						} else {
							// Both kinds checked: the combined query with application-method keys
							// first.
							cursor = db.query_Both_herbicideAndweeds_SahiBoth(
									cat_id_save_herbicide, cat_id_save);
							if (cursor != null && cursor.getCount() > 0) {
								cursor.moveToFirst();
								do {
									String ZPKWeeds = cursor.getString(cursor.getColumnIndex("primary_key"));
									String ZIconWeeds = cursor.getString(cursor.getColumnIndex("zicon"));
									String ZNameWeeds = cursor.getString(cursor.getColumnIndex("zname"));
									String ZHTMLWeeds = cursor.getString(cursor.getColumnIndex("html"));

									Log.e("ZNiIcon==", "" + ZIconWeeds);
									Log.e("ZIName==", "" + ZNameWeeds);
									Log.e("ZIHtml==", "" + ZHTMLWeeds);
									Log.e("ZIPK==", "" + ZPKWeeds);

									Getcategory get = new Getcategory();
									if (ZNameWeeds != null && ZNameWeeds.length() > 0) {
										get.cat_name = ZNameWeeds;
									}
									if (ZPKWeeds != null && ZPKWeeds.length() > 0) {
										get.cate_id = ZPKWeeds;
									}
									if (ZIconWeeds != null && ZIconWeeds.length() > 0) {
										get.imageName = ZIconWeeds;
									}

									if (ZNameWeeds != null && ZPKWeeds != null && ZIconWeeds != null) {
										for_list_click_herbicide.add(get);
									}

								} while (cursor.moveToNext());

								if (for_list_click_herbicide != null
										&& for_list_click_herbicide.size() > 0) {
									Log.e("Out", "Hello");
									if (search.getEditableText().toString().length() > 0) {
										getcat_searched.clear();
										int i = 0;
										for (Getcategory temp : for_list_click_herbicide) {
											if (temp.cat_name.toLowerCase().contains(
													search.getText().toString().toLowerCase())) {
												getcat_searched.add(for_list_click_herbicide.get(i));
											}
											i++;

										}

										adapter1 = new LazyAdapter(Herbicide.this, getcat_searched);
										adapter1.notifyDataSetChanged();
										gridview.setAdapter(adapter1);
										editor = getSharedPreferences(PREFS_NAME, MODE_PRIVATE).edit();
										editor.putBoolean("checkBoxBoolWeeds", true);
										editor.commit();
										Log.e("Search==", "Hello");
									} else {
										adapter1 = new LazyAdapter(Herbicide.this, for_list_click_herbicide);
										adapter1.notifyDataSetChanged();
										gridview.setAdapter(adapter1);
										editor = getSharedPreferences(PREFS_NAME, MODE_PRIVATE).edit();
										editor.putBoolean("checkBoxBoolWeeds", true);
										editor.commit();
										Log.e("withought==", "Hello");

									}
								} else {
									// Full-list fallback with the flag false when no combined row
									// was complete.
									adapter1 = new LazyAdapter(Herbicide.this, getcataGory);
									adapter1.notifyDataSetChanged();
									gridview.setAdapter(adapter1);
									editor = getSharedPreferences(PREFS_NAME, MODE_PRIVATE).edit();
									editor.putBoolean("checkBoxBoolWeeds", false);
									editor.commit();
								}
							} else {
								// No combined rows: the grid shows the empty filtered list.
								for_list_click_herbicide.clear();

								adapter1 = new LazyAdapter(Herbicide.this, for_list_click_herbicide);

								adapter1.notifyDataSetChanged();
								gridview.setAdapter(adapter1);
							}
						}

						// Stores the new check in the row model for later redraws.
						al.setSelected(cb.isChecked());
					}
				});

			} else {
				// A recycled row keeps the listeners attached at inflation.
				holder = (ViewHolder) convertView.getTag();
			}
			// Rebinds display name, key, check state and tag for the row at this position, as the
			// weed-type adapter does.
			arrayList al = this.al.get(position);
			holder.code.setText(al.getCode());
			holder.name.setText(al.getName());
			holder.name.setChecked(al.isSelected());
			holder.name.setTag(al);

			return convertView;

		}

	}

}
