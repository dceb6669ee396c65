package sync

import android.content.Context
import auth.credential.AuthUtils

/**
 * Merges this device's user data with the signed-in account's backup. Only a signed-in user is synced (the sign-in
 * stand-in has no one unless a test sets an account); the sync is app.sync.SyncUserData's.
 */
object UserDataSync {
    @JvmStatic
    fun syncUserData(context: Context?) {
        if (!AuthUtils.isLoggedIn() || context == null) return
        app.sync.SyncUserData.startSync(context)
    }
}
