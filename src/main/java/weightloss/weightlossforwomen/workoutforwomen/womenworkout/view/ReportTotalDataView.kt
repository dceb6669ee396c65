/*
 * Report card that inflates its layout, fills in the fixed labels, forwards clicks on the history
 * view and keeps continuousView's caption in step with the week calendar. The calendar reports
 * through a WeekCardOperateListener installed in init, and the caption changes only in response to
 * those callbacks.
 */
package weightloss.weightlossforwomen.workoutforwomen.womenworkout.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import weightloss.weightlossforwomen.workoutforwomen.womenworkout.R
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.view.chart.WeekCalendarView

class ReportTotalDataView(
    context: Context,
    attrs: AttributeSet?
) : ConstraintLayout(
    context,
    attrs
) {
    val historyView: View?
    val exercisesView: TextView?
    val exercisesDataView: TextView?
    val kcalDataView: TextView?
    val durationDataView: TextView?
    val weekCalendarView: WeekCalendarView?
    val continuousView: TextView?
    var onHistoryClickListener: PageChangeListener? = null

    init {
        // This must come before the lookups, which search the children it attaches.
        LayoutInflater.from(context).inflate(R.layout.report_total_data_view, this)
        historyView = findViewById(R.id.historyView)
        exercisesView = findViewById(R.id.exercisesView)
        exercisesDataView = findViewById(R.id.exercisesDataView)
        kcalDataView = findViewById(R.id.kcalDataView)
        durationDataView = findViewById(R.id.durationDataView)
        val kcalView = findViewById<TextView>(R.id.kcalView)
        val durationView = findViewById<TextView>(R.id.durationView)
        weekCalendarView = findViewById(R.id.weekCalendarView)
        continuousView = findViewById(R.id.continuousView)
        exercisesView?.text = context.getString(R.string.exercises)
        kcalView?.text = context.getString(R.string.kcal)
        durationView?.text = context.getString(R.string.duration)
        // The listener is read at click time, so it can be set after construction; while it is
        // null, the click does nothing.
        historyView?.setOnClickListener { onHistoryClickListener?.onPageScrolled(1) }
        weekCalendarView?.weekCardOperateListener = (object : WeekCardOperateListener {
            override fun onDataEmpty() {
                continuousView?.text = context.getString(R.string.continuous)
            }

            // The caption shows completed only when the day has data and is not today; with data
            // for today, or with no data, it shows continuous.
            override fun isDate(isHasData: Boolean, isToday: Boolean) {
                continuousView?.text = context.getString(
                    if (isHasData && !isToday) R.string.completed else R.string.continuous
                )
            }
        })
    }
}
