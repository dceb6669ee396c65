// Stand-in for Google Mobile Ads' internal utility owner (not served); it only marks who opens a custom tab.
package com.google.android.gms.ads.internal.util

class zzs
