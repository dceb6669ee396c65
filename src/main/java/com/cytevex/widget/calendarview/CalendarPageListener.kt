/*
 * Reacts to page changes of a month or week pager, dispatching on pageType: 0 treats the pager as
 * a MonthViewPager, 1 does nothing, and any other value treats it as a WeekViewPager. While a
 * month page is dragged, the pager height is blended between neighbouring month heights. When a
 * month page settles, the code works out a calendar for that month and clamps it to the delegate's
 * range. It then stores it as the selection when the pager is visible, updates the header title
 * and arrow buttons, and syncs the month view, week pager and pager height. When a week page
 * settles, the shown week view selects a date unless skipNextSelect asks for the selection to be
 * skipped once.
 */
package com.cytevex.widget.calendarview

import android.view.View
import android.view.ViewGroup
import app.storage2.AppUtil
import app.ui4.MonthHeaderHolder
import listutil.ListUtils
import pagerwidget.PageChangeListener
import java.util.Calendar
import timeutil.DateUtils

@Suppress("unused")
class CalendarPageListener(
    val pager: ViewGroup,
    val pageType: Int
) : PageChangeListener {

    private fun onMonthPageChanged(position: Int) {}

    private fun onHostPageChanged(position: Int) {}

    private fun onWeekPageChanged(position: Int) {}

    private fun onMonthScrollOffset(positionOffset: Float, position: Int, positionOffsetPixels: Int) {}

    private fun onWeekScrollOffset(positionOffset: Float, position: Int, positionOffsetPixels: Int) {}

    override fun onPageScrollStateChanged(state: Int) {}

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
        when (pageType) {
            0 -> {
                val monthPager = pager as MonthViewPager
                // Height blending only runs when showMode is not 0; otherwise the pager keeps its
                // layout height while scrolling.
                if (monthPager.delegate.showMode != 0) {
                    // blend the pager height between the neighbouring month heights
                    val baseHeight: Float
                    val targetHeight: Int
                    // A position below currentItem means the previous page is partly visible, so
                    // the blend runs from previousHeight at offset 0 to currentHeight at offset 1;
                    // otherwise it runs from currentHeight to nextHeight.
                    if (position < monthPager.currentItem) {
                        baseHeight = (1.0f - positionOffset) * monthPager.previousHeight
                        targetHeight = monthPager.currentHeight
                    } else {
                        baseHeight = (1.0f - positionOffset) * monthPager.currentHeight
                        targetHeight = monthPager.nextHeight
                    }
                    // Example: with previousHeight 600, currentHeight 500 and offset 0.25, the
                    // height is 500 * 0.25 + 0.75 * 600 = 575.
                    val height = (targetHeight * positionOffset + baseHeight).toInt()
                    val layoutParams = monthPager.layoutParams
                    layoutParams.height = height
                    monthPager.layoutParams = layoutParams
                }
            }
        }
    }

    override fun onPageSelected(position: Int) {
        when (pageType) {
            0 -> {
                val monthPager = pager as MonthViewPager
                val delegate = monthPager.delegate
                var calendar = FloatUpdater()
                // Pages count months from the minimum month, with minYearMonth 1-based; for
                // minYearMonth 11 and position 3, monthIndex is 13, giving year minYear + 1 and
                // month 2.
                val monthIndex = delegate.minYearMonth + position - 1
                calendar.year = monthIndex / 12 + delegate.minYear
                calendar.month = monthIndex % 12 + 1
                // With selectOption not 0, the selected day of month is carried over and capped at
                // the month length; with no selection or a day of 0, day 1 is used.
                if (delegate.selectOption != 0) {
                    var day = AppSettings.getMonthDaysCount(calendar.year, calendar.month)
                    val selected = delegate.selectedCalendar
                    if (selected != null) {
                        val selectedDay = selected.day
                        if (selectedDay != 0) {
                            // Example: a selected day of 31 on a 30-day month keeps day at 30,
                            // while a selected day of 15 gives 15.
                            if (day >= selectedDay) {
                                day = selectedDay
                            }
                        } else {
                            day = 1
                        }
                    } else {
                        day = 1
                    }
                    calendar.day = day
                } else {
                    calendar.day = 1
                }
                // out of range: fall back to the nearest range bound
                if (!AppSettings.isCalendarInRange(calendar, delegate)) {
                    // java.util.Calendar months are zero-based, hence the -1 when comparing
                    // against the range start.
                    val instance = Calendar.getInstance()
                    instance.set(delegate.minYear, delegate.minYearMonth - 1, delegate.minYearDay)
                    val minTime = instance.timeInMillis
                    instance.set(calendar.year, calendar.month - 1, calendar.day)
                    // A date before the minimum is replaced by minRangeCalendar, and any other
                    // out-of-range date by maxRangeCalendar.
                    calendar = if (instance.timeInMillis < minTime) {
                        delegate.minRangeCalendar()
                    } else {
                        delegate.maxRangeCalendar()
                    }
                }
                val currentDate = delegate.currentDate
                calendar.isCurrentMonth = calendar.year == currentDate.year && calendar.month == currentDate.month
                // isCurrentDay uses FloatUpdater equality with delegate.currentDate, and
                // isCurrentMonth compares only year and month.
                calendar.isCurrentDay = calendar == currentDate
                CalendarInfoHelper.setupCalendar(calendar)
                // The selection is written here only while the month pager is visible; the
                // branches below may overwrite it again.
                if (monthPager.visibility == View.VISIBLE) {
                    monthPager.delegate.selectedCalendar = calendar
                }
                val monthChangeListener = monthPager.delegate.monthChangeListener
                if (monthChangeListener != null) {
                    val year = calendar.year
                    val month = calendar.month
                    // The listener is cast to MonthHeaderHolder, so any other listener type throws
                    // ClassCastException.
                    val header = monthChangeListener as MonthHeaderHolder
                    header.titleView.setText(AppUtil.monthName(month, false) + " " + year)
                    val dates = header.dates
                    if (!dates.isEmpty()) {
                        val firstYear = DateUtils.getYear((ListUtils.firstItem(dates) as Number).toLong())
                        val prevButton = header.prevButton
                        // The previous button is hidden only on the month of the first entry in
                        // dates, and the next button only on the month of endTime; both stay
                        // untouched when dates is empty.
                        if (year == firstYear) {
                            if (month == DateUtils.getMonth((ListUtils.firstItem(dates) as Number).toLong())) {
                                prevButton.visibility = View.INVISIBLE
                            } else {
                                prevButton.visibility = View.VISIBLE
                            }
                        } else {
                            prevButton.visibility = View.VISIBLE
                        }
                        val endTime = header.endTime
                        val endYear = DateUtils.getYear(endTime)
                        val nextButton = header.nextButton
                        if (year == endYear && month == DateUtils.getMonth(endTime)) {
                            nextButton.visibility = View.INVISIBLE
                        } else {
                            nextButton.visibility = View.VISIBLE
                        }
                    }
                }
                // While the week pager is visible, only the height is updated; selection syncing
                // happens in the other branch.
                if (monthPager.weekPager.visibility == View.VISIBLE) {
                    monthPager.updateHeight(calendar.year, calendar.month)
                } else {
                    val pagerDelegate = monthPager.delegate
                    // In selectMode 0, indexCalendar follows the page: for any other month it is
                    // the page's calendar, and in the current month today is preferred when in
                    // range and selectOption is not 2. Otherwise the page's calendar is used if it
                    // is in range, and then whichever range bound shares its month.
                    if (pagerDelegate.selectMode == 0) {
                        if (!calendar.isCurrentMonth) {
                            pagerDelegate.indexCalendar = calendar
                        } else {
                            pagerDelegate.indexCalendar =
                                if (AppSettings.isCalendarInRange(pagerDelegate.currentDate, pagerDelegate) && pagerDelegate.selectOption != 2) {
                                    pagerDelegate.createCurrentDate()
                                } else if (AppSettings.isCalendarInRange(calendar, pagerDelegate)) {
                                    calendar
                                } else if (pagerDelegate.minRangeCalendar().isSameMonth(calendar)) {
                                    pagerDelegate.minRangeCalendar()
                                } else {
                                    pagerDelegate.maxRangeCalendar()
                                }
                        }
                        // In this mode the selection always mirrors indexCalendar.
                        monthPager.delegate.selectedCalendar = monthPager.delegate.indexCalendar
                    } else {
                        // In other modes the last selected date is restored when it is in the same
                        // month as the current selection; failing that, indexCalendar is used if
                        // the page is its month, and otherwise the selection is left as is.
                        val lastSelected = pagerDelegate.lastSelectedCalendar
                        if (lastSelected != null && lastSelected.isSameMonth(pagerDelegate.selectedCalendar)) {
                            monthPager.delegate.selectedCalendar = monthPager.delegate.lastSelectedCalendar
                        } else if (calendar.isSameMonth(monthPager.delegate.indexCalendar)) {
                            monthPager.delegate.selectedCalendar = monthPager.delegate.indexCalendar
                        }
                    }
                    monthPager.delegate.refreshSelected()
                    // Page views are tagged with their position, so the lookup can return null for
                    // a page that is not yet laid out, and then the view update is skipped.
                    val monthView = monthPager.findViewWithTag<View>(position) as MonthPageView?
                    if (monthView != null) {
                        val selectedIndex = monthView.getSelectedIndex(monthPager.delegate.selectedCalendar)
                        // mCurrentItem follows the selection only in selectMode 0, and
                        // updateSelectPosition is skipped when the selected date is not on this
                        // page (a negative index).
                        if (monthPager.delegate.selectMode == 0) {
                            monthView.mCurrentItem = selectedIndex
                        }
                        if (selectedIndex >= 0) {
                            monthPager.parentLayout?.updateSelectPosition(selectedIndex)
                        }
                        monthView.invalidate()
                    }
                    monthPager.weekPager.updateSelected(monthPager.delegate.selectedCalendar)
                    monthPager.updateHeight(calendar.year, calendar.month)
                    monthPager.scrollingToDate = false
                    // Scrolling may have left a blended height in the layout params, so the
                    // settled page resets it to currentHeight when the two differ.
                    if (monthPager.height != monthPager.currentHeight) {
                        val layoutParams = monthPager.layoutParams
                        layoutParams.height = monthPager.currentHeight
                        monthPager.layoutParams = layoutParams
                    }
                }
            }
            1 -> {}
            else -> {
                val weekPager = pager as WeekViewPager
                // Each branch ends with skipNextSelect cleared, so the flag suppresses at most one
                // selection, and a hidden week pager only clears it.
                if (weekPager.visibility != View.VISIBLE) {
                    weekPager.skipNextSelect = false
                } else if (weekPager.skipNextSelect) {
                    weekPager.skipNextSelect = false
                } else {
                    val weekView = weekPager.findViewWithTag<View>(position) as CalendarItemView?
                    if (weekView != null) {
                        val delegate = weekPager.delegate
                        // The week view selects selectedCalendar when selectMode is not 0, and
                        // indexCalendar otherwise.
                        weekView.performSelect(if (delegate.selectMode != 0) delegate.selectedCalendar else delegate.indexCalendar)
                    }
                    weekPager.skipNextSelect = false
                }
            }
        }
    }

}
