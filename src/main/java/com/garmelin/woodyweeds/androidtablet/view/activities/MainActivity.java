/*
 * Home screen: it sizes its six buttons as fixed fractions of the display width, sends the four
 * finder buttons to their screens, and starts GCM registration, uploading the token through
 * UpDeviceToken once registration reports completion. When it is launched with a non-empty MESSAGE
 * extra, as NotifyRouter does when no activity is current, it shows that message through Notify.
 */
package com.garmelin.woodyweeds.androidtablet.view.activities;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.Display;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup.LayoutParams;
import android.view.Window;
import android.widget.Button;

import com.garmelin.woodyweeds.androidtablet.R;
import com.garmelin.woodyweeds.androidtablet.common.push_notifications.GCMToken;
import com.garmelin.woodyweeds.androidtablet.common.utils.Notify;
import com.garmelin.woodyweeds.androidtablet.model.network.module.UpDeviceToken;
import com.garmelin.woodyweeds.androidtablet.view.intalize.BaseActivity;

/**
 * Description : This is the main screen which contains 4 buttons <br/>
 * 1. Weeds Finder (list of weeds) <br/>
 * 2. Herbicide Finder <br/>
 * 3. Application Methods <br/>
 * 4. Treatment Methods <br/>
 */
public class MainActivity extends BaseActivity implements OnClickListener {
	private static final String LOG_TAG = MainActivity.class.getSimpleName();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// A window feature must be requested before setContentView, otherwise Android throws.
		this.requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_main);

		// The views are wired and sized before registration starts, because the token arrives
		// later through the callback.
		initUserInterface();
		// Getting Gcm token
		GCMToken gcmToken = new GCMToken(this);
		gcmToken.registerGcm(new GCMToken.RegisterGCMCallback() {

			@Override
			public void regComplete(String regidGg) {
				// The token is uploaded to the server first and only logged afterwards.
				UpDeviceToken.upToken(regidGg, MainActivity.this);
				Log.d(LOG_TAG, "regidGg= " + regidGg);
			}
		});
		
		// getString returns null when the key is absent, so each step is guarded before isEmpty is
		// called.
		if (getIntent().getExtras() != null
				&& getIntent().getExtras().getString("MESSAGE") != null
				&& !getIntent().getExtras().getString("MESSAGE").isEmpty()) {

			// The app label is used as the title; the null callback means nothing runs when the
			// notice is hidden.
			Notify.showNotifyFromPush(
					this,
					(String) (this.getApplicationInfo().loadLabel(this
							.getPackageManager())), getIntent().getExtras()
							.getString("MESSAGE"), null);
		}
	}

	private void initUserInterface() {
		// The left and right buttons are only resized here and get no click listener.
		Button left = (Button) findViewById(R.id.leftbutton);
		Button right = (Button) findViewById(R.id.right);
		Button weeds_BT = (Button) findViewById(R.id.weeds_BT);
		weeds_BT.setOnClickListener(this);
		Button herbicides_BT = (Button) findViewById(R.id.herbicides_BT);
		herbicides_BT.setOnClickListener(this);
		Button app_methods_BT = (Button) findViewById(R.id.app_methods_BT);
		app_methods_BT.setOnClickListener(this);
		Button treatment_methods_BT = (Button) findViewById(R.id.treatment_methods_BT);
		treatment_methods_BT.setOnClickListener(this);

		Display display = getWindowManager().getDefaultDisplay();

		// These are raw pixel sizes; height is only printed, and every button size comes from
		// width alone.
		int height = display.getHeight();
		int width = display.getWidth();

		System.out.println(height + "   " + width);

		float mReqPercentages = 19.15f;
		// The outer buttons take 19.15% of the width, at a 0.6 height ratio: on a 1280 px display
		// the width is 245.12, cast to 245, and the height is 245 * 0.6 = 147.
		float mCalculatedWidth = mReqPercentages / 100 * width;

		LayoutParams params_left = left.getLayoutParams();
		params_left.width = (int) mCalculatedWidth;
		// The inner (int) truncates the width before the ratio is applied, so the height always
		// derives from the whole-pixel width.
		params_left.height = (int) ((int) mCalculatedWidth * 0.6);
		left.setLayoutParams(params_left);

		float mReqPercentages1 = 15.4f;
		// The four middle buttons each take 15.4% of the width, at a 0.8 height ratio: at 1280 px
		// that is 197 wide and (int)(197 * 0.8) = 157 high.
		float mCalculatedWidth1 = mReqPercentages1 / 100 * width;

		LayoutParams params_weeds = weeds_BT.getLayoutParams();
		params_weeds.width = (int) mCalculatedWidth1;
		params_weeds.height = (int) ((int) mCalculatedWidth1 * 0.8);
		weeds_BT.setLayoutParams(params_weeds);

		float mReqPercentages2 = 15.4f;
		float mCalculatedWidth2 = mReqPercentages2 / 100 * width;

		LayoutParams params_herb = herbicides_BT.getLayoutParams();
		params_herb.width = (int) mCalculatedWidth2;
		params_herb.height = (int) ((int) mCalculatedWidth2 * 0.8);
		herbicides_BT.setLayoutParams(params_herb);

		float mReqPercentages3 = 15.4f;
		float mCalculatedWidth3 = mReqPercentages3 / 100 * width;

		LayoutParams params_app = app_methods_BT.getLayoutParams();
		params_app.width = (int) mCalculatedWidth3;
		params_app.height = (int) ((int) mCalculatedWidth3 * 0.8);
		app_methods_BT.setLayoutParams(params_app);

		float mReqPercentages4 = 15.4f;
		float mCalculatedWidth4 = mReqPercentages4 / 100 * width;

		LayoutParams params_treat = treatment_methods_BT.getLayoutParams();
		params_treat.width = (int) mCalculatedWidth4;
		params_treat.height = (int) ((int) mCalculatedWidth4 * 0.8);
		treatment_methods_BT.setLayoutParams(params_treat);

		float mReqPercentagesri = 19.15f;
		float mCalculatedWidthri = mReqPercentagesri / 100 * width;

		LayoutParams params_ri = right.getLayoutParams();
		params_ri.width = (int) mCalculatedWidthri;
		params_ri.height = (int) ((int) mCalculatedWidthri * 0.6);
		right.setLayoutParams(params_ri);

	}

	@Override
	public void onClick(View v) {

		int id = v.getId();
		// Each case starts a new screen on top of this one; unknown ids fall through and nothing
		// happens.
		switch (id) {
		// Weed Button
		case R.id.weeds_BT:
			Intent weeds_intent = new Intent(this, WeedFinder.class);
			startActivity(weeds_intent);
			break;
		// Herbicide Button
		case R.id.herbicides_BT:
			Intent herbicides_intent = new Intent(this, Herbicide.class);
			startActivity(herbicides_intent);
			break;
		// Application Button
		case R.id.app_methods_BT:
			Intent methods_intent = new Intent(this, applicationMethods.class);
			startActivity(methods_intent);
			break;
		// Treatment Button
		case R.id.treatment_methods_BT:
			Intent treatment_methods_intent = new Intent(this, treatment.class);
			startActivity(treatment_methods_intent);
			break;
		}

	}

}
