/*
 * Answers and acts on requests keyed by string ids. isAvailable reports whether an ad for one of
 * two placements is loaded, and sendEvent shows that ad, launches a loader or dispatches an
 * AppStartupAction for it. buildParams turns a key into a device-info record, a JSON string or
 * config values. logFirebaseEvent turns a JSON object into an analytics event. Every method first
 * needs AnalyticsTracker.application; the placement methods also need
 * AnalyticsTracker.propertyStore and return false or do nothing without it. Ids are compared
 * against values from c_2.o, so those values decide which branch runs.
 */
package app.events

import android.os.Build
import android.os.Bundle
import android.telephony.TelephonyManager
import app.referrer.DeviceInfo
import app.referrer.ReferrerStore
import app.reminder.AppStartupAction
import app.speech.ActionMediaLoader
import app.speech.PlacementLoader
import app.speech.RemoteConfig
import app.speech.SpeechFlags
import app.ui7.CommonUtils
import app.ui9.AppUtils
import app.iap2.IapManager
import adloader.AdConfig2
import adloader.AdLoadTimeReporter
import adloader.NativeCardAd
import adloader.ScreenAdSlotD
import com.bumptech.glide.c_2
import com.google.firebase.analytics.FirebaseAnalytics
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import lifecycle.ActivityLifecycleTracker
import app.ui4.BaseAdActivity
import org.json.JSONObject
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.R

object AnalyticsBridge : InitializeSettingsAction {

    /**
     * Returns false when the application, its applicationContext or the property store is missing,
     * and for any id matching neither placement; otherwise the matching placement decides whose
     * loaded state is reported.
     */
    fun isAvailable(placementId: String): Boolean {
        val mContext = AnalyticsTracker.application ?: return false
        
        mContext.applicationContext ?: return false
        
        AnalyticsTracker.propertyStore ?: return false
        
        // For the first placement, RemoteConfig.ready picks the holder: ScreenAdSlotD when ready,
        // AdLoadTimeReporter otherwise; the second placement counts as available whenever
        // NativeCardAd.nativeAd is non-null.
        return if (placementId == c_2.o("", "")) {
            if (app.speech.RemoteConfig.ready) {
                adloader.ScreenAdSlotD.instance.isLoaded()
            } else {
                AdLoadTimeReporter.instance.isLoaded()
            }
        } else if (placementId == c_2.o("", "")) {
            adloader.NativeCardAd.nativeAd != null
        } else {
            false
        }
    }

    /**
     * Does nothing when the application or property store is missing, or when the id matches
     * neither placement.
     */
    fun sendEvent(placementId: String) {
        val mContext = AnalyticsTracker.application ?: return

        AnalyticsTracker.propertyStore ?: return

        if (placementId == c_2.o("", "")) {
            if (app.speech.RemoteConfig.isEnabled()) {
                // The cast throws ClassCastException if configLazy holds something other than a
                // CoroutineScope.
                val scope = app.speech.SpeechFlags.configLazy.value as CoroutineScope
                scope.launch {
                    PlacementLoader(placementId)
                }
            } else {
                val countryCode = app.ui9.AppUtils.detectCountryCode(mContext)
                // isR is true when the lowercased detected country code equals the c_2.o value,
                // and it alone can push this placement onto the loader path below.
                var isR = countryCode.lowercase() == c_2.o("", "")
                
                // Uses AdLoadTimeReporter only when RemoteConfig is neither initialized nor ready,
                // so being initialized but not ready already selects ScreenAdSlotD, unlike
                // isAvailable; with no current activity nothing is shown.
                val run = Runnable {
                    if (!app.speech.RemoteConfig.initialized && !RemoteConfig.ready) {
                        ActivityLifecycleTracker.currentActivity?.let { AdLoadTimeReporter.instance.show(it) }
                    } else {
                        ActivityLifecycleTracker.currentActivity?.let { ScreenAdSlotD.instance.show(it) }
                    }
                }
                
                // Shows directly only when AdConfig2 is offline, there is no purchase and isR is
                // false; any other combination launches ActionMediaLoader instead.
                if (adloader.AdConfig2.isOffline() && !app.iap2.IapManager.hasAnyPurchase() && !isR) {
                    run.run()
                } else {
                    val scope = app.speech.SpeechFlags.configLazy.value as CoroutineScope
                    scope.launch {
                        ActionMediaLoader(placementId)
                    }
                }
            }
        } else if (placementId == c_2.o("", "")) {
            if (app.speech.RemoteConfig.isEnabled()) {
                // Dispatches AppStartupAction(16) when RemoteConfig is enabled. Shows the native
                // ad directly when offline with no purchase, and only if the current activity is a
                // BaseAdActivity. In every other case it dispatches AppStartupAction(17).
                AnalyticsTracker.dispatcher?.runOnMainThread(placementId, AppStartupAction(16), false)
            } else if (adloader.AdConfig2.isOffline() && !app.iap2.IapManager.hasAnyPurchase()) {
                (ActivityLifecycleTracker.currentActivity as? BaseAdActivity)?.let { NativeCardAd.show(it, it.getAdContainer(), false) }
            } else {
                AnalyticsTracker.dispatcher?.runOnMainThread(placementId, AppStartupAction(17), false)
            }
        }
    }

