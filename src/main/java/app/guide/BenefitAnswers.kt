package app.guide

import app.model.TimeSlot
import datastore.BaseSettings
import datastore.stringKey

/**
 * The answers of the guide's benefits page (0 shaped, 1 look better, 2 relax, 3 sleep, 4 self-love; the role of
 * `app.ui.AppUtils.loadIntList`), kept as a comma list in their own preferences file.
 */
object BenefitAnswers : BaseSettings() {
    override val tag = "guide_benefits"

    /** The picked indices joined by commas ("" while none is picked). */
    var answers by stringKey("benefit_answers", "")

    /** The picked indices, in the order stored (entries that are not numbers are left out). */
    @JvmStatic
    fun loadIntList(): List<Int> = answers.split(',').mapNotNull { it.trim().toIntOrNull() }

    /** Keeps the picked options of the benefits page (the answer step StepAction kind 19). */
    @JvmStatic
    fun save(options: List<TimeSlot>) {
        answers = options.filter { it.selected }.joinToString(",") { it.startHour.toString() }
    }
}
