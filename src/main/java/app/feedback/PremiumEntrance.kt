package app.feedback

import android.app.Activity
import app.ui7.CommonUtils

/** Where a paywall was opened from. */
enum class PremiumEntrance { LOGIN_PAGE }

/** Opens the paywall from [entrance]. */
fun openPremium(activity: Activity, entrance: PremiumEntrance) {
    CommonUtils.openIapPage(activity, 0, entrance.name.lowercase())
}
