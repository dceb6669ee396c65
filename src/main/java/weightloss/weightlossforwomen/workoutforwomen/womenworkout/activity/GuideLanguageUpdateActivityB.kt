package weightloss.weightlossforwomen.workoutforwomen.womenworkout.activity

import android.app.Activity
import android.os.Bundle
import android.view.Gravity
import android.widget.TextView
import app.locale.LanguageInfo
import app.locale.Languages
import localeutil.ActionStyles
import prefs.LanguagePrefs
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.R

/** Extra of [GuideLanguageUpdateActivityB]: the code of the language to switch to. */
const val LANGUAGE_CODE = "language_code"

/** Whether the app follows the system language (no language of its own was picked). */
val Activity.systemAppLang: Boolean
    get() = LanguagePrefs.getLanguageIndex(this) < 0

/** The entry of the language list that matches the system language (English when none does). */
val sysLanguage: LanguageInfo
    get() {
        val system = ActionStyles.getSystemLocale()
        val list = Languages.pendingLanguages
        return list.firstOrNull { it.locale.language == system.language && it.locale.country == system.country }
            ?: list.firstOrNull { it.locale.language == system.language }
            ?: Languages.english
    }

/** The code of the language at [index] of the language list. */
fun appLang2(index: Int): String = Languages.pendingLanguages[index].code

/**
 * Switches the app to a language other than the system's (the language pick, variant B, opens it for such a row):
 * saves the language named by [LANGUAGE_CODE] as the app's language, shows a short note and goes back.
 */
class GuideLanguageUpdateActivityB : Activity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(TextView(this).apply {
            gravity = Gravity.CENTER
            setText(R.string.guide_language_updating)
        })
        val code = intent.getStringExtra(LANGUAGE_CODE) ?: ""
        val index = Languages.pendingLanguages.indexOfFirst { it.code == code }
        if (index >= 0) {
            ActionStyles.saveLanguageIndex(this, index)
            ActionStyles.applySavedLanguage(this)
        }
        finish()
    }
}
