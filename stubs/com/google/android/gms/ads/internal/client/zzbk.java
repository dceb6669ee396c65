// Stand-in for Google Mobile Ads' internal ad-listener binder (not served): the remote side told that an ad failed
// to load (its error code).
package com.google.android.gms.ads.internal.client;

import android.os.RemoteException;

public interface zzbk {
    void zze(int errorCode) throws RemoteException;
}
