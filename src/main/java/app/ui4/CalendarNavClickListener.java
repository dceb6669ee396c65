/*
 * A click handler for the calendar's navigation buttons that moves one pager of a
 * WorkoutCalendarView by one page. It picks the pager by visibility: first the YearViewPager in e,
 * then the pager in c, and otherwise the MonthViewPager in b.
 */
package app.ui4;

import android.view.View;

import com.cytevex.widget.calendarview.MonthViewPager;
import com.cytevex.widget.calendarview.YearViewPager;

import weightloss.weightlossforwomen.workoutforwomen.womenworkout.activity.HistoryActivity;
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.view.WorkoutCalendarView;

public final class CalendarNavClickListener implements View.OnClickListener {
	/**
	 * Fixed at construction, so each button gets its own listener instance.
	 */
	public final int direction;
	public final WorkoutCalendarView calendarView;

	public CalendarNavClickListener(WorkoutCalendarView workoutCalendarView, int i) {
		this.direction = i;
		this.calendarView = workoutCalendarView;
	}

	// Direction 0 pages forward, any other value pages back, on whichever pager is visible.
	@Override
	public final void onClick(View view) {
		int zero = 0;
		// The calendar view is read through its calendar-widget base type, which exposes the pager
		// fields e, c and b used below.
		com.cytevex.widget.calendarview.w_2 calendar = this.calendarView;
		switch (direction) {
			case 0:
				WorkoutNavigator nextCompanion = HistoryActivity.Companion;
				// The value 0 is View.VISIBLE. The year pager is tested first, so it wins whenever
				// it is showing, even if another pager is also visible.
				if ((calendar.e.getVisibility() == 0 ? 1 : zero) != 0) {
					YearViewPager nextYearPager = calendar.e;
					// The target is the current item plus one, so from item 5 it passes 6, with
					// true as the second argument.
					nextYearPager.x(nextYearPager.getCurrentItem() + 1, true);
				} else if (calendar.c.getVisibility() == 0) {
					com.cytevex.widget.calendarview.m0_2 nextPager = calendar.c;
					nextPager.x(nextPager.getCurrentItem() + 1, true);
				} else {
					MonthViewPager nextMonthPager = calendar.b;
					nextMonthPager.x(nextMonthPager.getCurrentItem() + 1, true);
				}
				return;
			default:
				WorkoutNavigator previousCompanion = HistoryActivity.Companion;
				if ((calendar.e.getVisibility() == 0 ? 1 : zero) != 0) {
					YearViewPager previousYearPager = calendar.e;
					// The target is the current item minus one, so from item 5 it passes 4.
					previousYearPager.x(previousYearPager.getCurrentItem() - 1, true);
				} else if (calendar.c.getVisibility() == 0) {
					com.cytevex.widget.calendarview.m0_2 previousPager = calendar.c;
					previousPager.x(previousPager.getCurrentItem() - 1, true);
				} else {
					MonthViewPager previousMonthPager = calendar.b;
					previousMonthPager.x(previousMonthPager.getCurrentItem() - 1, true);
				}
				return;
		}
	}
}
