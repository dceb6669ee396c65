// Stand-in for Google Mobile Ads' AdInspectorError (see AdRequest.kt): why the ad inspector could not open.
package com.google.android.gms.ads

class AdInspectorError(code: Int, message: String, @JvmField val domain: String, @JvmField val cause: AdError?) : AdError(code, message)
