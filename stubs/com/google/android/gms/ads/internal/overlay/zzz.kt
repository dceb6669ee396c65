// Stand-in for Play services ads' internal overlay state (not served): a the overlay's session id, b its pending
// request, e whether it is open. No ad overlay ever opens here.
package com.google.android.gms.ads.internal.overlay

class zzz {
    @JvmField
    var a: String? = null

    @JvmField
    var b: Any? = null

    @JvmField
    var e: Boolean = false

    /** The overlay events handed on (name and its values), oldest first. */
    @JvmField
    val events = ArrayList<Pair<String, Map<String, String>>>()
}
