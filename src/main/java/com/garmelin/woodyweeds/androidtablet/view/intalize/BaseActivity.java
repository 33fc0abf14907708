/*
 * Abstract Activity base whose every resume records itself through
 * MyApplication.setCurrentActivity, for any subclass that keeps calling super.onResume().
 */
package com.garmelin.woodyweeds.androidtablet.view.intalize;

import android.app.Activity;

import com.garmelin.woodyweeds.androidtablet.MyApplication;

public abstract class BaseActivity extends Activity {

	@Override
	protected void onResume() {
		super.onResume();
		MyApplication.setCurrentActivity(this);
	}

}
