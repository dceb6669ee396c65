/*
 * Keeps an in-memory list of screen impressions and pushes string user properties to Firebase
 * Analytics. The companion object holds state shared across the app: the single tracker instance,
 * a cache of property values already set, the registeredTypes map read by AppActionHandler, and
 * the EventDispatcher whose main-thread handler postTypedEvent posts to. Properties flow from
 * applyProperties, which reads a JSON object, into setUserProperty, which caches each pair and
 * then forwards it. postTypedEvent does nothing until dispatcher has been assigned.
 */
package app.events

import android.app.Application
import android.content.Context
import android.os.Bundle
import android.util.Log
import bytes.ByteStrings
import com.appsflyer.internal.b_2
import com.bumptech.glide.c_2
import com.google.firebase.analytics.FirebaseAnalytics
import org.json.JSONObject
import sink.EventSink

class AnalyticsTracker {
    /** Screen names whose page impression was logged, in order (kept in memory like the analytics stand-in). */
    val screenImpressions = ArrayList<String>()

    /** Logs a page's impression when it is created anew (not when restored), then runs [onLogged]. */
    fun addScreenNameImpression(name: String, onLogged: () -> Unit, restored: Boolean) {
        if (!restored) {
            screenImpressions.add(name)
            onLogged()
        }
    }

    /** Logs a page's impression when it is shown (resumed), then runs [onLogged]. */
    fun tryDispatch(name: String, onLogged: () -> Unit) {
        screenImpressions.add(name)
        onLogged()
    }

    fun pageCreated(name: String, onLogged: () -> Unit, restored: Boolean) = addScreenNameImpression(name, onLogged, restored)

    fun pageResumed(name: String, onLogged: () -> Unit) = tryDispatch(name, onLogged)

    companion object {
        /** The tracker the screens log their page impressions to. */
        val delegate: AnalyticsTracker?
            get() = instance

        @JvmField
        val instance = AnalyticsTracker()
        // Last value written per key by setUserProperty, in insertion order; it is written before
        // the Firebase call, so it keeps the new value even when that call throws.
        val propertyValues = LinkedHashMap<String, String>()
        val registeredTypes = LinkedHashMap<String, Any>()
        @JvmField
        var dispatcher: EventDispatcher? = null
        var eventSink: EventSink? = null
        var application: Application? = null
        var propertyStore: ByteStrings? = null

        // Copies only String, Int, Long, Double and Boolean values; any other type or a null value
        // is dropped, so a bundle with a="x" and b=2.5f yields {"a":"x"}.
        fun bundleToJson(bundle: Bundle): String {
            val jSONObject = JSONObject()
            for (key in bundle.keySet()) {
                val obj = bundle.get(key)
                if (obj is String) {
                    jSONObject.put(key, obj)
                } else if (obj is Int) {
                    jSONObject.put(key, obj)
                } else if (obj is Long) {
                    jSONObject.put(key, obj)
                } else if (obj is Double) {
                    jSONObject.put(key, obj)
                } else if (obj is Boolean) {
                    jSONObject.put(key, obj)
                }
            }
            return jSONObject.toString()
        }

        val defaultKey = c_2.o("", "")

        fun postTypedEvent(type: String, string: String) {
            // Read once into a local so the null check and the post use the same dispatcher even
            // if the shared field changes in between.
            val dispatcher = dispatcher
            if (dispatcher != null) {
                try {
                    // The b_2 is posted as a Runnable to the dispatcher's main-looper handler;
                    // failures while building or posting it are printed and swallowed.
                    dispatcher.handler.post(b_2(dispatcher, type, string, 23))
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }

        fun setUserProperty(context: Context, key: String, value: String) {
            try {
                val decodedKey = c_2.o("", "")
                // A call with one particular key is ignored when that key already holds one
                // particular value, so that stored value is not overwritten through this method.
                if (key == decodedKey && propertyValues.containsKey(decodedKey) && propertyValues.get(
                        decodedKey
                    ) == c_2.o("", "")
                ) {
                    return
                }
                propertyValues.put(key, value)
                FirebaseAnalytics.getInstance(context).a.zzb(key, value)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        fun applyProperties(application: Application, jSONObject: JSONObject): Boolean {
            var z = false
            try {
                val decodeString = c_2.o("", "")
                // The flag entry gates everything: when it is missing or false nothing is applied
                // and false is returned.
                z = jSONObject.optBoolean(decodeString)
                if (z) {
                    val keys = jSONObject.keys()
                    while (keys.hasNext()) {
                        val next = keys.next() as String
                        // Every other key with a String value is applied and non-string values are
                        // skipped; with the flag entry true plus "x":"1" and "n":5, only x=1 is
                        // set and true is returned.
                        if (next != decodeString) {
                            val opt = jSONObject.opt(next)
                            if (opt != null && (opt is String)) {
                                val str = opt
                                setUserProperty(application, next, str)
                                // Each applied pair is also logged as key=value while
                                // propertyStore is unset.
                                if (propertyStore == null) {
                                    Log.e(
                                        c_2.o("", ""),
                                        String.format("%s=%s", next, opt)
                                    )
                                }
                            }
                        }
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
                // An exception makes the result false even if some properties were already set
                // before it.
                z = false
            }
            return z
        }
    }
}
