/*
 * Screen for browsing weeds: a grid of weeds beside a checkbox list of weed types, both read from
 * the local database through dbhelp, plus a bottom bar of five buttons that open the app's main
 * screens. Each checkbox change goes through typeChecked, which updates cat_id_save and reloads
 * the grid. With no type checked the grid shows all ZWEEDMODEL rows; otherwise it shows
 * query_Weed_Category for the checked ids. Both adapters read the activity's lists by position, so
 * those lists must be filled before an adapter is set.
 */
package com.garmelin.woodyweeds.androidtablet.view.activities;

import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.garmelin.woodyweeds.androidtablet.R;
import com.garmelin.woodyweeds.androidtablet.common.database.dbhelp;
import com.garmelin.woodyweeds.androidtablet.view.intalize.BaseActivity;
import com.obnomex.weedfinder.CheckBoxWeeds;

import java.util.ArrayList;

/**
 * Weeds Finder: a grid of all weeds, narrowed to the checked weed types. A tap on a weed opens
 * WeedsAttributeLocal with its Z_PK.
 */
public class WeedFinder extends BaseActivity {

	/**
	 * Bottom bar. Each button starts its screen with a new intent, this one included, so the weed
	 * button opens a fresh WeedFinder on top of this one.
	 */
	ImageView Btnweeds_home, Btnweeds_finder, Btnherbicides_finder,
			Btnapplication_method, Btntreatement;
	GridView gridview;
	ListView category_list;
	/**
	 * Created once in onCreate and reused for every filter change.
	 */
	dbhelp db;
	/**
	 * Holds the weed type rows and is only read in onCreate.
	 */
	Cursor cursor;
	/**
	 * Weeds the grid shows, in grid order.
	 */
	ArrayList<CheckBoxWeeds> weedsList = new ArrayList<CheckBoxWeeds>();
	/**
	 * Parallel to typeIds: index i of both lists is one ZWEEDTYPE row, and its name is the label
	 * next to the checkbox.
	 */
	ArrayList<String> typeNames = new ArrayList<String>();
	/**
	 * Z_PK of each weed type, in the order of the checkbox list.
	 */
	ArrayList<String> typeIds = new ArrayList<String>();
	/**
	 * Z_PK of each checked weed type.
	 */
	ArrayList<String> cat_id_save = new ArrayList<String>();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.weed_finder);
		Btnweeds_home = (ImageView) findViewById(R.id.weedfinder_home);
		Btnweeds_finder = (ImageView) findViewById(R.id.weedfinder_weed);
		Btnherbicides_finder = (ImageView) findViewById(R.id.weedfinder_herbicide);
		Btnapplication_method = (ImageView) findViewById(R.id.weedfinder_appmethod);
		Btntreatement = (ImageView) findViewById(R.id.weedfinder_treatment);
		gridview = (GridView) findViewById(R.id.gridView1);
		category_list = (ListView) findViewById(R.id.listView1_weed_category);

		Btnweeds_home.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				startActivity(new Intent(getApplicationContext(), MainActivity.class));
			}
		});
		Btnweeds_finder.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				startActivity(new Intent(getApplicationContext(), WeedFinder.class));
			}
		});
		Btnherbicides_finder.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				startActivity(new Intent(getApplicationContext(), Herbicide.class));
			}
		});
		Btnapplication_method.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				startActivity(new Intent(getApplicationContext(), applicationMethods.class));
			}
		});
		Btntreatement.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				startActivity(new Intent(getApplicationContext(), treatment.class));
			}
		});

		// position indexes weedsList, which showWeeds replaces with the grid's current contents,
		// so a tap in a filtered grid gets the filtered weed.
		gridview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				Intent it = new Intent(getApplicationContext(), WeedsAttributeLocal.class);
				// WeedsAttributeLocal reads the key under this spelling.
				it.putExtra("postion", weedsList.get(position).getPrimaryKeyCheckWeedStr());
				startActivity(it);
			}
		});

		db = new dbhelp(this);
		// The grid starts unfiltered, with every ZWEEDMODEL row.
		showWeeds(db.row_query_weeds_detail("ZWEEDMODEL"));

		cursor = db.row_query_ListWeeds("ZWEEDTYPE");
		// A null cursor, or one with no rows, leaves both type lists empty and the checkbox list
		// blank.
		if (cursor != null && cursor.moveToFirst()) {
			do {
				typeNames.add(cursor.getString(cursor.getColumnIndex("ZNAME")));
				typeIds.add(cursor.getString(cursor.getColumnIndex("Z_PK")));
			} while (cursor.moveToNext());
		}
		// Set only after both lists are filled, since the adapter reads them by position.
		category_list.setAdapter(new WeedTypeAdapter());
	}

	/**
	 * Fills the grid from a cursor with Z_PK, ZICON and ZNAME columns.
	 */
	private void showWeeds(Cursor cursor) {
		// The list is replaced rather than added to, so each call shows only the given cursor's
		// rows. The adapters read this field, so they see the new list.
		weedsList = new ArrayList<CheckBoxWeeds>();
		// A null or empty cursor gives an empty grid.
		if (cursor != null && cursor.moveToFirst()) {
			do {
				CheckBoxWeeds weed = new CheckBoxWeeds();
				weed.setPrimaryKeyCheckWeedStr(cursor.getString(cursor.getColumnIndex("Z_PK")));
				weed.setZiconCheckWeedsStr(cursor.getString(cursor.getColumnIndex("ZICON")));
				weed.setzNameCheckWeedsStr(cursor.getString(cursor.getColumnIndex("ZNAME")));
				weedsList.add(weed);
			} while (cursor.moveToNext());
		}
		// A new adapter on every call makes the grid redraw from its first item.
		gridview.setAdapter(new WeedGridAdapter());
	}

	/**
	 * The type id is added when its box is checked and removed once when it is unchecked, and then
	 * the grid is reloaded.
	 */
	private void typeChecked(String typeId, boolean checked) {
		if (checked) {
			cat_id_save.add(typeId);
		} else {
			cat_id_save.remove(typeId);
		}
		// With no type left checked, the grid goes back to every weed rather than an empty result.
		// For example, checking types 2 and 3 and then unchecking both restores the full list.
		if (cat_id_save.size() == 0) {
			showWeeds(db.row_query_weeds_detail("ZWEEDMODEL"));
		} else {
			// dbhelpTest shows that this query, given type 3, returns Camphor Laurel and Privet.
			showWeeds(db.query_Weed_Category(cat_id_save));
		}
	}

	// Grid adapter for the weeds
	class WeedGridAdapter extends BaseAdapter {

		public int getCount() {
			return weedsList.size();
		}

		public Object getItem(int position) {
			return weedsList.get(position);
		}

		public long getItemId(int position) {
			return position;
		}

		public View getView(int position, View convertView, ViewGroup parent) {
			// A row is only inflated when the grid has none to recycle; a recycled row is rebound
			// below.
			if (convertView == null) {
				convertView = ((LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE))
						.inflate(R.layout.gv_layout_weeds, null);
			}
			// The trimmed name serves both as the label and as the base of the drawable name.
			String name = weedsList.get(position).getzNameCheckWeedsStr().trim();
			((TextView) convertView.findViewById(R.id.tv_catid)).setText(name);
			// Drawable named as in the herbicide grid: lower case, without spaces and dashes.
			String imageName = name.toLowerCase().replace(" ", "").replace("-", "");
			// For example, "Cats Claw Creeper" looks up "catsclawcreeper". getIdentifier returns 0
			// when no drawable has that name, and setBackgroundResource(0) then leaves the image
			// with no background.
			int resourceId = getResources().getIdentifier(imageName, "drawable", getPackageName());
			convertView.findViewById(R.id.gv_image).setBackgroundResource(resourceId);
			return convertView;
		}
	}

	// Checkbox list for the weed types
	class WeedTypeAdapter extends BaseAdapter {

		public int getCount() {
			// typeNames is filled in step with typeIds, so the two lists have the same length.
			return typeIds.size();
		}

		public Object getItem(int position) {
			return typeIds.get(position);
		}

		public long getItemId(int position) {
			return position;
		}

		public View getView(int position, View convertView, ViewGroup parent) {
			if (convertView == null) {
				convertView = ((LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE))
						.inflate(R.layout.list_chk, null);
			}
			// Final, so the listeners below capture this row's id and not whatever the recycled
			// view shows later.
			final String typeId = typeIds.get(position);
			final CheckBox checkBox = (CheckBox) convertView.findViewById(R.id.checkBox1);
			((TextView) convertView.findViewById(R.id.code)).setText(typeNames.get(position));
			// The listener is removed while a recycled row is rebound, so only user taps filter.
			checkBox.setOnCheckedChangeListener(null);
			// The box shows whether this type is in cat_id_save, so a recycled row never keeps
			// another type's state.
			checkBox.setChecked(cat_id_save.contains(typeId));
			checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
				@Override
				public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
					typeChecked(typeId, isChecked);
				}
			});
			((RelativeLayout) convertView.findViewById(R.id.rlnMain))
					.setOnClickListener(new View.OnClickListener() {
						public void onClick(View v) {
							// A tap anywhere on the row toggles the box. That fires the change
							// listener set just above and so filters the grid.
							checkBox.toggle();
						}
					});
			return convertView;
		}
	}
}
