/*
 * Picks one of two notice types depending on whether the id passes either WorkoutTypes check, and
 * wraps it with the context in a DispatchLambda. With no purchase, the lambda is invoked at once
 * with SKIPPED. Otherwise StatusChecker is prepared and checked on the application context,
 * delivering its result through a TaggedDispatcher.
 */
package app.workout4

import android.content.Context
import app.dispatch3.TaggedDispatcher
import app.feedback.DispatchLambda
import app.iap2.IapManager
import app.workout.data.WorkoutTypes
import com.bumptech.glide.c_2
import status.StatusChecker

fun showWorkoutNotice(timeMillis: Long, context: Context) {
    val type = when {
        WorkoutTypes.isFigureType(timeMillis) || WorkoutTypes.isKnownType(timeMillis) -> c_2.o("", "")
        else -> c_2.o("", "")
    }
    val dispatchLambda = DispatchLambda(25, context, type)
    if (!IapManager.hasAnyPurchase()) {
        c_2.o("", "")
        dispatchLambda.invoke(NoticeResult.SKIPPED)
    } else {
        c_2.o("", "")
        StatusChecker.instance.prepare()
        StatusChecker.check(
            context.applicationContext,
            TaggedDispatcher(11, dispatchLambda, context)
        )
    }
}
