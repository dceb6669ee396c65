// Stands in for InMobi's unified-id service (not served, not in this build): the app's runnables push a user's data
// (a) and ask for the ids (b); nothing is sent anywhere here and no ids are answered.
package com.inmobi.unifiedId

class InMobiUnifiedIdService {
    companion object {
        @JvmStatic
        fun a(model: InMobiUserDataModel) {
        }

        @JvmStatic
        fun b(callback: InMobiUnifiedIdInterface) {
        }
    }
}
