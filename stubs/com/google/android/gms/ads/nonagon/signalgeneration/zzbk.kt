// Stand-in for Google Mobile Ads' internal signal-generation result (see gms/ads/AdRequest.kt): none is generated.
package com.google.android.gms.ads.nonagon.signalgeneration

class zzbk
