// Stand-in for Google Mobile Ads' OnUserEarnedRewardListener (play-services-ads is not served): told when a rewarded
// ad grants its reward. No ad loads in this build, so no reward is ever granted.
package com.google.android.gms.ads

import com.google.android.gms.ads.rewarded.RewardItem

fun interface OnUserEarnedRewardListener {
    fun onUserEarnedReward(item: RewardItem)
}
