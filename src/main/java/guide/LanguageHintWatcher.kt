package guide

import app.reminder2.ForegroundListener
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.activity.GuideLanguageActivity

/**
 * Listens, while the first-run language pick is shown, for the app going to the background: the first time
 * that happens the pick shows its "choose your language" hint when the user comes back (once per install).
 */
class LanguageHintWatcher(val kind: Int) : ForegroundListener {
    override fun onForegroundChanged(isForeground: Boolean) {
        val prefs = GuidePrefs.preferences()
        if (!isForeground && prefs.getBoolean(GuidePrefs.KEY_HINT_PENDING, true)) {
            prefs.edit().putBoolean(GuidePrefs.KEY_HINT_PENDING, false).apply()
            GuideLanguageActivity.isHintShown = true
        }
    }
}
