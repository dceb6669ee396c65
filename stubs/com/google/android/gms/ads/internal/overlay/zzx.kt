// Stand-in for Play services ads' internal overlay event task (not served): hands one overlay event (name, values)
// to the overlay state. No ad SDK listens here, so the event is only kept on the overlay.
package com.google.android.gms.ads.internal.overlay

class zzx(private val overlay: zzz, private val name: String, private val values: Map<String, String>) : Runnable {
    override fun run() {
        synchronized(overlay.events) { overlay.events.add(name to values) }
    }
}
