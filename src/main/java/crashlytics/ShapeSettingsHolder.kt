/*
 * One class implementing many unrelated interfaces with minimal behaviour. As a DRM session
 * manager, it rejects every format that carries DRM init data. It also draws a full-size rectangle
 * shape, builds crash-reporting settings from JSON, and reports the default locale. It parses a
 * date-time from a stream and prints log lines to standard output. Lifecycle and player hooks are
 * empty. shapeType affects only toString.
 */
package crashlytics

import analytics.EventLogger
import android.net.Uri
import android.os.Bundle
import android.os.Looper
import android.util.Log
import app.core2.AppHelpers
import okio.Path.Companion.toPath
import app.loader.UriParser
import androidx.media3.exoplayer.drm.ErrorStateDrmSession
import collections.ArraysKt
import com.google.android.gms.stats.zzd
import com.google.android.gms.tasks.SuccessContinuation
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import androidx.media3.datasource.DataSourceInputStream
import androidx.media3.exoplayer.drm.DrmSessionEventListener.EventDispatcher
import androidx.media3.exoplayer.drm.DrmSession
import androidx.media3.exoplayer.drm.DrmSessionManager as SessionManager
import androidx.media3.exoplayer.drm.DrmSessionManager.DrmSessionReference as SessionReference
import androidx.media3.exoplayer.drm.UnsupportedDrmException
import features.FeatureFlags
import androidx.compose.ui.graphics.Outline.Rectangle
import androidx.compose.ui.graphics.Outline
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.text.intl.LocaleList
import locale.LocalePlatform
import locale.PlatformLocale
import levellog.LevelLogger
import androidx.media3.common.Format as ConfirmationFragment
import okio.Buffer as Buffer2
import okio.Path as Path2
import androidx.media3.exoplayer.analytics.PlayerId
import pool.Recycler
import sessions.SessionData
import settings.Settings
import settings.SettingsTransform
import tracking.TrackingListener
import androidx.media3.common.util.Util
import java.io.BufferedReader
import java.io.File
import java.io.InputStreamReader
import java.util.Locale
import java.util.logging.Level
import org.json.JSONObject

