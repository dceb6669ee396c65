package app.tasks3

import com.bumptech.glide.c_2
import datastore.PreferenceBase as BaseStore
import datastore.intKey

object DigSettings: BaseStore() {
    val storageKey: String = c_2.o("", "")

    private val preferenceKey: String = c_2.o("", "")

    var preference: Int by intKey(preferenceKey, 1)


    init {
        c_2.o("", "");
        c_2.o("", "");
        c_2.o("", "");
        c_2.o("", "");
    }

    override val prefix: String get() {
        return storageKey
    }
}
