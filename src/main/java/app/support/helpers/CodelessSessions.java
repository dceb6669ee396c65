package app.support.helpers;

import com.facebook.appevents.codeless.CodelessManager;

/**
 * The Facebook SDK's codeless device session id (one per app run), which the app-indexing request of
 * {@link CommonUtils#sendAppIndexingRequest} carries: the SDK's own value, internal to its Kotlin module, so read here.
 */
public final class CodelessSessions {
    private CodelessSessions() {
    }

    public static String currentDeviceSessionId() {
        return CodelessManager.getCurrentDeviceSessionID$facebook_core_release();
    }
}
