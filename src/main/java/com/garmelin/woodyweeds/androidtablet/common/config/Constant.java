/*
 * Shared settings for the app's main expansion (OBB) file: package id, file names, byte size,
 * licensing key and the shared-storage path built from them.
 */
package com.garmelin.woodyweeds.androidtablet.common.config;

import android.os.Environment;

public class Constant {

    public static String MAIN_APP_ID = "com.garmelin.woodyweeds.androidtablet";

    public static String OBB_FILE_NAME = "main.4." + MAIN_APP_ID;

    /**
     * Follows the main.<version>.<package>.obb pattern, giving
     * main.4.com.garmelin.woodyweeds.androidtablet.obb.
     */
    public static String OBB_FILE_NAME_TYPE = "main.4." + MAIN_APP_ID + ".obb";

    public static final Long OBB_FILE_SIZE = 156153566L;

    public static final String BASE64_PUBLIC_KEY = "YOUR_BASE64_PUBLIC_KEY";

    // Location of the expansion file in shared storage
    public static final String PATH_OBB_FILE = Environment.getExternalStorageDirectory() + "/Android/obb/" + MAIN_APP_ID + "/" + OBB_FILE_NAME;

}
