package auth.credential

import android.app.ProgressDialog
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

    /** The sign-in service (the stand-in: no account unless a test sets one). */
    fun getFirebaseAuth(): FirebaseAuth? = FirebaseAuth.getInstance()

    fun isLoggedIn(): Boolean = getFirebaseAuth()?.currentUser != null

    /** The signed-in account's photo, or "" when signed out or it has none. */
    fun getLoginPhotoUrl(): String =
        if (isLoggedIn()) getFirebaseAuth()?.currentUser?.photoUrl?.toString() ?: "" else ""
}
