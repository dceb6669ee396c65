/*
 * Turns a two-argument callback into one of four actions chosen by kind, casting the bound
 * receiver to whatever that action needs. For kinds 1 and 2 the receiver must be a
 * WorkoutFragment, and the item plus a started flag decide which activity opens; both return Unit
 * after logging an event. Other kinds return their target call's result.
 */
package app.workout3

import app.workout4.EventLogger
import android.content.Intent
import com.bumptech.glide.c_2
import kotlin.jvm.internal.FunctionReferenceImpl
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.activity.DayTrainListActivity
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.activity.RestDayActivity
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.challenges.ChallengesActivity
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.plan.PlanActivity
import app.workout6.ChallengeVo
import app.workout6.ExerciseEntry
import app.workout6.WorkoutFragment

/**
 * Bound function reference: kind 0 forwards to the compose view, kinds 1 and 2 open a plan or a
 * challenge from [WorkoutFragment], every other kind maps a credential exception type.
 */
class WorkoutNavigationRef : FunctionReferenceImpl, Function2<Any?, Any?, Any?> {
    val kind: Int

    /**
     * Binds the receiver u6.c_2.c and stores the given kind unchanged, so only a kind outside 0 to
     * 2 reaches the credential branch of invoke.
     */
    constructor(kind: Int) : super(
        2,
        u6.c_2.c,
        u6.a_2::class.java,
        "getCredentialExceptionTypeToException",
        "getCredentialExceptionTypeToException\$credentials_play_services_auth_release(Ljava/lang/String;Ljava/lang/String;)Landroidx/credentials/exceptions/GetCredentialException;",
        0
    ) {
        this.kind = kind
    }

    /**
     * Always yields kind 0, so invoke forwards both arguments to k3.v_2.l with the supplied
     * receiver.
     */
    constructor(arity: Int, receiver: Any?, owner: Class<*>, name: String, signature: String, flags: Int) :
        super(arity, receiver, owner, name, signature, flags) {
        this.kind = 0
    }

    /**
     * The receiver given here must be a WorkoutFragment whenever kind is 1 or 2, or invoke throws
     * a ClassCastException.
     */
    constructor(receiver: Any?, kind: Int) :
        super(2, receiver, WorkoutFragment::class.java, c_2.o("", ""), c_2.o("", ""), 0) {
        this.kind = kind
    }

    override fun invoke(first: Any?, second: Any?): Any? {
        return when (kind) {
            0 -> k3.v_2.l(receiver as k3.v_2, first as p2.b_2, second as q2.d_2)
            1 -> {
                val entry = first as ExerciseEntry
                val started = second as Boolean
                val fragment = receiver as WorkoutFragment
                // When fragment.w() is false nothing is logged or started, yet Unit is still
                // returned.
                if (fragment.w()) {
                    val context = fragment.V()
                    EventLogger.log(context, c_2.o("", ""))
                    // A started entry opens its current day, on RestDayActivity for a rest day and
                    // on DayTrainListActivity otherwise; an unstarted one opens PlanActivity.
                    if (started) {
                        val progress = entry.progress
                        val day = progress.day
                        if (progress.isRestDay) {
                            RestDayActivity.start(fragment.U(), entry.id, day)
                        } else {
                            DayTrainListActivity.start(fragment.U(), entry.id, day, c_2.o("", ""), false)
                        }
                    } else {
                        PlanActivity.start(1, entry.id, fragment.U())
                    }
                }
                Unit
            }
            2 -> {
                val challenge = first as ChallengeVo
                val started = second as Boolean
                val fragment = receiver as WorkoutFragment
                if (fragment.w()) {
                    val context = fragment.V()
                    EventLogger.log(context, c_2.o("", ""))
                    if (started) {
                        val activity = fragment.U()
                        val id = challenge.id
                        val from = c_2.o("", "")
                        // For dayIndex 6 and dayCount 7 this is true; a dayCount of 0 compares
                        // against -1.
                        val isLast = challenge.dayIndex == challenge.dayCount - 1
                        DayTrainListActivity.start(activity, id, challenge.day, from, isLast)
                    } else {
                        val activity = fragment.U()
                        val id = challenge.id
                        // An unstarted challenge opens ChallengesActivity with the challenge id
                        // and the number 1 as extras.
                        val intent = Intent(activity, ChallengesActivity::class.java)
                        intent.putExtra(c_2.o("", ""), id)
                        intent.putExtra(c_2.o("", ""), 1)
                        activity.startActivity(intent)
                    }
                }
                Unit
            }
            else -> {
                // The cast only checks the receiver's type; the result comes from u6.a_2.a applied
                // to the two strings.
                receiver as u6.a_2
                u6.a_2.a(first as String, second as String)
            }
        }
    }
}
