/*
 * Starts loading variant1's banner for a screen, unless the user's group, speech support, a
 * purchase, the connectivity flag or the tracking settings rule it out.
 */
package adloader

import android.app.Activity
import app.iap2.IapManager
import app.reminder2.AppConfigHelper
import app.speech.SpeechFlags
import app.workout4.PurchaseVerifier

fun showOnStartCoroutine(activity: Activity) {
    if (PurchaseVerifier.userGroup == 1) {
        return
    }
    if (SpeechFlags.isSupported(activity)
        && PurchaseVerifier.userGroup == 3
    ) {
        return
    }

    if (IapManager.hasAnyPurchase()) {
        return
    }

    // Loads only when AdConfig2.isOffline() returns true.
    if (!AdConfig2.isOffline()) {
        return
    }

    if (!AppConfigHelper.isTrackingEnabled(activity)) {
        return
    }

    ActionTextProvider.variant1.loadAd(activity, null, false)
}
