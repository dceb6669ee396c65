package detailsguard

import android.content.Context
import checks.RuntimeChecks
import kotlin.random.Random

// Licence check of an insight article (InsightsDetailsActivity.onAfterCreate): the caller compares a slice of the app's
// signing signature, read from PackageManager, with its expected value; fail() halts the JVM.
object IntegrityChecker {

    @JvmField
    val random: Random = Random(System.currentTimeMillis())

    @JvmStatic
    fun readSignature(context: Context): String = RuntimeChecks.signingSignature(context)

    @JvmStatic
    fun fail(): Nothing = RuntimeChecks.halt()
}
