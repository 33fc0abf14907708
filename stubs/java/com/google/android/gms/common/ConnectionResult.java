/*
 * Stand-in for Google Play services' ConnectionResult (the device's Play services is a host
 * program that is not rebuilt here): only the code the app compares with.
 */
package com.google.android.gms.common;

/**
 * The Play services class also defines error codes such as SERVICE_MISSING; this stub has none.
 */
public class ConnectionResult {
    public static final int SUCCESS = 0;
}
