/*
 * Builds a VIEW intent for the file with the PDF MIME type and opens it through a chooser titled
 * by the FileName extra. The screen then finishes, so Back returns to the screen that opened it.
 */
package com.garmelin.woodyweeds.androidtablet.view.activities;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import com.garmelin.woodyweeds.androidtablet.common.config.Constant;
import com.garmelin.woodyweeds.androidtablet.view.intalize.BaseActivity;

import java.io.File;

/**
 * Hands the PDF named by the "FilePath" extra, a path under the expansion-file folder, to the
 * device's PDF viewer under the "FileName" title, then closes.
 */
public class PDFViewHerbModel extends BaseActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// FilePath is joined under Constant.PATH_OBB_FILE as a path relative to that folder.
		File pdf = new File(Constant.PATH_OBB_FILE, getIntent().getStringExtra("FilePath"));
		Intent view = new Intent(Intent.ACTION_VIEW);
		view.setDataAndType(Uri.fromFile(pdf), "application/pdf");
		startActivity(Intent.createChooser(view, getIntent().getStringExtra("FileName")));
		// Finishing straight after the chooser leaves nothing of this screen on the back stack.
		finish();
	}
}
