/*
 * Holds the Context passed at construction and exposes it unchanged.
 */
package app.core2

import android.content.Context
import androidx.navigation.NavigatorProvider

class NavHostContext(context: Context, navigatorProvider: NavigatorProvider) {
    val context: Context = context

    companion object {
        init {
            ThreadLocal<Any>()
        }
    }
}
