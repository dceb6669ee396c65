package app.language

import android.app.Activity
import android.content.Intent
import android.os.Process
import app.plan.ui.LocaleFormatter
import prefs.LanguagePrefs
import tracker.ActivityStack
import java.util.Locale

/**
 * A language picked in the settings' language list (kind 22): unless it is the language in use, it is saved,
 * every open screen closes and the app starts again from its launcher (the splash screen) in a fresh process, so the whole
 * app speaks the new language.
 */
class LanguagePickListener(val activity: Activity, val kind: Int) : LocaleFormatter {
    override fun formatForLocale(locale: Locale?, value: Int) {
        if (applyLanguage(value)) {
            Process.killProcess(Process.myPid())
            System.exit(0)
        }
    }

    /** Saves language [position], closes the open screens and starts the splash screen; false if nothing changed. */
    fun applyLanguage(position: Int): Boolean {
        if (position == LanguagePrefs.getLanguageIndex(activity)) {
            return false
        }
        LanguagePrefs.setLanguage(activity, position)
        synchronized(ActivityStack::class.java) {
            for (openActivity in ActivityStack.activities) {
                if (!openActivity.isFinishing) {
                    openActivity.finish()
                }
            }
        }
        // the launcher screen (SplashActivity)
        val intent = activity.packageManager.getLaunchIntentForPackage(activity.packageName)
            ?: Intent(Intent.ACTION_MAIN).setPackage(activity.packageName).addCategory(Intent.CATEGORY_LAUNCHER)
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
        activity.startActivity(intent)
        activity.finish()
        return true
    }
}
