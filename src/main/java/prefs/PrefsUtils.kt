package prefs

import android.content.Context
import android.content.SharedPreferences
import billing.BillingStore

/** The billing preferences (one-time billing flags live beside the stored purchases). */
object PrefsUtils {
    @JvmStatic
    fun getPreferences(context: Context?): SharedPreferences = BillingStore.getPrefs()
}
