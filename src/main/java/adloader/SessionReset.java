/*
 * Clears the consent manager's status, payload and timestamp plus the static cached consent, and
 * marks no ad as showing.
 */
package adloader;

import consent.ConsentManager;

public final class SessionReset {
    public static void reset() {
        ConsentManager instance = ConsentManager.getInstance();
        instance.consentStatus = null;
        instance.consentPayload = null;
        instance.consentTimestamp = null;
        ConsentManager.cachedConsent = null;
        AdDisplayHelper.isAdShowing = false;
    }
}
