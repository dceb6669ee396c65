/*
 * Suspending block run when a workout is left. It computes the percentage of stages finished, then
 * branches on the usage limiter's cached state. State 2 with under 20 percent resets the saved
 * index and closes without saving. Every other case saves progress, starts a sync, sets the
 * completed flag, may open the motivation screen, resets the saved index and closes.
 */
package app.ui4

import android.content.Intent
import app.input.key.UiHelpers
import log.Logger2
import app.workout.data.ExerciseSettings
import app.motivation.MotivationHistory
import app.reminder2.ReminderScheduler
import app.reminder2.UsageLimiter
import app.sync.SyncUserData
import com.bumptech.glide.c_2
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.activity.DoActionActivity
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.motivation.ExerciseMotivateActivity

class DoActionFinisher(private val context: DoActionActivity) : suspend (CoroutineScope) -> Unit {

    /**
     * The completion argument is ignored.
     */
    constructor(context: DoActionActivity, completion: Continuation<Any?>?) : this(context)

    override suspend fun invoke(scope: CoroutineScope) {
        val finishedCount = this.context.session.stageCount
        val size = this.context.session.dataList.size
        // progress is the same object as context.swipeController, so both resets below act on one
        // saved index.
        val progress = this.context.swipeController
        val percent: Int
        // The empty-list guard avoids division by zero. Integer division truncates: 3 of 12 stages
        // gives 25, and 1 of 6 gives 16.
        if (size == 0) {
            percent = 0
        } else {
            percent = finishedCount * 100 / size
        }
        val limitState = UsageLimiter.getCachedValue()
        // State 3 logs and schedules a reminder, state 2 only checks the percentage, and any other
        // state just logs.
        if (limitState != 2) {
            if (limitState != 3) {
                Logger2.tag(c_2.o("", "")).log(
                    DoActionFinisherText.appendAndBuild(
                        "", "", StringBuilder().append(
                            c_2.o("", "")
                        ).append(percent)
                    )
                )
            } else {
                Logger2.tag(c_2.o("", "")).log(
                    DoActionFinisherText.appendAndBuild(
                        "", "", StringBuilder().append(
                            c_2.o("", "")
                        ).append(percent)
                    )
                )
                ReminderScheduler.schedule(
                    this.context.dayIndex,
                    this.context.workoutId,
                    this.context
                )
            }
        } else if (percent < 20) {
            Logger2.tag(c_2.o("", "")).log(
                DoActionFinisherText.appendAndBuild(
                    "", "", StringBuilder().append(
                        c_2.o("", "")
                    ).append(percent)
                )
            )
            progress.savedIndex = 0
            this.context.finish()
            return
        }
        this.context.saveProgress(true)
        SyncUserData.startSync(this.context)
        ExerciseSettings.instance.completedFlag().set(true)
        // First workout of the day opens the motivation screen
        if (MotivationHistory.recordsOfDay(UiHelpers.toDay(System.currentTimeMillis())).size == 1) {
            val intent = Intent(this.context, ExerciseMotivateActivity::class.java)
            intent.putExtra(c_2.o("", ""), false)
            this.context.startActivity(intent)
        }
        this.context.swipeController.savedIndex = 0
        this.context.finish()
    }
}
