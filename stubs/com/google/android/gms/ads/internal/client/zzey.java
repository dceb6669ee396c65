// Stand-in for Google Mobile Ads' internal MobileAds state (not served): the lock (e), the inspector client made once
// (f) and the listener of the inspector's close (g).
package com.google.android.gms.ads.internal.client;

public final class zzey {
    private static final zzey INSTANCE = new zzey();
    public final Object e = new Object();
    public zzdb f;
    public Object g;

    public static zzey d() {
        return INSTANCE;
    }
}
