/*
 * Stand-in for the Play licence check. No Play store or licence server is reached here, and the
 * stand-in always refuses: no key, setting or date lets a check pass.
 */
package com.google.android.vending.licensing;

import android.content.Context;

public class LicenseChecker {

    public interface Callback {
        void dontAllow(String reason);
    }

    /**
     * Arguments are ignored; the library verifies server responses with the key.
     */
    public LicenseChecker(Context context, String publicKey, byte[] salt) {
    }

    public void checkAccess(Callback callback) {
        callback.dontAllow("not licensed: no licence server can be reached");
    }
}
