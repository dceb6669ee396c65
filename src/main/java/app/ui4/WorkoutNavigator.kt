/*
 * Starts the app's workout screens through intents built in a companion object, and reacts when
 * the app leaves the foreground on behalf of the language guide screens. As a listener, it clears
 * ConsentStore.pendingGuideFlag when the app moves to the background with the flag set, and raises
 * a hint flag on GuideLanguageActivity or GuideLanguageActivityB depending on kind. Each
 * navigation helper takes a context, adds extras under keys produced by c_2.o and starts the
 * target activity. startWorkoutDetail instead defers to DoActionActivity inside a main-thread
 * coroutine, and createActionInfoIntent only builds the intent.
 */
package app.ui4

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.data.vo.ActionListVo
import app.workout.data.WorkoutTypes
import app.workout2.SessionRecord
import app.reminder2.ForegroundListener
import com.bumptech.glide.c_2
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import app.settings2.ConsentStore
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.activity.ActionInfoActivity
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.activity.DayTrainListActivity
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.activity.GuideLanguageActivity
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.activity.GuideLanguageActivityB
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.activity.HistoryActivity
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.activity.DoActionActivity
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.activity.MainActivity
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.activity.RestDayActivity
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.activity.WorkoutSettingsActivityV2

// kind 4 serves GuideLanguageActivity, any other kind GuideLanguageActivityB.
class WorkoutNavigator(val kind:Int) :
    ForegroundListener {
    override fun onForegroundChanged(isForeground: Boolean) {
        when(kind){
            4 -> {
                // Only a move to the background while the flag is set has any effect. The flag is
                // reset before the hint is raised, so one pending request produces one hint.
                if (!isForeground && ConsentStore.pendingGuideFlag) {
                    ConsentStore.pendingGuideFlag = false
                    GuideLanguageActivity.isHintShown = true
                }
            }
            else -> {
                // This is the same one-shot handling as kind 4, but the hint flag is set on
                // GuideLanguageActivityB.
                if (!isForeground && ConsentStore.pendingGuideFlag) {
                    ConsentStore.pendingGuideFlag = false
                    GuideLanguageActivityB.shouldShowHint = true
                }
            }
        }
    }

    companion object {
        /**
         * trainDays goes in as an Int extra and trainId as a Long extra, so the receiver must read
         * each one with the matching getter type.
         */
        fun startWorkoutSettings(trainDays: Int, trainId: Long,context: Context) {
            context.startActivity(
                Intent(
                    context,
                    WorkoutSettingsActivityV2::class.java
                ).apply {
                    putExtra(c_2.o("",""), trainDays)
                    putExtra(c_2.o(
                        "",
                        ""
                    ), trainId)
                }
            )}

        @JvmStatic
        fun startMain(ctx: Context) {
            ctx.startActivity(Intent(ctx,MainActivity::class.java))
        }
        
        fun startWorkoutDetail(
            context: FragmentActivity,
            workoutDetailVo: SessionRecord,
            isFromCalendar: Boolean,
            from: String
        ) {
            // The launch is dispatched on the main dispatcher in a new MainScope, so this call
            // returns before DoActionActivity.startWorkoutDetail runs.
            MainScope().launch {
                DoActionActivity.startWorkoutDetail(
                    context,
                    workoutDetailVo,
                    isFromCalendar,
                    from)
            }
        }

        /**
         * The rest day is sent as a SessionRecord with 124 as its second argument and false as its
         * fourth, unlike startDayTrainList, which passes 120 and a per-train check.
         */
        fun startRestDay(context: Activity, trainId: Long,dayNoInWeek: Int) {
            context.startActivity(
                Intent(context,  RestDayActivity::class.java).putExtra(
                    c_2.o(
                        "",
                        ""
                    ),
                    SessionRecord(
                        dayNoInWeek,
                        124,
                        trainId,
                        false,
                    )
                )
            )
        }

        fun startDayTrainList(
            context: Context,
            trainId: Long,
            dayNoInWeek: Int,
            from: String,
            isFromGWStart: Boolean
        ) {
            // The fourth argument comes from WorkoutTypes.isKnownType(trainId), so it varies with
            // the train instead of being fixed as it is in startRestDay.
            val workoutDetailVo = SessionRecord(
                dayNoInWeek,
                120,
                trainId,
                WorkoutTypes.isKnownType(trainId)
            )
            context.startActivity(
                Intent(
                    context,
                    DayTrainListActivity::class.java
                ).apply {
                    putExtra(
                        c_2.o("",""),
                        workoutDetailVo
                    )
                    putExtra(c_2.o("",""), isFromGWStart)
                    putExtra(c_2.o("",""), from)
                }
            )
        }

        /**
         * Only the isFromGWStart flag is passed; HistoryActivity receives no train or day from
         * here.
         */
        fun startHistory(context: Context, isFromGWStart: Boolean) {
            context.startActivity(Intent(
                context,
                HistoryActivity::class.java
            ).apply {
                putExtra(c_2.o("",""), isFromGWStart)
            })
        }

        /**
         * Adds the same extras as createActionInfoIntent with fromWorkout fixed to false, and
         * starts the activity directly instead of returning the intent.
         */
        fun startActionInfo(
            navigator: WorkoutNavigator,
            context: Activity,
            position: Int,
            action: ActionListVo,
            workoutType: Int
        ) {
            context.startActivity(
                Intent(context, ActionInfoActivity::class.java).apply {
                    putExtra(c_2.o("",""), action)
                    putExtra(c_2.o("",""), position)
                    putExtra(c_2.o("",""), workoutType)
                    putExtra(c_2.o("",""), false)
                }
            )
        }

        /**
         * Forwards to startDayTrainList with isFromGWStart fixed to false, and dayIndex becomes
         * its dayNoInWeek.
         */
        fun startDayTrainListDefault(
            navigator: WorkoutNavigator,
            context: Context,
            trainId: Long,
            dayIndex: Int,
            from: String
        ) {
            startDayTrainList(
                context,
                trainId,
                dayIndex,
                from,
                false
            )
        }


        /**
         * Returns the intent without starting it, leaving the launch to the caller. The extras
         * match startActionInfo in order and type, but here the last one is taken from
         * fromWorkout.
         */
        fun createActionInfoIntent(
            context: Activity,
            position: Int,
            action: ActionListVo,
            workoutType: Int,
            fromWorkout:Boolean
        ) = Intent(context, ActionInfoActivity::class.java).apply {
            putExtra(c_2.o("",""), action)
            putExtra(c_2.o("",""), position)
            putExtra(c_2.o("",""), workoutType)
            putExtra(c_2.o("",""), fromWorkout)
        }
    }

}
