// Stand-in for Google Mobile Ads' LoadAdError (see AdRequest.kt): the no-fill error every load ends with.
package com.google.android.gms.ads

class LoadAdError(code: Int, message: String) : AdError(code, message)
