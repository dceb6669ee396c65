// Stand-in for Google Mobile Ads' internal ad inspector client (not served): asked to open the inspector.
package com.google.android.gms.ads.internal.client;

public interface zzdb {
    void zzm(Object listener) throws android.os.RemoteException;
}
