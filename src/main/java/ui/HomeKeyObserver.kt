package ui

import app.reminder2.ForegroundListener
import guide.GuidePrefs
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.activity.GuideLanguageActivityB

/**
 * Listens, while the language pick (variant B) is shown, for the app going to the background (home key): the first
 * time that happens the pick shows its "choose your language" hint when the user comes back (once per install).
 */
class HomeKeyObserver : ForegroundListener {
    override fun onForegroundChanged(isForeground: Boolean) {
        val prefs = GuidePrefs.preferences()
        if (!isForeground && prefs.getBoolean(GuidePrefs.KEY_HINT_PENDING, true)) {
            prefs.edit().putBoolean(GuidePrefs.KEY_HINT_PENDING, false).apply()
            GuideLanguageActivityB.shouldShowHint = true
        }
    }
}
