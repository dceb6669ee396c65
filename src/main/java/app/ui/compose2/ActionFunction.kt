/*
 * Bundles several unrelated deferred actions into one Function0: kind picks the branch, and target
 * and arg supply what that branch casts and uses. Branches pass a file, entry or event to a
 * callback, may open a reminder picker, drive an HTTP/2 frame-reading loop and then close the
 * session, or format a size as text; only that last one returns something other than Unit.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE") // okhttp3 internal Http2Connection.close(connectionCode, streamCode, cause)
package app.ui.compose2

import androidx.compose.runtime.FloatState
import androidx.compose.runtime.MutableState
import okhttp3.internal.http2.ErrorCode
import okhttp3.internal.http2.Http2Reader
import okhttp3.internal.http2.Http2Connection as Http2Session
import app.model2.ResultState
import app.model2.RetryState
import app.model2.WeekProgressState
import app.prefs.PreferenceStore
import app.support.helpers.CommonUtils
import okhttp3.internal.closeQuietly
import numbers.formatDecimals
import app.workout.plan.SelectPlanRefreshEvent
import app.workout.plan.WorkoutSummary
import app.workout6.ExerciseEntry
import java.io.File
import java.io.IOException
import weightgoal.MeasureValue
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.activity.ActionFinishActivity

/**
 * Nothing is checked here, so a mismatch between kind and the types of target or arg throws
 * ClassCastException only in invoke.
 */
class ActionFunction(
    @JvmField val kind: Int,
    @JvmField val target: Any?,
    @JvmField val arg: Any?
) : Function0<Any> {

    override operator fun invoke(): Any {
        return when (kind) {
            0 -> {
                (target as Function1<File, Unit>).invoke(arg as File)
                Unit
            }
            1 -> {
                val activity = target as ActionFinishActivity
                val reminder = arg as String?
                if (reminder == null || reminder.isEmpty()) {
                    activity.showFirstReminderPicker(null, true)
                }
                Unit
            }
            2 -> {
                val session = arg as Http2Session
                val reader = target as Http2Reader
                // INTERNAL_ERROR remains if a non-IOException escapes the try, so the finally
                // still has codes to close with.
                var connectionCode = ErrorCode.INTERNAL_ERROR
                var streamCode = ErrorCode.INTERNAL_ERROR
                var failure: IOException? = null
                try {
                    // The first frame read has to be the SETTINGS preface.
                    reader.readConnectionPreface(session.readerRunnable)
                    // The body is empty because nextFrame hands each frame to readerRunnable and
                    // returns false when reading should stop.
                    while (reader.nextFrame(false, session.readerRunnable)) {
                    }
                    connectionCode = ErrorCode.NO_ERROR
                    streamCode = ErrorCode.CANCEL
                } catch (e: IOException) {
                    failure = e
                    val protocol = ErrorCode.PROTOCOL_ERROR
                    streamCode = protocol
                    connectionCode = protocol
                } finally {
                    session.close(connectionCode, streamCode, failure)
                    reader.closeQuietly()
                }
                Unit
            }
            3 -> {
                val state = target as MutableState<MeasureValue>
                val prefs = PreferenceStore.isCentimeters(state.value.unit)
                val sizeValue = (arg as FloatState).floatValue
                if (prefs) {
                    formatDecimals(sizeValue, 0)
                } else {
                    // Imperial values are shown as feet’inches.
                    val pair = PreferenceStore.toFeetAndInches(sizeValue.toDouble())
                    // Both parts are truncated, not rounded, so a pair of 5.0 and 7.9 gives "5’7".
                    pair.first.toInt().toString() + "’" + pair.second.toDouble().toInt()
                }
            }
            4 -> {
                val weekUiState = arg as WeekProgressState
                // A finished week yields ResultState(false); otherwise RetryState carries
                // currentDay.
                if (weekUiState.isComplete) {
                    (target as Function1<Any?, Unit>).invoke(ResultState(false))
                } else {
                    (target as Function1<Any?, Unit>).invoke(RetryState(weekUiState.currentDay, true))
                }
                Unit
            }
            5 -> {
                (target as Function1<Any?, Unit>).invoke(SelectPlanRefreshEvent((arg as WorkoutSummary).id, true))
                Unit
            }
            else -> {
                (target as (ExerciseEntry) -> Unit).invoke(arg as ExerciseEntry)
                Unit
            }
        }
    }

    /**
     * The arguments swap here: the state becomes arg and the callback becomes target, which
     * matches the casts in kind 4.
     */
    constructor(weekState: WeekProgressState, onClick: Function1<Any?, Unit>) : this(4, onClick, weekState)

    /**
     * The reader goes to target and the session to arg, as kind 2 expects.
     */
    constructor(session: Http2Session, reader: Http2Reader) : this(2, reader, session)
}
