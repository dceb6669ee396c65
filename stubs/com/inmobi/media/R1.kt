// Stands in for an InMobi SDK internal (not in this build): an ad component told an int value on the main thread
// (app.ui2.ActionRunnable kind 7). No ad is loaded here: a no-op.
package com.inmobi.media

class R1 {
    companion object {
        @JvmStatic fun x(component: R1?, value: Int) {}
    }
}
