// Stand-in for the mediation SDK's rewarded-ad adapter (com.meta.ads; not served): it would pass the ad network's
// reward on to its listener. No ad loads in this build, so it never rewards.
package com.meta.ads.internal;

import com.google.android.gms.ads.OnUserEarnedRewardListener;

public class BaseCEAdRewarded {
    OnUserEarnedRewardListener listener;

    /** The compiled accessor of the adapter's reward listener. */
    public static OnUserEarnedRewardListener access$100(BaseCEAdRewarded rewarded) {
        return rewarded.listener;
    }
}
