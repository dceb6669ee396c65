package cm

import android.content.Context
import checks.RuntimeChecks
import kotlin.random.Random

// Licence check of the plan intro (PlanInstructionActivity.initView): the caller compares a slice of the app's
// signing signature, read from PackageManager, with its expected value; fail() halts the JVM.
object Checker {

    @JvmField
    val random: Random = Random(System.currentTimeMillis())

    @JvmStatic
    fun signatureOf(context: Context): String = RuntimeChecks.signingSignature(context)

    @JvmStatic
    fun fail(): Nothing = RuntimeChecks.halt()
}
