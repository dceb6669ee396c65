package app.signature

import android.content.Context
import android.content.pm.PackageManager
import kotlin.random.Random
import kotlin.system.exitProcess

/** Signature check: reads the app's signing signature, which callers compare with the expected value. */
object SignatureGuard {

    @JvmField
    val random: Random = Random(System.currentTimeMillis())

    /** The first signing signature of this package as hex characters. */
    @JvmStatic
    @Suppress("DEPRECATION")
    fun readSignature(context: Context): String {
        val info = context.packageManager.getPackageInfo(context.packageName, PackageManager.GET_SIGNATURES)
        return info.signatures!![0].toCharsString()
    }

    /** Halts the JVM, as app.integrity.AppIntegrity.haltJvm does. */
    @JvmStatic
    fun haltJvm(): Nothing = exitProcess(0)
}
