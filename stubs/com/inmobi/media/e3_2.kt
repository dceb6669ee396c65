// Stands in for an InMobi SDK internal (not served, not in this build): an ad unit's deferred step.
// No ad is ever loaded here, so the hook the app's runnable calls does nothing.
package com.inmobi.media

class e3_2 {
    companion object {
        @JvmStatic
        fun a(unit: e3_2) {
        }
    }
}
