// Stands in for an InMobi SDK internal (not served, not in this build): an ad timer's deferred tick.
// No ad is ever loaded here, so the hook the app's runnable calls does nothing.
package com.inmobi.media

class ic_2 {
    companion object {
        @JvmStatic
        fun a(timer: ic_2) {
        }
    }
}
