package app.speech

import app.events.AnalyticsTracker
import app.reminder.AppStartupAction

/**
 * An interstitial placement shown by the Flutter side (the remote-config path of AnalyticsBridge.sendEvent),
 * as the native placement's remote-config path does: the channel is asked to run [placementId].
 */
class PlacementLoader(placementId: String) {
    init {
        AnalyticsTracker.dispatcher?.runOnMainThread(placementId, AppStartupAction(16), false)
    }
}
