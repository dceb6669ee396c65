/*
 * Waits 2500 ms on devices whose lowercased manufacturer matches one configured value and 1000 ms
 * on all others, then starts the splash flow only if the activity window has focus at that moment.
 */
package app.ui4

import android.os.Build
import kotlinx.coroutines.delay
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.activity.SplashActivity
import java.util.Locale

internal suspend fun delayThenStart(activity: SplashActivity) {
    val brandm = Build.MANUFACTURER.lowercase(Locale.ROOT)
    val isMatchingBrand = brandm == com.bumptech.glide.c_2.o("", "")
    val delay = if (isMatchingBrand) 2500L else 1000L
    delay(delay)
    if (activity.windowFocused) activity.startFlow()
}
