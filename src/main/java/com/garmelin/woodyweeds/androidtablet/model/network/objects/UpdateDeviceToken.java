/*
 * Request body carrying a device token, a fixed DeviceType of 2 and the Settings.Secure
 * ANDROID_ID. All values are set once in the constructor and have no accessors.
 */
package com.garmelin.woodyweeds.androidtablet.model.network.objects;

import android.content.Context;
import android.provider.Settings;
import android.support.annotation.NonNull;

public class UpdateDeviceToken {
    private String DeviceToken;
    private int DeviceType;
    private String VendorIdentifier;

    public UpdateDeviceToken(String DeviceToken, @NonNull Context context) {
        this.DeviceToken = DeviceToken;
        this.DeviceType = 2;
        this.VendorIdentifier = Settings.Secure.getString(context.getContentResolver(),
                Settings.Secure.ANDROID_ID);
    }
}