    /**
     * Resolves the key in order: the first special key gives a joined device record, and the
     * second gives DeviceInfo.buildParamsJson. A key containing the delimiter is split and each
     * part is resolved. Any other key is looked up alone, and any exception yields an empty
     * string.
     */
    fun buildParams(key: String): String {
        try {
            if (c_2.o("", "") == key) {
                val parts = ArrayList<String>()
                var mContext = AnalyticsTracker.application
                
                // Without an application, parts stays empty and the join returns an empty string.
                if (mContext != null) {
                    // The fields have no names, only positions in the joined string, so inserting
                    // or reordering one shifts every later field.
                    parts.add(if (AnalyticsTracker.propertyStore == null) c_2.o("", "") else true.toString())
                    parts.add(DeviceInfo.isEmulator().toString())
                    
                    var simPresent = false
                    // If the lookup throws, simPresent stays false and the record is still built.
                    try {
                        val tm = mContext.getSystemService(c_2.o("", "")) as TelephonyManager
                        val state = tm.simState
                        // From Android O, a permanently disabled SIM also counts as absent.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                            simPresent = state != TelephonyManager.SIM_STATE_ABSENT &&
                                    state != TelephonyManager.SIM_STATE_UNKNOWN &&
                                    state != TelephonyManager.SIM_STATE_PERM_DISABLED
                        } else {
                            simPresent = state != TelephonyManager.SIM_STATE_ABSENT &&
                                    state != TelephonyManager.SIM_STATE_UNKNOWN
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                    
                    parts.add(simPresent.toString())
                    parts.add(c_2.o("", ""))
                    parts.add(mContext.getResources().getInteger(R.integer.flutter_need_build_time).toString())
                    parts.add(ReferrerStore.detectSource().toString())
                    
                    val simCountry = DeviceInfo.getSimCountry(mContext)
                    // An empty SIM country is replaced by the c_2.o value, so the field is never
                    // blank.
                    parts.add(if (simCountry.isEmpty()) c_2.o("", "") else simCountry)
                    
                    // Config is read only when the property store exists; otherwise null goes to
                    // resolveCountry.
                    val countryCode = if (AnalyticsTracker.propertyStore == null) null else CommonUtils.getConfigStringOr(c_2.o("", ""), "")
                    val countryRes = DeviceInfo.resolveCountry(mContext, countryCode)
                    parts.add(if (countryRes.isEmpty()) c_2.o("", "") else countryRes)
                    
                    val referrerInfo = ReferrerStore.referrer
                    // Only whether a referrer exists is recorded, as one of two c_2.o values; the
                    // referrer text itself is not included.
                    parts.add(if (referrerInfo.length > 0) c_2.o("", "") else c_2.o("", ""))
                    parts.add(c_2.o("", ""))
                }
                return parts.joinToString(c_2.o("", ""))
            }
            
            if (c_2.o("", "") == key) {
                return DeviceInfo.buildParamsJson()
            }
            
            // Several keys joined by a delimiter: resolve each one separately
            if (key.contains(c_2.o("", ""), ignoreCase = false)) {
                // For example, with parts "a" and "b", where "a" has config "1" and "b" has none,
                // the result is "1", then the join delimiter, then AnalyticsTracker.defaultKey.
                val keys = key.split(c_2.o("", ""))
                val mapped = keys.map { k ->
                    var v = if (AnalyticsTracker.propertyStore == null) null else CommonUtils.getConfigStringOr(k, "")
                    if (v == null || v.isEmpty()) {
                        v = AnalyticsTracker.defaultKey
                    }
                    v
                }
                return mapped.joinToString(c_2.o("", ""))
            }
            
            // A missing store or empty value falls back to AnalyticsTracker.defaultKey.
            var v = if (AnalyticsTracker.propertyStore == null) null else CommonUtils.getConfigStringOr(key, "")
            if (v == null || v.isEmpty()) {
                v = AnalyticsTracker.defaultKey
            }
            return v
        } catch (e: Exception) {
            e.printStackTrace()
            return ""
        }
    }

    /**
     * When applyProperties accepts the object, nothing more is done. Otherwise the entries are
     * copied into a Bundle, and the string under the name key becomes the event name. Parse errors
     * are caught and printed.
     */
    fun logFirebaseEvent(jsonStr: String) {
        try {
            var mContext = AnalyticsTracker.application
            if (mContext != null) {
                val o = JSONObject(jsonStr)
                if (!AnalyticsTracker.applyProperties(mContext, o)) {
                    val bundle = Bundle()
                    var eventName: Any = ""
                    val keys = o.keys()
                    while (keys.hasNext()) {
                        val k = keys.next()
                        // JSONObject and JSONArray values match none of the types below and are
                        // dropped.
                        val v = o.opt(k)
                        if (v != null) {
                            if (k == c_2.o("", "") && v is String) {
                                eventName = v
                            } else if (v is String) {
                                bundle.putString(k, v)
                            } else if (v is Int) {
                                bundle.putInt(k, v)
                            } else if (v is Long) {
                                bundle.putLong(k, v)
                            } else if (v is Double) {
                                bundle.putDouble(k, v)
                            } else if (v is Boolean) {
                                bundle.putBoolean(k, v)
                            }
                        }
                    }
                    // No event is sent when the name key is absent, not a string, or empty.
                    if ((eventName as String).length > 0) {
                        FirebaseAnalytics.getInstance(mContext).b(bundle, eventName)
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
