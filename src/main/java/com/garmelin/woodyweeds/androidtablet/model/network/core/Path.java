package com.garmelin.woodyweeds.androidtablet.model.network.core;

/**
 * BASE_URL ends with "/" so Retrofit resolves relative paths such as URL_UPDATE_TOKEN beneath it.
 */
public class Path {
    /** URL based; the system property woodyweeds.api.base points it at another backend */
    static final String BASE_URL = System.getProperty("woodyweeds.api.base", "http://api.appbackend.example/api/");

    /**
     * REST API Path
     */
    public static final String URL_UPDATE_TOKEN = "setDeviceToken/";
}
