package app.ui9

import android.content.Context
import android.telephony.TelephonyManager
import java.util.Locale

/** The user's country for purchase reports and user groups. */
object AppUtils {
    /** Country of the SIM, else of the mobile network, else of the device's locale (ISO code, may be ""). */
    @JvmStatic
    fun detectCountryCode(context: Context): String {
        val tm = context.getSystemService(Context.TELEPHONY_SERVICE) as? TelephonyManager
        val sim = tm?.simCountryIso.orEmpty()
        if (sim.isNotEmpty()) return sim
        val network = tm?.networkCountryIso.orEmpty()
        if (network.isNotEmpty()) return network
        return Locale.getDefault().country
    }
}
