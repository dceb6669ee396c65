/*
 * Packs several unrelated callbacks into one function class, choosing the behaviour from an
 * integer kind and two values captured at construction. At invoke time each branch casts the
 * argument and the captured values to the types it expects, so pairing a kind with the wrong
 * values fails with ClassCastException only when the function runs. Some branches return a built
 * object: a copied detail, an app bar, a disposal action or a pixel offset. The others act on
 * views or lists for their side effects and return Unit. The class keeps no state beyond its three
 * constructor values.
 */
package app.workout6

import android.content.Context
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.data.vo.ActionListVo
import androidx.lifecycle.data.vo.WorkoutVo
import androidx.media3.ui.PlayerView
import app.actions.CanvasTransform
import app.compat.ContextColors
import app.compose.ContentLambda
import app.coroutines.AppUtils
import app.download.FontLoader
import app.input.DisposeAction
import app.instruction.ui.WorkoutDetail
import app.instruction.ui.WorkoutViewModel
import app.lambdas.IndexMapper
import app.lazylist.ListScope
import app.lifecycle.LifecycleCallbacks
import app.math.MathUtils
import app.reminder2.SpannableTextBuilder
import app.report.ReportWeekListener
import app.runtime.AnimatedFloat
import app.runtime.DisposeScope
import app.runtime.StateValue
import app.ui7.CommonUtils
import app.workout.data.WorkoutTypes
import com.chad.library.adapter.base.BaseViewHolder
import java.util.Calendar
import timeutil.DateUtils
import ui.density.PixelOffset
import ui.density.ScreenDensity
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.R
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.activity.ActionInfoActivity
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.activity.DayTrainListActivity
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.listview.DayTrainRecyclerView
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.view.CommonAppBar
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.view.ListItemComposable
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.view.NullResultFunction
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.view.ReportTotalDataView
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.view.chart.WeekCalendarView
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.view.chart.WorkoutCalendarView

// Shared function object; [kind] selects which behaviour invoke runs.
class WorkoutLambda(val kind: Int, val captured: Any?, val extra: Any?) : (Any?) -> Any? {

