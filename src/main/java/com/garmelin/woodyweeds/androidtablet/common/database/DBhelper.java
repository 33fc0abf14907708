/*
 * Copies the database file shipped in the app's assets to dbPath + dbName, so it can be opened
 * from the filesystem. createDataBase is the usual entry point and copies only on first run.
 * copyDataBase copies every time it is called, so calling it directly puts the shipped contents
 * back over whatever the file held.
 */
package com.garmelin.woodyweeds.androidtablet.common.database;

import android.content.Context;
import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Puts the database that ships in the assets at the path dbhelp opens.
 */
public class DBhelper {

	private final Context myContext;
	/**
	 * Joined to dbName with no separator added, so it has to end with a path separator for the
	 * file to land inside this folder.
	 */
	private final String dbPath;
	/**
	 * Used both as the asset name read in copyDataBase and as the name of the file written.
	 */
	private final String dbName;

	public DBhelper(Context context, String path, String name) {
		this.myContext = context;
		this.dbPath = path;
		this.dbName = name;
	}

	/**
	 * Copies the bundled database only when no file exists yet, so data written later is kept.
	 */
	public void createDataBase() throws IOException {
		if (!new File(dbPath + dbName).exists()) {
			copyDataBase();
		}
	}

	/**
	 * Copies assets/woodyweedsapp.sqlite over the file, making its folder first if needed.
	 */
	public void copyDataBase() throws IOException {
		File folder = new File(dbPath);
		// The folder is only created when it is missing. A failed creation stops the copy before
		// either stream is opened.
		if (!folder.exists() && !folder.mkdirs()) {
			throw new IOException("Cannot create " + dbPath);
		}
		InputStream myInput = myContext.getAssets().open(dbName);
		OutputStream myOutput = new FileOutputStream(dbPath + dbName);
		try {
			byte[] buffer = new byte[8192];
			int length;
			// read returns -1 at the end of the asset, and each chunk of up to 8192 bytes is
			// written as soon as it is read. For example, a 20000-byte asset takes three passes:
			// 8192, 8192, then 3616.
			while ((length = myInput.read(buffer)) > 0) {
				myOutput.write(buffer, 0, length);
			}
			myOutput.flush();
		} finally {
			// Both streams are closed even when a read or write throws, and that exception still
			// reaches the caller.
			myOutput.close();
			myInput.close();
		}
		Log.d("DBhelper", "Database copied to " + dbPath + dbName);
	}
}
