// Stands in for an InMobi SDK internal (not in this build): an ad view's click handler, which
// app.dialog2.TriggerClickListener kind 0 calls with its click target (d8_2). No ad is loaded here: a no-op.
package com.inmobi.media

import android.view.View

class D8 {
    companion object {
        @JvmStatic fun a(handler: D8, target: d8_2, view: View?) {}
    }
}
