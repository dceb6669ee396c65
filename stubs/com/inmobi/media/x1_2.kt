// Stands in for an InMobi SDK internal (not served, not in this build): an ad cache's deferred step.
// No ad is ever loaded here, so the hook the app's runnable calls does nothing.
package com.inmobi.media

class x1_2 {
    companion object {
        @JvmStatic
        fun a(cache: x1_2) {
        }
    }
}
