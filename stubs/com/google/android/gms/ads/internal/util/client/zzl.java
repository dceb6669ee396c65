// Stand-in for Google Mobile Ads' internal debug-logging switch (not served): the lock and the two cached flags.
package com.google.android.gms.ads.internal.util.client;

public final class zzl {
    public static final Object b = new Object();
    public static boolean c;
    public static boolean d;
}
