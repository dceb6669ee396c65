// Stand-in for Google Mobile Ads' internal log settings (not served): b is the verbose-logging switch (off).
package com.google.android.gms.ads.internal.util;

public final class zze {
    public static boolean b = false;
}
