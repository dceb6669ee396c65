package appcontext

import android.app.Application
import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.core.view.WindowCompat

/** Holds the application context for code that has no Context of its own. */
object AppContextHolder {
    private var holder: Context? = null

    /** The application context; set by the Application at start. */
    @JvmStatic
    val appContext: Context
        @JvmName("appContextValue") get() = holder ?: throw IllegalStateException("application context not set")

    @JvmStatic
    fun setApplication(application: Application) {
        holder = application.applicationContext ?: application
    }

    @JvmStatic
    fun setContext(context: Context) {
        holder = context.applicationContext ?: context
    }

    @JvmStatic fun get(): Context = appContext

    /** Stops with [message]: a state the caller can't go on from. */
    @JvmStatic
    fun fail(message: String): Nothing = throw IllegalStateException(message)
    @JvmStatic fun getContext(): Context = appContext
    @JvmStatic fun getAppContext(): Context = appContext
    @JvmStatic fun context(): Context = appContext

    /** Fails early when the context has not been set yet. */
    @JvmStatic
    fun ensureInitialized() {
        appContext
    }

    /** Finds a view with [id] in [view] or its children (the binding helper). */
    @JvmStatic
    fun <T : View> findChildViewById(id: Int, view: View?): T? {
        if (view !is ViewGroup) return null
        for (i in 0 until view.childCount) {
            val found = view.getChildAt(i).findViewById<T>(id)
            if (found != null) return found
        }
        return null
    }

    @JvmStatic
    fun setDecorFitsSystemWindows(window: Window, decorFitsSystemWindows: Boolean) {
        WindowCompat.setDecorFitsSystemWindows(window, decorFitsSystemWindows)
    }
}
