package app.settings2

import datastore.BaseSettings
import datastore.intKey

/** The guide questionnaire's answers, kept in their own preferences file. */
object Settings2 : BaseSettings() {
    override val tag = ""

    @JvmStatic
    val instance: Settings2
        get() = this

    private var paddingValue by intKey("padding", 0)

    /** The answer of the guide's comparison page (0 while not answered). */
    val padding: Int
        get() = paddingValue

    fun setPadding(value: Int) {
        paddingValue = value
    }
}
