// Stand-in for Google Mobile Ads' internal no-op ad loader (not served): the loader used when no ad service is there;
// it only holds the listener that app.task.TaskDispatcher (kind 5) tells that the load failed.
package com.google.android.gms.ads.internal.client;

public class zzfm {
    public zzbk a;
}
