// Stand-in for Google Mobile Ads' internal native-ad class (see gms/ads/AdRequest.kt): never loaded.
package com.google.android.gms.internal.ads

import com.google.android.gms.ads.nativead.NativeAd

abstract class zzbsz : NativeAd()
