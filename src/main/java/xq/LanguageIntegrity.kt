package xq

import checks.RuntimeChecks
import android.content.Context
import kotlin.random.Random

/** Signature check: reads the app's signing signature, which callers compare with the expected value. */
object LanguageIntegrity {

    @JvmField
    val random: Random = Random(System.currentTimeMillis())

    /** The first signing signature of this package as hex characters. */
    @JvmStatic
    fun fingerprint(context: Context): String = RuntimeChecks.signingSignature(context)

    /** Halts the JVM, as app.integrity.AppIntegrity.haltJvm does. */
    @JvmStatic
    fun fail(): Nothing = RuntimeChecks.halt()
}
