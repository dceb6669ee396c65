/*
 * Keeps logged events in an in-memory list and, after each addition, saves the whole list joined
 * into one string under a stored key.
 */
package app.settings2

import com.bumptech.glide.c_2
import datastore.BaseDataStore

object EventLog : BaseDataStore() {
    override val fileName: String
        get() = c_2.o("", "")

    private val events by lazy { mutableListOf<String>() }

    private var eventsPref by stringKey( c_2.o("", ""), "")

    fun logEvent(event: String) {
        events.add(event)
        val joined = events.joinToString(c_2.o("", ""))
        eventsPref = joined
    }
}
