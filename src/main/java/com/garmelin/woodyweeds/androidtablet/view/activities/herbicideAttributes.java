/*
 * Shows the herbicides_detail layout and turns it into a set of links: five image buttons in a
 * navigation strip and one back text each start another activity when tapped. No data is read or
 * passed, because every intent names only a target class, so each target screen opens in its
 * default state. The herbicide button and the back text both open the same Herbicide screen.
 */
package com.garmelin.woodyweeds.androidtablet.view.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.ImageView;
import android.widget.TextView;

import com.garmelin.woodyweeds.androidtablet.R;
import com.garmelin.woodyweeds.androidtablet.view.intalize.BaseActivity;

public class herbicideAttributes extends BaseActivity {

	/**
	 * Navigation strip images. The treatment screen looks up the same five view ids, so the layout
	 * must define all of them or the setOnClickListener calls below throw a NullPointerException.
	 */
	ImageView Btnweeds_home, Btnweeds_finder, Btnherbicides_finder,
			Btnapplication_method, Btntreatement;
	TextView txtHerBack;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.herbicides_detail);

		Btnweeds_home = (ImageView) findViewById(R.id.weedfinder_home);
		Btnweeds_finder = (ImageView) findViewById(R.id.weedfinder_weed);
		Btnherbicides_finder = (ImageView) findViewById(R.id.weedfinder_herbicide);
		Btnapplication_method = (ImageView) findViewById(R.id.weedfinder_appmethod);
		Btntreatement = (ImageView) findViewById(R.id.weedfinder_treatment);

		Btnweeds_home.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				// The application context only names the package for the target component; the
				// launch itself goes through this activity's startActivity.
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

		// Clicked on Textview Back to Herbicide list Screen

		txtHerBack = (TextView) findViewById(R.id.txtHersFinder);
		txtHerBack.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				Intent itHerBack = new Intent(getApplicationContext(),
						Herbicide.class);
				startActivity(itHerBack);

			}
		});

	}

}