    /**
     * Stores the function as captured and the list as extra, which is the layout branch 3 casts
     * them back to.
     */
    constructor(list: ArrayList<*>, function: (Any?) -> Any?) : this(3, function, list)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(arg: Any?): Any? {
        // Any kind outside 0 to 6, negative values included, falls through to the offset branch.
        return when (kind) {
            0 -> {
                // The argument's type is only checked here; the callback receives the item held in
                // extra, not arg.
                arg as AudioFocusListener
                (captured as (Any?) -> Any?).invoke(extra as AudioFocusListener)
                Unit
            }
            1 -> {
                val detail = arg as WorkoutDetail
                val viewModel = extra as WorkoutViewModel
                val vo = captured as WorkoutVo
                // copy keeps every other field of the detail and replaces the workout together
                // with an action list rebuilt from that same workout.
                detail.copy(workout = vo, workoutActions = viewModel.buildActionList(vo))
            }
            2 -> {
                val commonAppBar = CommonAppBar(arg as Context, null)
                commonAppBar.titleView.setText(captured as String)
                // The click listener wraps the captured no-argument callback held in extra, and
                // the built bar is returned to the caller.
                commonAppBar.setOnAppBarClickListener(CanvasTransform(extra as () -> Unit, 12))
                commonAppBar
            }
            3 -> {
                val listScope = arg as ListScope
                val list = extra as ArrayList<*>
                val size = list.size
                // The item count is read from the list when invoke runs, so items added to the
                // list later are not counted until the list scope is invoked again.
                listScope.items(size, null, IndexMapper(12, NullResultFunction.oneVariant, list), ContentLambda(-632812321, ListItemComposable(list, captured as (Any?) -> Any?, 1), true))
                Unit
            }
            4 -> {
                arg as DisposeScope
                val lifecycleCallbacks = LifecycleCallbacks(extra as PlayerView, 3)
                val lifecycleOwner = captured as LifecycleOwner
                // The observer is registered immediately, and the returned DisposeAction is handed
                // both the owner and the observer.
                lifecycleOwner.lifecycle.addObserver(lifecycleCallbacks)
                DisposeAction(13, lifecycleOwner, lifecycleCallbacks)
            }
            5 -> {
                arg as ConstraintLayout
                val thisApply = captured as DayTrainRecyclerView.TrainDayAdapter
                val clickListener = thisApply.clickListener
                // Rows clicked while no click listener is set do nothing.
                if (clickListener != null) {
                    val adapterPosition = (extra as BaseViewHolder).adapterPosition
                    // A negative position, such as a row no longer bound to the adapter, is
                    // skipped before it can index dataList.
                    if (adapterPosition >= 0) {
                        val dayTrainListActivity = clickListener.target as DayTrainListActivity
                        val viewModel = dayTrainListActivity.viewModel
                        // Throws if the activity has no workout loaded yet.
                        val workout = dayTrainListActivity.workout!!
                        val actionListVo: ActionListVo = workout.dataList[adapterPosition]
                        val trainId = dayTrainListActivity.trainId
                        viewModel.launch(ActionInfoActivity.createIntent(dayTrainListActivity, adapterPosition, actionListVo, WorkoutTypes.levelOf(trainId), false))
                    }
                }
                Unit
            }
            6 -> {
                arg as WeekCalendarView
                val weekCalendarView = captured as WeekCalendarView
                val listener = weekCalendarView.weekCardOperateListener
                val map = extra as HashMap<String, *>
                if (listener != null) {
                    val curTimeInMillis = System.currentTimeMillis()
                    val firstDayCalendar = Calendar.getInstance()
                    firstDayCalendar.timeInMillis = curTimeInMillis
                    firstDayCalendar.set(10, 0)
                    firstDayCalendar.set(12, 0)
                    firstDayCalendar.set(13, 0)
                    // DAY_OF_WEEK is 1 on Sunday, so a Wednesday (4) adds -3 days and lands on
                    // that week's Sunday.
                    firstDayCalendar.add(5, 1 - firstDayCalendar.get(7))
                    val firstDayOfCalendar = firstDayCalendar.timeInMillis
                    val simpleDateFormat = Calendar.getInstance()
                    simpleDateFormat.timeInMillis = firstDayOfCalendar
                    // Length of the last run of consecutive recorded days in this week, starting on Sunday.
                    var lastDone = false
                    var doneCount = 0
                    for (i in 0 until 7) {
                        // The map's keys must be the string form of createCalendarDay for a day to
                        // count as recorded.
                        if (map.containsKey(WeekCalendarView.createCalendarDay(DateUtils.year(simpleDateFormat.timeInMillis), DateUtils.monthOfYear(simpleDateFormat.timeInMillis), DateUtils.dayOfMonth(simpleDateFormat.timeInMillis)).toString())) {
                            if (!lastDone) {
                                // A hit that follows a miss restarts the count, so hits on Sunday,
                                // Monday and Thursday end at 1 and do not show a streak.
                                doneCount = 0
                            }
                            doneCount++
                            lastDone = true
                        } else {
                            lastDone = false
                        }
                        simpleDateFormat.add(5, 1)
                    }
                    val operateListener = listener as ReportWeekListener
                    val reportTotalDataView = operateListener.first as ReportTotalDataView
                    // Runs of 0 or 1 days hide the continuous view; two or more show it along with
                    // the count.
                    if (doneCount > 1) {
                        val continuousView = reportTotalDataView.continuousView
                        if (continuousView != null) {
                            continuousView.visibility = View.VISIBLE
                        }
                        val valueOf = doneCount.toString()
                        val context = operateListener.second as Context
                        val string = context.getString(R.string.continue_complete, valueOf)
                        val builder = SpannableTextBuilder.obtain(reportTotalDataView.continuousView)
                        // The localized text is rebuilt in three pieces around the count string,
                        // and the foreground color is set between the count and the trailing text.
                        builder.append(AppUtils.substringBefore(string, valueOf))
                        builder.append(valueOf)
                        builder.foregroundColor = ContextColors.getColor(context, R.color.text_color_f84055)
                        builder.append(AppUtils.substringAfter(string, valueOf))
                        builder.finish()
                    } else {
                        val continuousView2 = reportTotalDataView.continuousView
                        if (continuousView2 != null) {
                            continuousView2.visibility = View.GONE
                        }
                    }
                }
                // The calendar refresh runs even when no listener is set; it resets and refreshes
                // the week before applying the recorded days.
                val calendarView: WorkoutCalendarView = weekCalendarView.calendarView
                calendarView.visibility = View.VISIBLE
                calendarView.resetWeek()
                calendarView.refreshWeek()
                calendarView.setSchemeDate(map)
                calendarView.setWeekTypeface(FontLoader.loadFont(weekCalendarView.context, R.font.asap_medium))
                Unit
            }
            else -> {
                arg as ScreenDensity
                // The captured state must currently hold an IntRange.
                val intRange = (captured as StateValue).value as IntRange
                // Horizontal offset: range start minus the current animated value, no vertical offset.
                PixelOffset(CommonUtils.packLongPair(MathUtils.round(intRange.first - (extra as AnimatedFloat).currentValue()), 0))
            }
        }
    }
}
