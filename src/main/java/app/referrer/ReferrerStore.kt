/*
 * Keeps the install referrer and its source status in memory and in a lazily opened
 * SharedPreferences file. saveReferrer writes the referrer, reports it through a lazily built
 * reporter, and stores the source status unless status 3 is already held. detectSource looks for
 * marker strings in the pending referrer and otherwise falls back to that status. fetchInstallInfo
 * registers two task listeners and then starts device-info collection in the background. getPrefs
 * and getEditor each cache one instance, so every write shares the same editor.
 */
package app.referrer

import android.content.Context
import android.content.SharedPreferences
import app.common.ConfigFlags
import app.identity.IdProvider
import app.workout7.AppUtilities
import app.workout7.HeightState
import com.bumptech.glide.c_2
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.messaging.g0_2

object ReferrerStore {

    val sourceMarker: String =
        c_2.o("", "")

    /**
     * The reporter is built on first access in saveReferrer and reused after that.
     */
    internal val lazyHelper = lazy(EventReporterFactory)

    var prefs: SharedPreferences? = null
    var prefsEditor: SharedPreferences.Editor? = null

    /**
     * This stays -1 until saveReferrer stores a status, and detectSource returns it when no marker
     * matches.
     */
    var lastStatus: Int = -1
    val pendingRef: String = ""
    var referrer: String = ""
    var campaign: String = ""
    var extraInfo: String = ""

    /**
     * 保存referrer到本地并上报
     * 状态为 3 时, 不再覆盖保存下来的状态
     */
    fun saveReferrer(context: Context, ref: String) {
        // An empty ref is replaced with a fixed value for memory and preferences, but DeviceInfo
        // and the reporter below receive the original ref.
        val ref2 = if (ref.isEmpty()) c_2.o("", "") else ref
        referrer = ref2
        getEditor(context).putString(c_2.o("", ""), ref2).apply()
        DeviceInfo.putReferrer(ref, campaign)
        // The status derived here by ConfigFlags.sourceOS is reported and may also be stored
        // below.
        val os = ConfigFlags.sourceOS(ref)
        lazyHelper.value.reportKey(os, ref)
        // Once status 3 is held in memory, later saves keep it; lastStatus is not read back from
        // preferences, so this guard uses only the in-memory value.
        if (lastStatus != 3) {
            lastStatus = os
            getEditor(context).putInt(c_2.o("", ""), os).apply()
        }
    }

    fun normalizedReferrer(): String {
        val str = try {
            pendingRef.lowercase()
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
            ""
        }
        return str
    }

    /**
     * 根据来源标记判定来源, 没有匹配时返回保存下来的状态
     */
    fun detectSource(): Int {
        // The checks run in order: the source marker gives 2 before the second marker gives 4, and
        // each is tried on the raw value and then the lower-cased one. A referrer containing both
        // markers therefore yields 2.
        if (pendingRef.contains(sourceMarker)) return 2
        if (normalizedReferrer().contains(sourceMarker)) return 2
        if (pendingRef.contains(c_2.o("", ""))) return 4
        return if (normalizedReferrer().contains(c_2.o("", ""))) 4
        else lastStatus
    }

    /** The install's source type ([detectSource]); the paywall reads 0 as an in-house install. */
    fun type(): Int = detectSource()

    /**
     * 请求两个异步任务的结果, 然后在后台运行设备信息收集
     */
    fun fetchInstallInfo(context: Context) {
        // The collector is stamped with the current time when it is built and runs only after both
        // listener registrations are attempted.
        val collector = DeviceInfoCollector(context, System.currentTimeMillis())
        try {
            // Each registration has its own catch, so one failing does not skip the other; the
            // outer catch also covers building the first listener.
            val f = MapPutLambda(1, 1)
            try {
                val registry = HeightState.getInstance()
                val clazz = IdProvider::class.java
                registry.get(clazz).fetchId().addOnCompleteListener(
                    g0_2(f, 4)
                )
            } catch (e: Exception) {
                e.printStackTrace()
            }
            try {
                FirebaseAnalytics.getInstance(context)
                    .a().addOnCompleteListener(
                        g0_2(MapPutLambda.instance, 3)
                    )
            } catch (e: Exception) {
                e.printStackTrace()
            }

        } catch (e: Exception) {
            e.printStackTrace()
        }

        // This runs whether or not either registration succeeded.
        AppUtilities.runInBackground(collector, 31)
    }

    fun getEditor(context: Context): SharedPreferences.Editor {
        // The editor is created once and reused, so each apply commits the pending changes of this
        // shared editor.
        if (prefsEditor == null) {
            prefsEditor = getPrefs(context).edit()
        }
        return prefsEditor!!
    }

    fun getPrefs(context: Context): SharedPreferences {
        // The preferences are opened once in private mode and cached, so later calls ignore the
        // context they pass.
        if (prefs == null) {
            prefs = context.getSharedPreferences(
                c_2.o("", ""),
                Context.MODE_PRIVATE
            )
        }
        return prefs!!
    }
}
