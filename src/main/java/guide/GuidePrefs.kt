package guide

import datastore.PreferenceBase
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/** Settings of the onboarding guide kept in its own preferences file. */
object GuidePrefs : PreferenceBase() {
    override val prefix: String
        get() = "guide_prefs"

    private val counter = IntPreference("guide_counter", -1)

    /** The guide's step counter: -1 until the first guide screen sets it up. */
    fun counterPreference(): IntPreference = counter

    /** An int kept in the guide's preferences; as a flow it emits the value stored now. */
    class IntPreference(private val key: String, private val defaultValue: Int) : Flow<Int> {
        fun get(): Int = GuidePrefs.preferences().getInt(key, defaultValue)

        fun set(value: Int) {
            GuidePrefs.preferences().edit().putInt(key, value).apply()
        }

        override suspend fun collect(collector: FlowCollector<Int>) {
            collector.emit(get())
        }
    }
}
