package app.speech

import app.events.AnalyticsTracker
import app.reminder.AppStartupAction

/**
 * An interstitial placement that the app does not show itself (ads off, a purchase, or the excluded region):
 * the Flutter side is told of [placementId], as AnalyticsBridge.sendEvent does for the native placement.
 */
class ActionMediaLoader(placementId: String) {
    init {
        AnalyticsTracker.dispatcher?.runOnMainThread(placementId, AppStartupAction(17), false)
    }
}
