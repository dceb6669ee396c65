/*
 * Closes the paywall after a billing result. Once the activity is resumed, it logs analytics and
 * calls onPurchased when isPremium is false, then always posts the subscribed message, sends a
 * follow-up event and finishes.
 */
package app.iap2

import androidx.lifecycle.withResumed
import app.workout4.EventLogger
import app.log2.AppStateHolder
import app.log2.Message
import app.settings2.AppPrefs
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.R
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.iap.DisIapActivity

internal suspend fun DisIapActivity.handleIapResult(isPremium: Boolean) {
    // withResumed defers the block until the lifecycle is RESUMED, so setResult and finish run
    // only while the activity is resumed.
    lifecycle.withResumed {
        if (!isPremium) {
            if (getSourceType() == 2 && !AppPrefs.instance.isEnabled()) {
                EventLogger.logEvent(this@handleIapResult, com.bumptech.glide.c_2.o("", ""))
            }

            val product = IapManager.normalizeProductId(com.bumptech.glide.c_2.o("", ""))
            EventLogger.logEventWithValue(
                this@handleIapResult,
                com.bumptech.glide.c_2.o("", ""),
                com.bumptech.glide.c_2.o("", "").plus(product),
            )

            onPurchased()
        }

        AppStateHolder.message = Message("*", getString(R.string.sub_subscribed))

        when (getSourceType()) {
            2, 3, 5 -> {
                // Source types 2, 3 and 5 return Activity.RESULT_OK (-1) to the caller; other
                // sources finish without setting a result.
                setResult(-1)
                com.facebook.appevents.j_2.J().a(
                    com.bumptech.glide.c_2.o("", ""),
                    false,
                )
            }

            else -> {
                com.facebook.appevents.j_2.J().a(com.bumptech.glide.c_2.o("", ""))
            }
        }

        finish()
    }
}
