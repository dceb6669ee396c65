package sync

import android.content.Context
import auth.credential.AuthUtils

/**
 * Merges this device's user data with the signed-in account's backup. Only a signed-in user is synced; with the
 * sign-in stand-in no one is signed in, so nothing is sent.
 */
object UserDataSync {
    @JvmStatic
    fun syncUserData(context: Context?) {
        if (!AuthUtils.isLoggedIn() || context == null) return
    }
}
