// Stands in for an InMobi SDK internal (not in this build): the Open Measurement tracker that
// app.dialog2.ConfigPostRunnable kind 0 posts an event to. No ad is loaded here: a no-op.
package com.inmobi.media

import com.inmobi.commons.core.configs.AdConfig

class ia_2 {
    companion object {
        @JvmStatic fun a(config: AdConfig.OmidConfig, event: Int, session: N9, value: Int) {}
    }
}
