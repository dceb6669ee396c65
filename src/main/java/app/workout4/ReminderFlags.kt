/*
 * Records four prompt events, each at most once per instance. Every show method first gates on
 * UsageLimiter's cached value, then checks and sets its own flag, joins two parameter strings with
 * a separator and passes the result to EventLogger.logListEvent with false. The flags are
 * unsynchronized public vars, so concurrent calls or an outside reset of a flag can let an event
 * be logged again.
 */
package app.workout4

import app.reminder2.UsageLimiter
import com.bumptech.glide.c_2

class ReminderFlags {
    var resumePromptShown = false
    var startPromptShown = false
    var exitPromptShown = false
    var levelPromptShown = false
    fun showStartPrompt(context: android.content.Context) {
        // Only a cached value of exactly 2 lets the start prompt through; any other value returns
        // with the flag untouched, so a later call can still log.
        if (UsageLimiter.getCachedValue() != 2) return

        if (!startPromptShown) {
            // The flag is set before logging, so a log call that throws still counts as shown.
            startPromptShown = true
            val params = arrayOf<String?>(
                        c_2.o("", ""),
                        c_2.o("", "")
                    ).joinToString(c_2.o("", ""))
            EventLogger.logListEvent(context, params, false)
        }
    }

    fun showResumePrompt(context: android.content.Context) {
        if (UsageLimiter.getCachedValue() != 2) return

        if (!resumePromptShown) {
            resumePromptShown = true
            val params = arrayOf<String?>(
                        c_2.o("", ""),
                        c_2.o("", "")
                    ).joinToString(c_2.o("", ""))
            EventLogger.logListEvent(context, params, false)
        }
    }

    fun showLevelPrompt(context: android.content.Context) {
        // Level and exit prompts accept a cached value of either 1 or 2, a wider gate than the
        // start and resume prompts.
        if (UsageLimiter.getCachedValue() != 1 && UsageLimiter.getCachedValue() != 2) return

        if (!levelPromptShown) {
            levelPromptShown = true
            val params = arrayOf<String?>(
                        c_2.o("", ""),
                        c_2.o("", "")
                    ).joinToString(c_2.o("", ""))
            EventLogger.logListEvent(context, params, false)
        }
    }

    fun showExitPrompt(context: android.content.Context) {
        if (UsageLimiter.getCachedValue() != 1 && UsageLimiter.getCachedValue() != 2) return

        if (!exitPromptShown) {
            exitPromptShown = true
            val params = arrayOf<String?>(
                        c_2.o("", ""),
                        c_2.o("", "")
                    ).joinToString(c_2.o("", ""))
            EventLogger.logListEvent(context, params, false)
        }
    }
}
