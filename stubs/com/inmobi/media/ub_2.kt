// Stands in for an InMobi SDK internal (not in this build) that lays out an ad's items: no ad is ever loaded here,
// so there is nothing to lay out and both hooks do nothing.
package com.inmobi.media

class ub_2 {
    companion object {
        @JvmStatic
        fun a(state: Any?, items: List<Any>) {
        }

        @JvmStatic
        fun b(state: Any?, items: List<Any>) {
        }
    }
}
