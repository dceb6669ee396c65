/*
 * Keeps sign-in and sync bookkeeping in the "login_sp" shared preferences, reached through a
 * context supplied once by ScopeProvider.defaultScope. Sync status is stored as a small JSON
 * object with status and time fields. Its key joins the prefix with AuthUtils.userId, so a read
 * only sees a write made while the same user id was set. The store also creates and saves a random
 * hex tag id, and it records the last sync time and the remote generation string.
 */
package auth.credential

import android.content.Context
import android.content.SharedPreferences
import androidx.core.lg.sync.SyncStatus
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.util.Random
import org.json.JSONObject

object SyncStatusStore {

    private const val SYNC_STATUS: String = "sync_status_"

    private const val LAST_SYNC_COMPLETED_TIME: String = "last_sync_completed_time"

    /**
     * The first access runs ScopeProvider.defaultScope, whose kind 1 returns the application
     * context, and later accesses reuse that value.
     */
    val contextHolder: Lazy<Any> = lazy(ScopeProvider.defaultScope)

    /**
     * The preferences are looked up again on each access, and mode 0 is Context.MODE_PRIVATE.
     */
    val preferences: SharedPreferences
        get() = (contextHolder.value as Context).getSharedPreferences("login_sp", 0)

    fun getSyncStatus(): SyncStatus {
        // When userId is null the key is the bare prefix, so status without a user is stored apart
        // from per-user status.
        val string = preferences.getString(SYNC_STATUS + (AuthUtils.userId ?: ""), "")
        // A missing, empty or unparsable value yields a default SyncStatus(), and absent fields
        // become 0 through optInt and optLong.
        if (string != null && string.length != 0) {
            val status: SyncStatus = try {
                val syncStatusObj = JSONObject(string)
                val optInt = syncStatusObj.optInt("status")
                val optLong = syncStatusObj.optLong("time")
                SyncStatus(optInt, optLong)
            } catch (e: Exception) {
                e.printStackTrace()
                SyncStatus()
            }
            return status
        }
        return SyncStatus()
    }

    // Builds an MD5 hex id from a random number and the current time and stores it.
    fun generateTagId(): String {
        val r = Random()
        // The source is a random number from 0 to 99999, then "@", then the epoch milliseconds,
        // for example "4217@" followed by the time.
        val source =
            java.lang.Integer.valueOf(r.nextInt(100000)).toString() + "@" + System.currentTimeMillis()
        // If MD5 is unavailable, this empty string is what gets stored and returned.
        var hash = ""
        try {
            val md = MessageDigest.getInstance("MD5")
            md.update(source.toByteArray(), 0, source.toByteArray().size)
            val bytes = md.digest()
            if (bytes != null) {
                val hex = StringBuffer(bytes.size * 2)
                for (i in bytes.indices) {
                    // Each byte gives two hex digits, high nibble first. The mask of 0xF drops
                    // sign extension, so byte -1 (0xFF) gives "ff" and a 16-byte digest gives 32
                    // characters.
                    val digit1 = "0123456789abcdef"[(java.lang.Byte.valueOf(bytes[i])
                        .toInt() shr 4) and 0xF]
                    hex.append(digit1)
                    val digit2 = "0123456789abcdef"[java.lang.Byte.valueOf(bytes[i])
                        .toInt() and 0xF]
                    hex.append(digit2)
                }
                hash = hex.toString()
            }
        } catch (e: NoSuchAlgorithmException) {
            e.printStackTrace()
        }
        preferences.edit().putString("tag_id", hash).apply()
        return hash
    }

    fun setLastSyncCompletedTime(time: Long) {
        // commit writes synchronously and blocks the caller, unlike the apply used by the tag id
        // and remote generation setters.
        preferences.edit().putLong(LAST_SYNC_COMPLETED_TIME, time).commit()
    }

    fun setSyncRemoteGeneration(value: String) {
        preferences.edit().putString("sync_remote_generation", value).apply()
    }

    fun setSyncStatus(value: SyncStatus) {
        try {
            val syncStatusObj = JSONObject()
            syncStatusObj.put("status", value.status)
            syncStatusObj.put("time", value.time)
            val s = syncStatusObj.toString()
            // JSON errors are only printed, so a failed save leaves the previous stored status in
            // place.
            preferences.edit().putString(SYNC_STATUS + (AuthUtils.userId ?: ""), s).commit()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

}
