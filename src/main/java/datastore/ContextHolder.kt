package datastore

import android.content.Context

/** The application context the app's data stores open their files with (set by BaseApplication.onCreate). */
object ContextHolder {
    @JvmStatic
    lateinit var context: Context
}
