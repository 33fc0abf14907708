/*
 * Same resume hook for support-library FragmentActivity subclasses, so fragment-based screens are
 * also recorded through MyApplication.setCurrentActivity whenever they resume.
 */
package com.garmelin.woodyweeds.androidtablet.view.intalize;

import android.support.v4.app.FragmentActivity;

import com.garmelin.woodyweeds.androidtablet.MyApplication;

public abstract class BaseFragmentActivity extends FragmentActivity {

	@Override
	protected void onResume() {
		super.onResume();
		MyApplication.setCurrentActivity(this);
	}
}
