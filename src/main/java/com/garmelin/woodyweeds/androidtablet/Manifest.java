/*
 * Holds the fully qualified name of the app's C2D_MESSAGE permission as a constant.
 */
package com.garmelin.woodyweeds.androidtablet;

public final class Manifest {
    public static final class permission {
        public static final String C2D_MESSAGE = "com.garmelin.woodyweeds.androidtablet.permission.C2D_MESSAGE";
    }
}
