package app.iap2

import app.referrer.referrerEndJob
import appcontext.AppContextHolder
import com.android.installreferrer.api.InstallReferrerClient
import com.android.installreferrer.api.InstallReferrerStateListener
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * The listener the premium gate starts the install-referrer connection with (`MultiCallbackAdapter(client, manager)`
 * while that grab-bag is out of the build): once the connection answers, the referrer's end job runs (OK: read and
 * store the referrer; any other answer: only close the connection).
 */
class ReferrerStartListener(private val client: InstallReferrerClient, val manager: IapManager) : InstallReferrerStateListener {
    override fun onInstallReferrerSetupFinished(responseCode: Int) {
        CoroutineScope(Dispatchers.Default).launch {
            referrerEndJob(responseCode, client, AppContextHolder.getContext())
        }
    }

    override fun onInstallReferrerServiceDisconnected() {
    }
}
