// Stand-in for the mediation SDK's rewarded-ad adapter (com.meta.ads; not served): it would pass the ad network's
// reward on to [listener]. No ad loads in this build, so it never rewards.
package com.meta.ads.internal

import com.google.android.gms.ads.OnUserEarnedRewardListener

open class BaseCEAdxRewarded {
    @JvmField
    var listener: OnUserEarnedRewardListener? = null
}
