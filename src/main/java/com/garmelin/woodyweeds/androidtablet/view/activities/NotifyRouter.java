/*
 * Routes a tapped push message. If MyApplication reports a current activity, the message is shown
 * over it and this router finishes when the notice is hidden; otherwise MainActivity is relaunched
 * in a fresh task with the message and the router finishes at once.
 */
package com.garmelin.woodyweeds.androidtablet.view.activities;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.garmelin.woodyweeds.androidtablet.MyApplication;
import com.garmelin.woodyweeds.androidtablet.common.utils.Notify;

public class NotifyRouter extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The launching intent must carry extras, because getExtras() is dereferenced without a
		// check.
		String message = getIntent().getExtras().getString("MESSAGE");

		if (MyApplication.getCurrentActivity() != null) {
			Notify.showNotifyFromPush(
					this,
					(String) (this.getApplicationInfo()
							.loadLabel(this.getPackageManager())), message,
					new Notify.HideNotify() {

						@Override
						public void onHide() {
							NotifyRouter.this.finish();
						}
					});

		} else {
			// if application in close
			Intent intent = new Intent(this, MainActivity.class);
			intent.putExtra("MESSAGE", message);
			// FLAG_ACTIVITY_CLEAR_TASK takes effect only together with FLAG_ACTIVITY_NEW_TASK;
			// together they empty the existing task so that MainActivity becomes its root.
			int flags = Intent.FLAG_ACTIVITY_CLEAR_TASK
					| Intent.FLAG_ACTIVITY_NEW_TASK;
			intent.addFlags(flags);

			startActivity(intent);

			NotifyRouter.this.finish();
		}
	}
}
