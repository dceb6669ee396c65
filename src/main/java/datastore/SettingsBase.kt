package datastore

import android.content.Context
import android.content.SharedPreferences
import appcontext.AppContextHolder

/**
 * A settings object over a [BaseDataStore] whose file is named by [title].
 * Its observable settings (delegates.ActionHelperB) are kept in a preferences file of the same name.
 */
abstract class SettingsBase : BaseDataStore() {
    abstract val title: String

    abstract val enabled: Boolean

    override val fileName: String
        get() = title

    fun preferences(): SharedPreferences =
        (contextProvider.context ?: AppContextHolder.getContext()).getSharedPreferences(fileName, Context.MODE_PRIVATE)
}
