package settings

import datastore.PrefsBase
import prefs.intPref

/** App-wide counters: the version code last seen and the purchase-check retry limit and time. */
object PreferenceStore : PrefsBase() {
    val lastVersionCode by intPref("", 0)

    var limit by intKey("", 0)

    var timeout by longKey("", 0L)
}