class ShapeSettingsHolder(
    val shapeType: Int,
) : UriParser,
    SessionManager,
    EventLogger,
    Shape,
    SuccessContinuation<Any?, Boolean>,
    TrackingListener,
    LevelLogger,
    Recycler,
    kotlin.coroutines.CoroutineContext.Key<kotlin.coroutines.CoroutineContext.Element>,
    SettingsTransform,
    LocalePlatform,
    zzd {

    override fun prepare() {}

    /**
     * The EMPTY reference holds no session, so there is nothing to release later.
     */
    override fun preacquireSession(dispatcher: EventDispatcher?, format: ConfirmationFragment): SessionReference {
        return SessionReference.EMPTY
    }

    override fun getTag(): String? {
        return null
    }

    override fun reset() {}

    /**
     * Returns 1 exactly for the formats that acquireSession answers with an error session, and 0
     * for all others.
     */
    override fun getCryptoType(format: ConfirmationFragment): Int {
        return if (format.drmInitData != null) 1 else 0
    }

    override fun createOutline(size: androidx.compose.ui.geometry.Size, layoutDirection: LayoutDirection, density: Density): Outline {
        return Rectangle(com.bumptech.glide.c_2.d(androidx.compose.ui.geometry.Offset.Zero, size))
    }

    override fun setPlayer(looper: Looper, playerId: PlayerId) {}

    /**
     * Reads the JVM default locale at each call and wraps it in a one-element list.
     */
    override fun getLocales(): LocaleList {
        return LocaleList(ArraysKt.listOf(PlatformLocale(Locale.getDefault())))
    }

    /**
     * Reads only the first line of the stream and parses it as an xs:dateTime into epoch
     * milliseconds.
     */
    override fun parse(uri: Uri, stream: DataSourceInputStream): Any {
        return Util.parseXsDateTime(BufferedReader(InputStreamReader(stream)).readLine())
    }

    /**
     * Fails with ClassCastException for anything that is not a MutableList.
     */
    override fun recycle(o: Any?) {
        (o as MutableList<*>).clear()
    }

    /**
     * Missing keys fall back to defaults. These are a 3600-second cache, 10.0 uploads per minute,
     * a backoff base of 1.2 and a 60-second step.
     */
    override fun buildFromJson(helpers: AppHelpers, json: JSONObject): Settings {
        json.optInt("settings_version", 0)
        val cacheDuration = json.optInt("cache_duration", 3600)
        val uploadRate = json.optDouble("on_demand_upload_rate_per_minute", 10.0)
        val backoffBase = json.optDouble("on_demand_backoff_base", 1.2)
        val backoffStep = json.optInt("on_demand_backoff_step_duration_seconds", 60)
        val sessionData: SessionData
        // Without a "session" object, the empty JSONObject makes max_custom_exception_events
        // default to 8.
        if (json.has("session")) {
            val maxEvents = json.getJSONObject("session").optInt("max_custom_exception_events", 8)
            sessionData = SessionData(maxEvents)
        } else {
            val maxEvents = JSONObject().optInt("max_custom_exception_events", 8)
            sessionData = SessionData(maxEvents)
        }
        // Unlike the optional keys, a missing "features" object throws JSONException.
        val features = json.getJSONObject("features")
        val collectReports = features.optBoolean("collect_reports", true)
        val collectAnrs = features.optBoolean("collect_anrs", false)
        val collectBuildIds = features.optBoolean("collect_build_ids", false)
        val featureFlags = FeatureFlags(collectReports, collectAnrs, collectBuildIds)
        // An explicit expires_at is used as given. Otherwise the value is now plus cache_duration
        // in milliseconds, so the default 3600 gives 3,600,000 ms ahead. Converting to Long first
        // keeps durations above about 2,147,483 seconds from overflowing Int.
        val expiresAt = if (json.has("expires_at")) {
            json.optLong("expires_at")
        } else {
            (cacheDuration.toLong() * 1000) + System.currentTimeMillis()
        }
        return Settings(expiresAt, sessionData, featureFlags, uploadRate, backoffBase, backoffStep)
    }

    /**
     * For a DRM format, returns a session already in error with an unsupported-scheme exception
     * and code 6001. Formats without DRM get null.
     */
    override fun acquireSession(dispatcher: EventDispatcher?, format: ConfirmationFragment): DrmSession? {
        return if (format.drmInitData != null) ErrorStateDrmSession(DrmSession.DrmSessionException(UnsupportedDrmException(UnsupportedDrmException.REASON_UNSUPPORTED_SCHEME), 6001)) else null
    }

    override fun writeToLog(timestamp: Long, message: String) {}

    /**
     * Locale.forLanguageTag maps an ill-formed tag such as "en_US" to "und". That case is logged,
     * but the undetermined locale is still returned.
     */
    override fun parseLanguageTag(s: String): Locale {
        val locale = Locale.forLanguageTag(s)
        if (locale.toLanguageTag() == "und") {
            android.util.Log.e("Locale", "The language tag $s is not well-formed. Locale is resolved to Undetermined. Note that underscore '_' is not a valid subtags delimiter and must be replaced with '-'.")
        }
        return locale
    }

    override fun log(level: java.util.logging.Level, message: String, error: Throwable) {
        val printStream = System.out
        printStream.println("[" + level + "] " + message)
        error.printStackTrace(printStream)
    }

    override fun release() {}

    /**
     * Writes a debug line only when the tag is loggable at level 3 (DEBUG). The bundle itself is
     * never read.
     */
    override fun logEvent(bundle: Bundle) {
        if (Log.isLoggable("FirebaseCrashlytics", 3)) {
            Log.d("FirebaseCrashlytics", "Skipping logging Crashlytics event to Firebase, no Firebase Analytics", null)
        }
    }

    /**
     * Ignores its input and returns a Task already completed with true.
     */
    override fun then(o: Any?): Task<Boolean> {
        return Tasks.forResult(true)
    }

    override fun toString(): String {
        return when (shapeType) {
            8 -> "RectangleShape"
            else -> super.toString()
        }
    }

    override fun log(level: java.util.logging.Level, message: String) {
        println("[" + level + "] " + message)
    }

    companion object {
        /**
         * Passes the string through a UTF-8 buffer, then converts it with normalize=false, so "."
         * and ".." segments are kept.
         */
        @JvmStatic
        fun parseUri(s: String): Path2 {
            val g1 = Buffer2()
            g1.writeUtf8(s)
            return g1.readUtf8().toPath(false)
        }

        /**
         * Uses File.toString, which is the path as it was given, not an absolute path.
         */
        @JvmStatic
        fun fromFile(file: File): Path2 {
            val b = Path2.DIRECTORY_SEPARATOR
            val s = file.toString()
            return parseUri(s)
        }
    }
}
