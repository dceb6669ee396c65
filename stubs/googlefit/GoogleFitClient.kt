// Stands in for the app's Google Fit client (Google Play services fitness and sign-in are not served here): never connected.
package googlefit

import android.app.Activity
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

/** Connects the app to Google Fit. Here Google Fit can't be reached, so it always answers "not connected". */
class GoogleFitClient(val activity: Activity) {

    /** Asks to connect: Google Fit is not there, so the attempt fails (its callers catch it) and stays not connected. */
    fun connect() {
        throw IllegalStateException("Google Fit is not available")
    }

    /** Already not connected: nothing changes (the state is not posted again). */
    fun disconnect() {
        if (state.value != false) state.postValue(false)
    }

    /** The answer of Google's sign-in screen, which never opens here: still not connected. */
    fun handleActivityResult(requestCode: Int, resultCode: Int) {
        disconnect()
    }

    companion object {
        private val state = MutableLiveData(false)

        /** Whether Google Fit is connected: always false. */
        @JvmStatic
        val connectionState: LiveData<Boolean> get() = state
    }
}
