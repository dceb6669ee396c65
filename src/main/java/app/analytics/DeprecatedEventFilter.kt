/*
 * Keeps a set of deprecated event names and a list of per-event deprecated-parameter configs, both
 * built from a JSON rules string read from app settings. loadDeprecatedEvents parses that string
 * and fills the set and the list. filterDeprecatedEvents then removes matching events in place
 * from a caller's list, but only while enabled is true. Both methods return early when CrashGuard
 * reports a crash state, and they pass other throwables to CrashGuard.handle.
 */
package app.analytics

import com.facebook.FacebookSdk
import com.facebook.appevents.f_2
import com.facebook.internal.a0_2
import com.facebook.internal.r
import org.json.JSONArray
import org.json.JSONObject
import shield.CrashGuard

object DeprecatedEventFilter {

    @JvmField
    val deprecatedEventConfigs: ArrayList<DeprecatedEventConfig>
    @JvmField
    val deprecatedEvents: HashSet<String>
    @JvmField
    var enabled = false
    @JvmStatic
    fun filterDeprecatedEvents(events: ArrayList<f_2>){
        if (CrashGuard.isCrashing(DeprecatedEventFilter::class.java)) {
            return
        }
        try {

            if (!enabled) {
                return
            }
            val itr: MutableIterator<f_2> = events.iterator()
            while (itr.hasNext()) {
                val e = itr.next()
                // Only the event's e value is compared against the set, so matching is exact and
                // case-sensitive on that string.
                if (deprecatedEvents.contains(e.e)) {
                    // Removing through the iterator lets the list shrink during the loop without a
                    // ConcurrentModificationException.
                    itr.remove()
                }
            }
        } catch (e: Throwable) {
            CrashGuard.handle(DeprecatedEventFilter::class.java, e)
        }
    }

    init {
        enabled = false
        deprecatedEvents = HashSet()
        deprecatedEventConfigs = ArrayList()
    }

    @Synchronized
    fun loadDeprecatedEvents() {

        if (CrashGuard.isCrashing(this)) {
            return

        }
        try {
            // When this returns null, the load ends and the existing set and configs stay as they
            // are.
            val appSettings = r.k(FacebookSdk.b(), false)
                ?: return
            val rulesFromServer = appSettings.k
            // A null or empty rules string returns before the clear below, so the existing configs
            // are kept.
            if (rulesFromServer == null || rulesFromServer.isEmpty()) {
                return
            }
            // A malformed string throws here, before the clear, and the Exception catch swallows
            // it, so the old configs survive.
            val dataStructure = JSONObject(rulesFromServer)
            deprecatedEventConfigs.clear()
            // The sequence only adapts the keys iterator for forEach; each top-level key is used
            // as an event name.
            sequence<String> {
                val iterator = dataStructure.keys()

                while (iterator.hasNext())
                    yield(iterator.next())
            }.forEach { event ->
                val capName = dataStructure.getJSONObject(event)
                if (capName != null) {
                    // For example,
                    // {"a":{"is_deprecated_event":true},"b":{"deprecated_param":["x"]}} adds "a"
                    // to the set and a config for "b" with params ["x"]; a missing flag reads as
                    // false.
                    if (capName.optBoolean("is_deprecated_event")) {
                        deprecatedEvents.add(event)
                    } else {
                        val jsonArray: JSONArray? = capName.optJSONArray("deprecated_param")
                        val events = ArrayList<String>()
                        val config = DeprecatedEventConfig()
                        config.eventName = event
                        config.deprecateParams = events
                        // Without a deprecated_param array, the config keeps the empty list set
                        // just above.
                        if (null != jsonArray) {
                            val eventList: List<String> = a0_2.e(jsonArray)
                            config.deprecateParams = eventList

                        }
                        deprecatedEventConfigs.add(config)

                    }
                }
            }

        } catch (ignored: Exception) {

        } catch (t: Throwable) {
            CrashGuard.handle(this, t)
        }
    }
}
