// Stand-in for Google Mobile Ads' internal client registry (not served): its one instance and the client builder
// reference (b) that the ad inspector's client factory takes.
package com.google.android.gms.ads.internal.client;

public final class zzbb {
    public static final zzbb f = new zzbb();
    public final Object b = new Object();
}
