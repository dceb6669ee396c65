package auth.credential

import android.app.ProgressDialog
import android.content.Context
import java.io.File
import app.log2.AnalyticsEvents
import com.google.firebase.auth.FirebaseAuth

/** The signed-in account. Sign-in is not available here (its SDK isn't served), so no one is signed in. */
object AuthUtils {
    @JvmStatic
    val userId: String?
        get() = getFirebaseAuth()?.currentUser?.uid

    /** Where the sign-in steps are noted. */
    val logger: Any = AnalyticsEvents.instance

    /** The progress shown while a sign-in runs. */
    var progressDialog: ProgressDialog? = null

    /** The sign-in in progress, if any. */
    var credentialHelper: CredentialLogin? = null

    /** Run when a sign-in that was asked for ends. */
    var pendingCredentialRequest: (() -> Unit)? = null

    /** Notes a credential manager failure in the log. */
    fun logError(message: String) {
        android.util.Log.w("AuthUtils", message)
    }

    /** The sign-in service (the stand-in: no account unless a test sets one). */
    fun getFirebaseAuth(): FirebaseAuth? = FirebaseAuth.getInstance()

    fun isLoggedIn(): Boolean = getFirebaseAuth()?.currentUser != null

    /** The signed-in account's photo, or "" when signed out or it has none. */
    fun getLoginPhotoUrl(): String =
        if (isLoggedIn()) getFirebaseAuth()?.currentUser?.photoUrl?.toString() ?: "" else ""

    // The account's files: the same paths as the first commit's AuthUtils (out of the build), by the account's id.
    /** cacheDir/user_data/<user id>/<subfolder>, made if missing. */
    fun getUserDataDir(context: Context, subfolder: String): File {
        var userDataDir = File(context.cacheDir.absolutePath + "/user_data/" + (userId ?: ""))
        if (!userDataDir.exists()) userDataDir.mkdirs()
        userDataDir = File(userDataDir, subfolder)
        if (!userDataDir.exists()) userDataDir.mkdir()
        return userDataDir
    }

    /** A file in the user's folder, made empty if missing. */
    fun getUserDataFile(context: Context, filename: String): File {
        val baseDir = File(context.cacheDir.absolutePath + "/user_data/" + (userId ?: ""))
        if (!baseDir.exists()) baseDir.mkdirs()
        val file = File(baseDir, filename)
        if (!file.exists()) file.createNewFile()
        return file
    }

    fun getMergedDataFile(context: Context, filename: String): File {
        val file = File(getUserDataDir(context, "merged_data_files").absoluteFile, filename)
        if (!file.exists()) file.createNewFile()
        return file
    }

    fun getRemoteDataDir(context: Context): File = getUserDataDir(context, "remote_data_files")

    /** The account's local data files (cacheDir/user_data/<user id>/local_data_files). */
    fun getLocalDataDir(context: Context): File = getUserDataDir(context, "local_data_files")

    fun getRemoteDataFile(context: Context, filename: String): File {
        val file = File(getRemoteDataDir(context).absoluteFile, filename)
        if (!file.exists()) file.createNewFile()
        return file
    }

    /** The account's backups in the cloud store (relative paths). */
    fun getRemoteBackupPath(): String = "user_data/" + (userId ?: "") + "/remote_backup.json"

    fun getUserDataZipPath(): String = "user_data/" + (userId ?: "") + "/user_data.zip"
}
