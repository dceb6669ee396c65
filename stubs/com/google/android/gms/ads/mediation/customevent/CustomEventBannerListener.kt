// Stand-in for Google Mobile Ads' custom-event banner listener (see gms/ads/AdRequest.kt): no banner loads here,
// so nothing is ever reported to it.
package com.google.android.gms.ads.mediation.customevent

interface CustomEventBannerListener
