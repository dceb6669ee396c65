/*
 * A BaseStore named by storageKey that keeps one Int preference under preferenceKey through
 * TypedPrefDelegate, with 1 as its default.
 */
package app.tasks3

import com.bumptech.glide.c_2
import datastore.BaseStore
import app.prefs.TypedPrefDelegate

object DigSettings: BaseStore() {
    val storageKey: String = c_2.o("", "")

    private val preferenceKey: String = c_2.o("", "")

    var preference: Int by TypedPrefDelegate(1, preferenceKey, true)


    init {
        c_2.o("", "");
        c_2.o("", "");
        c_2.o("", "");
        c_2.o("", "");
    }

    override val fileName: String get() {
        return storageKey
    }
}
