/*
 * Routes a two-string callback to the action chosen by `operation`. 0 logs an analytics event. 1
 * runs a non-forced purchase check, with key as the product id and value as the token, and returns
 * its Boolean. Any other code stores the pair.
 */
package app.reminder2

import android.app.Application
import app.prefs.PreferenceStore
import app.workout7.AppUtilities

class SettingsDispatcher(private val application: Application, private val operation: Int) :
    Function2<String, String, Any> {
    override fun invoke(key: String, value: String): Any {
        return when (operation) {
            0 -> {
                AppUtilities.logEventToAnalytics(application, key, value)
                Unit
            }
            1 -> PurchaseVerifier.verifyPurchase(application, key, value, false)
            else -> {
                PreferenceStore.putString(application, key, value)
                Unit
            }
        }
    }
}
