package login

import android.util.Log
import com.google.firebase.auth.FirebaseAuth

/** The Google sign-in's log and its Firebase Auth instance. */
object LoginSupport {
    private const val TAG = "Login"

    @JvmStatic
    fun log(message: String) {
        Log.d(TAG, message)
    }

    /** Firebase Auth, or null when it can't be had. */
    @JvmStatic
    fun auth(): FirebaseAuth? = try {
        FirebaseAuth.getInstance()
    } catch (e: Exception) {
        log("FirebaseAuth.getInstance() error (" + e.message + ")")
        null
    }
}
