// Stand-in for Google Mobile Ads' internal logger (not served): info messages go to the log.
package com.google.android.gms.ads.internal.util.client;

public final class zzo {
    public static void d(String message) {
        android.util.Log.e("Ads", message);
    }

    public static void g(String message) {
        android.util.Log.i("Ads", message);
    }

    public static void h(String message, Throwable error) {
        android.util.Log.w("Ads", message, error);
    }
}
