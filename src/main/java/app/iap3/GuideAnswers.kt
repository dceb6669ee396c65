package app.iap3

import android.content.Context
import app.context.AppContextHolder

/**
 * What the paywall V3's purchase report adds about the user (the roles the grab-bags `Settings2`, `app.common.AppUtils`
 * and `AppUtilities.loadIntList` play there): the experiment ids the install is in ([alignment], a comma list), the
 * goal answers chosen in the guide ([getStoredIntList], labelled by [getLabelForIndex]), the body-shape answer
 * ([invert]) and the theme answer ([theme]). Kept in the `guide_answers` preferences; empty until written.
 */
object GuideAnswers {
    const val PREFS = "guide_answers"
    const val KEY_EXPERIMENTS = "experiment_ids"
    const val KEY_GOALS = "goals"
    const val KEY_SHAPE = "shape"
    const val KEY_THEME = "theme"

    private fun prefs() = AppContextHolder.getContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE)

    val alignment: String get() = prefs().getString(KEY_EXPERIMENTS, "").orEmpty()

    val invert: Int get() = prefs().getInt(KEY_SHAPE, -1)

    val theme: String get() = prefs().getString(KEY_THEME, "").orEmpty()

    /** The experiment ids as numbers (entries that are not numbers are left out). */
    @JvmStatic
    fun loadIntList(): List<Int> = alignment.split(',').mapNotNull { it.trim().toIntOrNull() }

    /** The goal answers' indices. */
    @JvmStatic
    fun getStoredIntList(): List<Int> =
        prefs().getString(KEY_GOALS, "").orEmpty().split(',').mapNotNull { it.trim().toIntOrNull() }

    @JvmStatic
    fun getLabelForIndex(index: Int): String = index.toString()

    /** The body-shape answer as the report writes it ("none" when not answered). */
    @JvmStatic
    fun shapeLabel(index: Int): String = if (index < 0) "none" else index.toString()
}
