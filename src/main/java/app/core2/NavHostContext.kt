package app.core2

import android.content.Context

/**
 * Only the context is kept as a property; navigatorProvider is not stored.
 */
class NavHostContext(context: Context, navigatorProvider: ClickHandler) {
    val context: Context = context

    companion object {
        init {
            ThreadLocal<Any>()
        }
    }
}
