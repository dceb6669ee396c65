/*
 * Runs a suspendable job that awaits StreakManager.instance.loadStreak and then awaits av.i0_2.x
 * with a DebugActivityCoroutine for the activity. After both, it shows a success toast on that
 * activity. The label field lets invokeSuspend resume at the right step.
 */
package app.debug

import streak.StreakManager
import toast.Toasts
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.R
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.activity.debug.DebugActivity

class ShowSuccessToastJob(
    @JvmField val debugActivity: DebugActivity,
    completion: iu.a_2?,
) : ku.i_2(2, completion), Function2<Any?, Any?, Any?> {

    /**
     * 0 means not started, 1 means resumed after loadStreak and 2 means resumed after the second
     * block. Any other value throws IllegalStateException.
     */
    @JvmField
    var label = 0

    override fun create(o: Any?, completion: iu.a_2?): iu.a_2 {
        return ShowSuccessToastJob(debugActivity, completion)
    }

    override fun invoke(o: Any?, o1: Any?): Any? {
        return (create(o as av.g0_2, o1 as iu.a_2) as ShowSuccessToastJob).invokeSuspend(Unit)
    }

    override fun invokeSuspend(result: Any?): Any? {
        val suspended = ju.a_2.COROUTINE_SUSPENDED
        val state = label
        val activity = debugActivity
        // Resuming with label 2 skips both awaits and goes straight to the toast.
        if (state == 2) {
            du.q_2.b(result)
        } else {
            if (state == 0) {
                du.q_2.b(result)
                val manager = StreakManager.instance
                label = 1
                if (manager.loadStreak(this) === suspended) {
                    return suspended
                }
            } else if (state == 1) {
                du.q_2.b(result)
            } else {
                throw IllegalStateException(com.bumptech.glide.c_2.o("", ""))
            }
            // Continue the work on the dispatcher from av.s0_2
            val dispatcher = av.s0_2.b
            val block = DebugActivityCoroutine(activity, null)
            // Stored before the call so a run suspended here resumes past it.
            label = 2
            if (av.i0_2.x(dispatcher, block, this) === suspended) {
                return suspended
            }
        }
        val helper = Toasts.helper
        val message = com.bumptech.glide.c_2.o("", "")
        helper.show(R.drawable.icon_toast_success, activity, message)
        return Unit
    }
}
