package app.player.callback

import android.app.Activity
import android.content.res.Resources
import android.util.TypedValue
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.R

/**
 * Installs the launch (splash screen) theme hand-over for an activity: once the system splash is
 * done, the activity goes on with the app theme. [install] is the install step subclasses extend.
 */
open class BaseSplashThemeHelper(@JvmField val activity: Activity) {

    open fun install() {
        applyAppTheme(activity.theme, TypedValue())
    }

    /** Switches [activity] from the splash theme to the app theme. */
    fun applyAppTheme(currentTheme: Resources.Theme, typedValue: TypedValue) {
        if (currentTheme.resolveAttribute(android.R.attr.windowBackground, typedValue, true)) {
            activity.setTheme(R.style.AppTheme)
        }
    }

    fun applySplashTheme() {
        install()
    }
}
