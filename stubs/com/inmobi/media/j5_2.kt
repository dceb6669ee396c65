// Stands in for an InMobi SDK internal (not served, not in this build): the ad container's deferred step.
// No ad is ever loaded here, so the hook the app's runnable calls does nothing.
package com.inmobi.media

class j5_2 {
    companion object {
        @JvmStatic
        fun a(container: Y3) {
        }
    }
}
