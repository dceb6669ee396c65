package app.workout7

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Bundle
import android.util.Log
import app.logupload.UploadDataParams
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.io.File
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.Executors

/**
 * Analytics and small app helpers. Events go to Firebase Analytics (a stand-in here, which keeps
 * them in memory) and to [events]; events marked "once" are remembered in preferences.
 */
object AppUtilities {
    /** The challenges' order from remote config (level numbers); none is fetched here, so the default order stands. */
    @JvmStatic
    fun levelOrder(): List<Int> = emptyList()

    /** The workout types picked in the guide (ids). */
    fun selectedWorkoutTypes(): List<Int> =
        app.settings2.Settings2.workoutTypeIds.split(',').mapNotNull { it.trim().toIntOrNull() }

    /** One logged analytics event. */
    data class Event(val name: String, val value: String)

    /** Every event logged since the process started, oldest first. */
    @JvmField
    val events: MutableList<Event> = CopyOnWriteArrayList()

    private const val ONCE_PREFS = "analytics_once"
    private const val ERROR_LOG_FILE = "error_logs.json"

    @JvmField
    val separator: String = "|"

    private val background = Executors.newSingleThreadExecutor { r -> Thread(r, "app-background").apply { isDaemon = true } }

    @JvmStatic
    fun logEventToAnalytics(context: Context?, name: String?, value: String?) {
        val event = Event(name.orEmpty(), value.orEmpty())
        events.add(event)
        if (context != null) {
            FirebaseAnalytics.getInstance(context).b(Bundle().apply { putString("value", event.value) }, event.name)
        }
        Log.d("Analytics", "${event.name}: ${event.value}")
    }

    /** Logs the event only the first time this name and value are seen on this install. */
    @JvmStatic
    fun logEventOnce(context: Context?, name: String?, value: String?) {
        if (context == null) {
            logEventToAnalytics(null, name, value)
            return
        }
        val prefs = context.getSharedPreferences(ONCE_PREFS, Context.MODE_PRIVATE)
        val key = name.orEmpty() + separator + value.orEmpty()
        if (prefs.getBoolean(key, false)) return
        prefs.edit().putBoolean(key, true).apply()
        logEventToAnalytics(context, name, value)
    }

    /** Logs the event only if this event name was never logged before on this install. */
    @JvmStatic
    fun logEventIfNew(context: Context?, name: String?, value: String?) {
        if (context == null) return
        val prefs = context.getSharedPreferences(ONCE_PREFS, Context.MODE_PRIVATE)
        val key = "name:" + name.orEmpty()
        if (prefs.getBoolean(key, false)) return
        prefs.edit().putBoolean(key, true).apply()
        logEventToAnalytics(context, name, value)
    }

    @JvmStatic fun logEvent(context: Context?, name: String?, value: String?) = logEventToAnalytics(context, name, value)
    @JvmStatic fun logAnalytics(context: Context?, name: String?, value: String?) = logEventToAnalytics(context, name, value)
    @JvmStatic fun logSimpleEvent(context: Context?, name: String?, value: String?) = logEventToAnalytics(context, name, value)
    @JvmStatic fun sendEvent(context: Context?, name: String?, value: String?) = logEventToAnalytics(context, name, value)
    @JvmStatic fun sendStatEvent(context: Context?, name: String?, value: String?) = logEventToAnalytics(context, name, value)
    @JvmStatic fun report(context: Context?, name: String?, value: String?) = logEventToAnalytics(context, name, value)
    @JvmStatic fun launch(context: Context?, name: String?, value: String?) = logEventToAnalytics(context, name, value)
    @JvmStatic fun log(context: Context?, name: String?, value: String?) = logEventToAnalytics(context, name, value)
    @JvmStatic fun logExtra(context: Context?, name: String?, value: String?) = logEventOnce(context, name, value)
    @JvmStatic fun showMessage(context: Context?, name: String?, value: String?) = logEventToAnalytics(context, name, value)
    @JvmStatic fun reportDayEvents(context: Context?, name: String?, value: String?) = logEventToAnalytics(context, name, value)

    /** Whether the day events of a finished workout are reported. */
    @JvmField
    var dayEventsEnabled: Boolean = true

    @JvmStatic
    fun reportDayEvents(enabled: Boolean) {
        dayEventsEnabled = enabled
    }

    /** "on" for a switched-on setting, "off" otherwise. */
    @JvmStatic
    fun buildLabel(checked: Boolean): String = if (checked) "on" else "off"

    @JvmStatic
    fun formatIdSimple(id: Long): String = id.toString()

    @JvmStatic
    fun formatIdSimple(id: Int): String = id.toString()

    @JvmStatic
    fun <T> getListenersForUrl(url: String, map: Map<String, List<T>>): List<T>? {
        val listeners = map[url]
        return if (listeners.isNullOrEmpty()) null else ArrayList(listeners)
    }

    @JvmStatic
    fun isNetworkAvailable(context: Context): Boolean {
        val cm = context.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager ?: return false
        val caps = cm.getNetworkCapabilities(cm.activeNetwork ?: return false) ?: return false
        return caps.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
    }

    @JvmStatic
    fun isNetworkConnected(context: Context): Boolean = isNetworkAvailable(context)

    @JvmStatic
    fun runInBackground(task: Runnable, priority: Int) {
        background.execute(task)
    }

    private fun errorLogFile(context: Context) = File(context.filesDir, ERROR_LOG_FILE)

    @JvmStatic
    fun serializeErrorLogs(list: List<UploadDataParams>): String = Gson().toJson(list)

    /** Adds the error logs saved on disk to [pending] and returns the whole list. */
    @JvmStatic
    fun collectErrorLogs(context: Context, pending: MutableList<UploadDataParams>): MutableList<UploadDataParams> {
        val file = errorLogFile(context)
        if (!file.exists()) return pending
        val saved: List<UploadDataParams>? = runCatching {
            Gson().fromJson<List<UploadDataParams>>(file.readText(), object : TypeToken<List<UploadDataParams>>() {}.type)
        }.getOrNull()
        val all = ArrayList<UploadDataParams>(saved.orEmpty())
        all.addAll(pending)
        return all
    }

    @JvmStatic
    fun saveErrorLogs(context: Context, list: List<UploadDataParams>) {
        errorLogFile(context).writeText(serializeErrorLogs(list))
    }

    @JvmStatic
    fun deleteErrorLog(context: Context) {
        errorLogFile(context).delete()
    }
}
