// Stands in for an InMobi SDK internal (not in this build): an ad component told an int value on the main thread
// (app.ui2.ActionRunnable kind 8). No ad is loaded here: a no-op.
package com.inmobi.media

class m6_2 {
    companion object {
        @JvmStatic fun a(component: m6_2?, value: Int) {}
    }
}
