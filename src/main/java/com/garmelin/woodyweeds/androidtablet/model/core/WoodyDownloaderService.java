/*
 * Supplies the downloader service with the three values it asks for: the licensing public key from
 * Constant, a fixed salt, and the name of the alarm receiver class used to resume downloads.
 */
package com.garmelin.woodyweeds.androidtablet.model.core;

import com.garmelin.woodyweeds.androidtablet.common.broadcastReceivers.WoodyAlarmReceiver;
import com.garmelin.woodyweeds.androidtablet.common.config.Constant;
import com.google.android.vending.expansion.downloader.impl.DownloaderService;

/**
 * Downloads the expansion file through the downloader library, after its licence check.
 */
public class WoodyDownloaderService extends DownloaderService {

	/**
	 * Handed to the library through getSALT. The same array object is returned on every call.
	 */
	private static final byte[] SALT = new byte[] { 7, -31, 66, 12, -90, 3, 45, -8, 101, -64, 19,
			-2, 88, 5, -117, 40, 23, -73, 9, 60 };

	@Override
	public String getPublicKey() {
		return Constant.BASE64_PUBLIC_KEY;
	}

	@Override
	public byte[] getSALT() {
		return SALT;
	}

	@Override
	public String getAlarmReceiverClassName() {
		// Given by class name. WoodyAlarmReceiverTest shows this receiver starting the service.
		return WoodyAlarmReceiver.class.getName();
	}
}
