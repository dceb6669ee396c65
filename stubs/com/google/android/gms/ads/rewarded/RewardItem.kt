// Stand-in for Google Mobile Ads' RewardItem (play-services-ads is not served): the reward a rewarded ad grants.
package com.google.android.gms.ads.rewarded

interface RewardItem {
    /** How much of the reward is granted. */
    fun getAmount(): Int

    /** The reward's kind. */
    fun getType(): String
}
