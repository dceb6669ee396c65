/*
 * Holds global switches and encoders for push registration, and builds the form body sent with the
 * token. syncToken returns the token cached in PushState.dataStore, or fetches one from Firebase
 * and stores it. buildPostData wraps the token and data in JSON, runs the JSON through
 * postDataEncoder and URL-encodes the result. sendIfEnabled runs CancelMessageJob and then
 * SendMessageJob on the IO dispatcher, but only while enabled is true and PushState reports
 * pending changes.
 */
package app.fcm

import android.content.Context
import android.content.pm.PackageManager
import android.util.Log
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.notify.NotificationConfig
import androidx.datastore.preferences.core.edit as t
import app.fcm.PushState.tokenKey as ActionMediaLoader
import com.google.firebase.messaging.FirebaseMessaging
import kotlinx.coroutines.flow.first as i
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import java.io.UnsupportedEncodingException
import java.net.URLEncoder
import java.nio.charset.StandardCharsets
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

object NotificationRule {


    @JvmField
    var enabled = false

    @JvmField
    var token: String = ""
    @JvmField
    var postDataEncoder: ((String) -> String)? = null
    @JvmField
    var fallbackEncoder: ((String) -> String)? = null


    // Returns the stored token if there is one, otherwise asks FCM for a new token.
    @JvmStatic
    suspend fun syncToken (): String? {
        val prefs = PushState.dataStore.data.i()
        val cached = prefs[ActionMediaLoader] ?: ""
        if (cached.isNotEmpty()) return cached
        // The Task callback resumes the coroutine with the token, or with null when the task
        // failed, so a Firebase failure returns null instead of throwing.
        val fcmToken = suspendCoroutine<String?> { continuation ->
            FirebaseMessaging.getInstance().token.addOnCompleteListener { task ->
                continuation.resume(if (task.isSuccessful) task.result else null)
            }
        }
        if (fcmToken.isNullOrEmpty()) return null
        // Storing the token under the same key makes the next call return at the cached check,
        // without contacting Firebase.
        PushState.dataStore.t { settings -> settings [ ActionMediaLoader ] = fcmToken }
        return fcmToken
    }


    @JvmStatic
    @Throws(UnsupportedEncodingException::class, JSONException::class)
    fun buildPostData ( context: Context, token: String, data: String ): String {
        val jsonObject = JSONObject()
        jsonObject.put ("token", token)
        // JSONArray throws JSONException unless data is JSON array text such as "[1,2]", and that
        // exception propagates to the caller.
        jsonObject.put ("data", JSONArray ( data ))
        val dataJson = jsonObject.toString()
        if (NotificationConfig.debug) {
            Log.d("NotificationRule", "getPostData dataJson:$dataJson")
        }
        val encoder = postDataEncoder
        // When no postDataEncoder is set, the data field is sent as an empty string.
        val encodedPayload = encoder?.invoke(dataJson) ?: ""
        val encodedBody = URLEncoder.encode(
            encodedPayload,
            StandardCharsets.UTF_8.toString()
        )
        val builder = StringBuilder()
        builder.append ("pkg=")
        builder.append (context.packageName)
        // The result looks like pkg=com.example&modetype=1&version=2.0&data=<url-encoded payload>;
        // a missing versionName leaves version empty.
        builder.append ("&modetype=1&version=")
        var appVersion = ""
        try {
            appVersion =
                ( context.applicationContext ?: context )
                    .packageManager.getPackageInfo( context.packageName, 0 ).versionName ?: ""
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
        }
        builder.append (appVersion)
        builder.append ("&data=")
        builder.append (encodedBody)
        return builder.toString()
    }


    suspend fun sendIfEnabled() {
        if (!enabled) return
        val hasPendingChanges = PushState.hasPendingChanges()
        if (!hasPendingChanges) return
        if (enabled)
            withContext(Dispatchers.IO) {
                CancelMessageJob.run()
            }
        // enabled is read again here, so clearing it while CancelMessageJob runs stops
        // SendMessageJob from running.
        if (!enabled) return
        withContext(Dispatchers.IO) {
            SendMessageJob.run()
        }
    }

}
