/*
 * Holds a process-wide Random seeded with the launch time, and checks that return the app's
 * signing signature only when the runtime passes them. getInstallerSignature first looks for a
 * dynamic proxy behind the package manager's mPM field. It then requires a BaseApplication match
 * and no ancestor class, up to android.app.Application, that RuntimeChecks flags for "Killer". Any
 * failing step gives "". haltJvm never returns, so it fits wherever a Nothing result is needed.
 */
package app.integrity

import android.content.Context
import android.content.pm.PackageManager
import checks.RuntimeChecks
import kotlin.random.Random as ConfigLock
import kotlin.random.Random as createSeededRandom
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.activity.RestDayActivity
import java.lang.reflect.Proxy

object AppIntegrity {

    /**
     * The seed is set once per process, and random always returns this same instance.
     */
    val launchTime: ConfigLock = createSeededRandom(System.currentTimeMillis())
    val random: ConfigLock get() = launchTime

    /** The first signing signature of this package as hex characters; each check compares a slice of it. */
    fun readSignature(context: Context): String = RuntimeChecks.signingSignature(context)

    fun haltJvm(): Nothing {
        throw RuntimeChecks.exitError(0, "System.exit returned normally, while it was supposed to halt JVM.")
    }

    // Returns "" when the package manager is a proxy or the application class chain does not pass the check.
    fun getInstallerSignature(activity: RestDayActivity): String {
        try {
            // Reflection failures here are only printed, so the later checks still run.
            val pmField = activity.packageManager.javaClass.getDeclaredField("mPM")
            pmField.isAccessible = true
            val pm = pmField[activity.packageManager]
            if (Proxy.isProxyClass(pm.javaClass)) {
                return ""
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        try {
            val applicationContext = activity.applicationContext
            if (RuntimeChecks.classNameMatches(applicationContext, "BaseApplication")) {
                var superClass: Class<*>? = applicationContext.javaClass.superclass
                var hasKiller = false
                // The loop climbs the superclass chain and stops at android.app.Application or at
                // the top of the chain.
                while (superClass != null && superClass.name != "android.app.Application") {
                    if (RuntimeChecks.nameContains(
                            superClass,
                            "superClass.name",
                            "Killer",
                            false
                        )
                    ) {
                        hasKiller = true
                        break
                    }
                    superClass = superClass.superclass
                }
                if (hasKiller) {
                    return ""
                }
            } else {
                return ""
            }

            try {
                val info = activity.packageManager.getPackageInfo(
                    activity.packageName,
                    PackageManager.GET_SIGNATURES
                )
                // Only the first signature is used. toCharsString encodes its bytes as hex
                // characters.
                val signature = info.signatures!![0]
                return signature.toCharsString()
            } catch (e: PackageManager.NameNotFoundException) {
                return ""
            }
        } catch (e: Exception) {
            return ""
        }
    }
}
