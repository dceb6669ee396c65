package datastore

import android.content.Context

/** The context a store opens its file with ([DEFAULT]: the application context, set by no one). */
open class ContextProvider {
    var context: Context? = null

    companion object {
        @JvmField
        val DEFAULT = ContextProvider()
    }
}
