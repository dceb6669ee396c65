package ur

import android.app.Activity
import checks.RuntimeChecks
import kotlin.random.Random

// Licence check of the workout history screen (HistoryActivity.onPostCreate2): the caller compares a slice of the
// app's signing signature, read from PackageManager, with its expected value; fail() halts the JVM.
object HistoryIntegrity {

    @JvmField
    val random: Random = Random(System.currentTimeMillis())

    @JvmStatic
    fun fingerprint(activity: Activity): String = RuntimeChecks.signingSignature(activity)

    @JvmStatic
    fun fail(): Nothing = RuntimeChecks.halt()
}
