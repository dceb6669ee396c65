package app.ui4

import guide.GuidePrefs

/**
 * The language guide's "hint still to come" flag, as WorkoutNavigator's guide-hint role reads and clears it: kept in
 * the guide's preferences under the key guide.GuidePrefs names (true until the hint was armed once).
 */
object GuideHintFlag {
    var pendingGuideFlag: Boolean
        get() = GuidePrefs.preferences().getBoolean(GuidePrefs.KEY_HINT_PENDING, true)
        set(value) {
            GuidePrefs.preferences().edit().putBoolean(GuidePrefs.KEY_HINT_PENDING, value).apply()
        }
}
