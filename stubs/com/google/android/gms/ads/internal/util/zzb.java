// Stand-in for Google Mobile Ads' internal background task (not served): zzc records the thread it runs on, zza does
// its work (a subclass's).
package com.google.android.gms.ads.internal.util;

public abstract class zzb {
    public volatile Thread thread;

    public static void zzc(zzb runner, Thread thread) {
        runner.thread = thread;
    }

    public abstract void zza();
}
