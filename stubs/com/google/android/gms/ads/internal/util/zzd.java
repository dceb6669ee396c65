// Stand-in for Google Mobile Ads' internal debug-logging refresh (not served): there is no ad SDK to refresh, nothing is done.
package com.google.android.gms.ads.internal.util;

public final class zzd {
    public static void a(android.content.Context context) {
    }
}
