/*
 * Refreshes a HistoryActivity's WorkoutCalendarView from a scheme map and a list of timestamps.
 * When resetFirst is set, run only calls d() and reapplies the scheme map. Otherwise it works out
 * a window end from the dates and startTime, then enables or greys out the start and end
 * navigation views depending on whether the first date falls before the window end's month. When
 * they are enabled, it writes a range built from the DateUtils year and month of the first date
 * and of the window end into the calendar's config and refreshes the child views in a fixed order.
 * Finally it installs a MonthChangeListener sharing the same views, dates and window end.
 */
package app.ui4

import android.view.View
import android.widget.TextView
import app.collections.ListUtils
import timeutil.DateUtils
import java.util.ArrayList
import java.util.HashMap
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.R
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.activity.HistoryActivity
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.view.TriangleView
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.view.WorkoutCalendarView

class CalendarUpdateJob(
    private val resetFirst: Boolean,
    private val calendarView: WorkoutCalendarView,
    private val schemeMap: HashMap<String, com.cytevex.widget.calendarview.f_2>,
    private val dates: ArrayList<Long>,
    private val startTime: Long,
    private val startView: View,
    private val endView: View,
    private val activity: HistoryActivity,
    private val startTriangle: TriangleView,
    private val endTriangle: TriangleView,
    private val tipText: TextView
) {

    suspend fun run() {
        if (resetFirst) {
            // This path returns early: the navigation views, colours, range, month listener and
            // the final c() call are all left as they were.
            calendarView.d()
            calendarView.setSchemeDate(schemeMap)
            return
        }

        calendarView.setSchemeDate(schemeMap)
        // The later of the last list entry and startTime, or startTime when the list is empty;
        // e.g. a last entry of 1000 with startTime 500 gives 1000.
        val windowStart = dates.takeIf { it.isNotEmpty() }?.let { ListUtils.last(it).toLong() }
            ?.let { maxOf(it, startTime) } ?: startTime

        val noDates = dates.isEmpty()
        // True only when the first entry lies before the start of windowStart's month; e.g. a
        // first date in March with a window end in May enables navigation, while both in May does
        // not.
        val enableNav = !noDates && ListUtils.first(dates).toLong() < DateUtils.startOfMonth(windowStart)

        if (enableNav) {
            startView.isEnabled = true
            endView.isEnabled = true
            val color = activity.getColor(R.color.theme_color_highlight)
            startTriangle.setBackgroundColor(color)
            endTriangle.setBackgroundColor(color)

            val minYear = DateUtils.year(ListUtils.first(dates).toLong())
            val minMonth = DateUtils.monthOfYear(ListUtils.first(dates).toLong())
            val maxYear = DateUtils.year(windowStart)
            val maxMonth = DateUtils.monthOfYear(windowStart)

            // The lower bound uses 1 and the upper bound uses 31 in the third field, whatever the
            // month's length.
            val minDate = com.cytevex.widget.calendarview.f_2().apply { a = minYear; b = minMonth; c = 1 }
            val maxDate = com.cytevex.widget.calendarview.f_2().apply { a = maxYear; b = maxMonth; c = 31 }

            // The bounds are compared by their string forms; if the lower one sorts after the
            // upper, the views stay enabled but no range or refresh is applied.
            if (minDate.toString() <= maxDate.toString()) {
                val cfg = calendarView.a
                weightloss.weightlossforwomen.workoutforwomen.womenworkout.R = minYear
                cfg.T = minMonth
                cfg.V = 1
                cfg.S = maxYear
                cfg.U = maxMonth
                cfg.W = 31
                val s = cfg.c0
                // Month-distance arithmetic: with s.a 2024, s.b 5, a minYear of 2023 and a
                // minMonth of 11, this gives 12 + 5 − 11 = 6.
                cfg.g0 = (s.a - minYear) * 12 + s.b - minMonth

                calendarView.c.C()
                calendarView.e.let { pager ->
                    val cfg2 = pager.e0
                    pager.c0 = cfg2.S - weightloss.weightlossforwomen.workoutforwomen.womenworkout.R + 1
                    pager.adapter?.notifyDataSetChanged()
                }
                calendarView.b.C()

                // When calendarView.a rejects the current k0, k0 is replaced by cfg.d(), cfg.f()
                // runs, and l0 is set to the new k0.
                if (!calendarView.a(cfg.k0)) {
                    cfg.k0 = cfg.d()
                    cfg.f()
                    cfg.l0 = cfg.k0
                }

                // e0 is raised only around C() and cleared straight after; the remaining steps run
                // only while this view is visible.
                calendarView.c.apply {
                    e0 = true
                    C()
                    e0 = false
                    if (visibility == View.VISIBLE) {
                        i0 = true
                        val target = g0.k0
                        D(target)
                        g0.i0?.b(target, false)
                        h0.h(com.cytevex.widget.calendarview.c0_2.u(target, g0.b))
                    }
                }

                calendarView.b.apply {
                    e0 = true
                    C()
                    e0 = false
                    if (visibility == View.VISIBLE) {
                        n0 = false
                        val target = g0.k0
                        // Same month-distance formula as above, now relative to g0's stored R and
                        // T, so the result selects the page for target.
                        val idx = (target.a - g0.R) * 12 + target.b - g0.T
                        x(idx, false)
                        (findViewWithTag<com.cytevex.widget.calendarview.a_2>(idx))?.let { v ->
                            v.setSelectedCalendar(g0.l0)
                            v.invalidate()
                            k0?.g(v.getSelectedIndex(g0.l0))
                        }
                        if (k0 != null) {
                            k0.h(com.cytevex.widget.calendarview.c0_2.u(target, g0.b))
                        }
                        g0.i0?.a(target, false)
                        E()
                    }
                }

                // The adapter refresh is repeated with d0 raised for its duration.
                calendarView.e.also { pager ->
                    pager.d0 = true
                    val cfg2 = pager.e0
                    pager.c0 = cfg2.S - weightloss.weightlossforwomen.workoutforwomen.womenworkout.R + 1
                    pager.adapter?.notifyDataSetChanged()
                    pager.d0 = false
                }
            }
        } else {
            startView.isEnabled = false
            endView.isEnabled = false
            val color = activity.getColor(R.color.color_dedede)
            startTriangle.setBackgroundColor(color)
            endTriangle.setBackgroundColor(color)
        }

        // Set on both the enabled and the disabled path, always with the same windowStart.
        calendarView.setOnMonthChangeListener(
            MonthChangeListener(tipText, dates, startView, windowStart, endView)
        )
        calendarView.c()
    }
}
