/*
 * Decides whether a one-time prompt is due and remembers once it has fired. shouldShowPrompt
 * returns true at once when the shown flag is stored. Otherwise isPromptDue stamps the
 * first-launch time if it is absent, then allows the prompt when the caller forces it, the
 * detected country is in the fixed list, any purchase exists, the stored toggle and stored integer
 * pass a range check, or the fourth calendar day is reached.
 */
package app.settings2

import app.iap2.IapManager
import app.ui9.AppUtils
import appcontext.AppContextHolder
import com.bumptech.glide.c_2
import datastore.PrefsBase
import flows.awaitValue
import prefs.boolPref
import prefs.intPref
import prefs.longPref
import timeutil.DateUtils

object PromptPolicy : PrefsBase() {
    @JvmField
    var initialized: Boolean = false

    override val prefsName: String
        get() = c_2.o("", "")

    private val firstLaunchTime by longPref( c_2.o("", ""), 0L)
    private val adsAllowed by boolPref( c_2.o("", ""), false)

    private val promptShown by boolPref( c_2.o("", ""), false)

    private var lastPromptDay by boolKey( c_2.o("", ""), false)

    private val reviewRequested by boolPref( c_2.o("", ""), false)

    private var dayCountPref by intKey( c_2.o("", ""), 0)
    var dayCount: Int
        @JvmName("dayCountValue") get() = dayCountPref
        set(value) { dayCountPref = value }

    private val countryCode by intPref( c_2.o("", ""), 0)

    // Returns true if the prompt was already shown or is due now; marks it as shown when it becomes due
    suspend fun shouldShowPrompt(shouldShow: Boolean): Boolean {
        if (promptShown.awaitValue()) return true

        val result = isPromptDue(shouldShow)
        if (result) {
            promptShown.write(true)  // Only flip true on first fire
        }
        return result
    }

    private suspend fun isPromptDue(shouldShow: Boolean): Boolean {
        if (firstLaunchTime.awaitValue() == 0L) {
            firstLaunchTime.write(System.currentTimeMillis())
        }

        val context = AppContextHolder.context()

        val country = AppUtils.detectCountryCode(context).lowercase()
        val attStatus = countryCode.awaitValue()
        val allowed: Boolean

        if (shouldShow || country in listOf("", "", "", "", "", "", "")) {
            allowed = true
        } else if (IapManager.hasAnyPurchase()) {
            allowed = true
        } else {
            val adsToggle = adsAllowed.awaitValue()
            // With the toggle on, values of 0 or below and 19 or above pass; with it off, only 19
            // through 23 pass.
            allowed = if ((adsToggle && (attStatus >= 19 || attStatus <= 0)) || (attStatus in 19..23)) {
                true
            } else {
                // Due once the fourth calendar day since the first launch is reached
                val today = DateUtils.startOfDay(System.currentTimeMillis())
                val firstSeen = firstLaunchTime.awaitValue()
                // Dividing the span between two day starts by a day's milliseconds counts whole
                // days, and the +1 counts the launch day itself, so three days later gives 4 and
                // the prompt is due.
                val daysElapsed = (today - DateUtils.startOfDay(firstSeen)) / (24 * 60 * 60 * 1000L) + 1
                daysElapsed >= 4
            }
        }
        return allowed
    }

    fun getDayCount(): Int {
        return dayCountPref
    }
}
