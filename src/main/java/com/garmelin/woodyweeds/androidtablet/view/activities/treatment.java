/*
 * Shows the treatement_option layout with the same five-button navigation strip as the herbicide
 * detail screen, and each tap starts the named activity. Before any listener is set, it adds a
 * fixed bottom margin to the scroll view. Back returns to MainActivity instead of the previous
 * screen, and a static helper reports the display height to any caller that has a Context.
 */
package com.garmelin.woodyweeds.androidtablet.view.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Display;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import com.garmelin.woodyweeds.androidtablet.R;
import com.garmelin.woodyweeds.androidtablet.view.intalize.BaseActivity;

public class treatment extends BaseActivity {

	ImageView Btnweeds_home, Btnweeds_finder, Btnherbicides_finder,
			Btnapplication_method, Btntreatement;
	ScrollView treatmentOptionsScroll;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.treatement_option);

		treatmentOptionsScroll = (ScrollView) findViewById(R.id.scrollView);

		Btnweeds_home = (ImageView) findViewById(R.id.weedfinder_home);
		Btnweeds_finder = (ImageView) findViewById(R.id.weedfinder_weed);
		Btnherbicides_finder = (ImageView) findViewById(R.id.weedfinder_herbicide);
		Btnapplication_method = (ImageView) findViewById(R.id.weedfinder_appmethod);
		Btntreatement = (ImageView) findViewById(R.id.weedfinder_treatment);

		// Keep a bottom margin below the scroll view
		RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) treatmentOptionsScroll
				.getLayoutParams();
		// The cast throws ClassCastException unless the scroll view's parent is a RelativeLayout.
		layoutParams.bottomMargin = 20;
		// setMargins writes all four sides, so left, top and right become 0 and bottom stays 20
		// px. The params object is changed in place before the first layout, so no setLayoutParams
		// call follows.
		layoutParams.setMargins(0, 0, 0, 20);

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
				// Tapping the treatment button here starts this same activity class again.
				Intent it_home = new Intent(getApplicationContext(),
						treatment.class);
				startActivity(it_home);
			}
		});

	}

	@Override
	public void onBackPressed() {
		// With FLAG_ACTIVITY_CLEAR_TOP, if MainActivity is already in the task, the activities
		// above it are closed rather than a copy being added on top. The default back handling
		// then finishes this screen.
		Intent in = new Intent(treatment.this, MainActivity.class);
		in.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		in.addFlags(Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT);
		startActivity(in);
		super.onBackPressed();
	}

	/**
	 * getHeight is deprecated, hence the suppression. The method returns the default display
	 * height in pixels as a double, so an 800 px display gives 800.0. Any Context that can supply
	 * the window service works.
	 */
	@SuppressWarnings("deprecation")
	public static double ScHgt(Context c) {
		WindowManager wm = (WindowManager) c
				.getSystemService(Context.WINDOW_SERVICE);
		Display display = wm.getDefaultDisplay();
		double height = display.getHeight();
		return height;
	}

}
