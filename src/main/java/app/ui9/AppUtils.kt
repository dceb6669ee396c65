package app.ui9

import android.content.Context
import android.telephony.TelephonyManager
import java.lang.reflect.InvocationHandler
import java.lang.reflect.Proxy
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

    /**
     * [handler] seen through the interface [type] (how the WebView's support-library objects reach the app: each call
     * on the proxy goes to the handler); null stays null.
     */
    @JvmStatic
    fun cast(type: Class<*>, handler: InvocationHandler?): Any? =
        handler?.let { Proxy.newProxyInstance(type.classLoader, arrayOf(type), it) }
}
