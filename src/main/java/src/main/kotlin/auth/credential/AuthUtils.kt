/*
 * Holds shared authentication state used by the credential flow: a progress dialog, a credential
 * helper, a pending request and a logger. The user id comes from the signed-in Firebase user when
 * there is one, and from the stored "firebase_user_id" preference otherwise. That id scopes every
 * per-user cache path under cacheDir/user_data/<id> and is read again on each call, so paths
 * follow whoever is signed in at that moment. The file helpers create missing directories and
 * empty files before returning them. getFirebaseAuth turns a failing FirebaseAuth.getInstance()
 * into null after recording the error.
 */
package auth.credential

import android.app.ProgressDialog
import android.content.Context
import app.helper.AppHelper
import app.zallavio.support.TaggedHolder
import com.google.firebase.auth.FirebaseAuth
import common.AppContextHolder
import java.io.File
import java.io.IOException
import km.d_2
import logging.AppLogger

object AuthUtils {

    val logger = AppLogger(1)

    var progressDialog: ProgressDialog? = null

    var credentialHelper: TaggedHolder? = null

    var pendingCredentialRequest: AppHelper? = null

    fun logError(message: String) {
    }

    /**
     * Any exception is wrapped in AuthInitException, printed and recorded through AppLogger.
     * Errors while recording are only printed, so callers get null instead of a thrown exception.
     */
    fun getFirebaseAuth(): FirebaseAuth? {
        try {
            return FirebaseAuth.getInstance()
        } catch (e: Exception) {
            val self = AuthInitException(
                "FirebaseAuth.getInstance() error (" + e.message + ")",
                e
            )
            self.printStackTrace()
            try {
                AppContextHolder.getContext()
                AppLogger.getInstance().recordException(self)
            } catch (error: Exception) {
                error.printStackTrace()
            }
            return null
        }
    }

    /**
     * mkdirs builds the whole user path, while mkdir for the subfolder relies on that parent
     * existing. For example, "remote_data_files" gives cacheDir/user_data/<id>/remote_data_files.
     */
    fun getUserDataDir(context: Context, subfolder: String): File {
        var userDataDir =
            File(context.cacheDir.absolutePath + "/user_data/" + getUserId())
        if (!userDataDir.exists()) {
            userDataDir.mkdirs()
        }
        userDataDir = File(userDataDir, subfolder)
        if (!userDataDir.exists()) {
            userDataDir.mkdir()
        }
        return userDataDir
    }

    @Throws(IOException::class)
    fun getUserDataFile(context: Context, filename: String): File {
        var baseDir =
            File(context.cacheDir.absolutePath + "/user_data/" + getUserId())
        if (!baseDir.exists()) {
            baseDir.mkdirs()
        }
        val file = File(baseDir, filename)
        if (!file.exists()) {
            file.createNewFile()
        }
        return file
    }

    @Throws(IOException::class)
    fun getMergedDataFile(context: Context, filename: String): File {
        val dir = getUserDataDir(context, "merged_data_files").absoluteFile
        val file = File(dir, filename)
        if (!file.exists()) {
            file.createNewFile()
        }
        return file
    }

    fun getLoginPhotoUrl(): String {
        // Returns an empty string when no Firebase user is signed in, even if a photo URL is still
        // stored.
        val result = if (isLoggedIn()) {
            val prefs = SyncStatusStore.preferences
            prefs.getString("login_user_photo_url", "") ?: ""
        } else {
            ""
        }
        return result
    }

    fun getRemoteDataDir(context: Context): File {
        return getUserDataDir(context, "remote_data_files")
    }

    fun getRemoteBackupPath(): String {
        // These are relative paths with no base directory attached, built from the user id at the
        // moment of the call.
        return "user_data/" + getUserId() + "/remote_backup.json"
    }

    fun getUserDataZipPath(): String {
        return "user_data/" + getUserId() + "/user_data.zip"
    }

    @Throws(IOException::class)
    fun getRemoteDataFile(context: Context, filename: String): File {
        val dir = getRemoteDataDir(context).absoluteFile
        val file = File(dir, filename)
        if (!file.exists()) {
            file.createNewFile()
        }
        return file
    }

    // Prefers the signed-in Firebase user's id and falls back to the stored one.
    fun getUserId(): String {
        // With no FirebaseAuth instance or no signed-in user, the stored preference is used, and
        // an absent preference becomes an empty string.
        val user = getFirebaseAuth()?.f
        val id: String? = if (user != null) (user as d_2).b.a else null
        return id ?: SyncStatusStore.preferences
            .getString("firebase_user_id", "") ?: ""
    }

    fun isLoggedIn(): Boolean {
        // Uses the same check that getUserId relies on, so the two agree on whether a Firebase
        // user is present.
        return getFirebaseAuth()?.f != null
    }

}
