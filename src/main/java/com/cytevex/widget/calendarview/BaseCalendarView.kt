/*
 * Provides shared click handling and the drawing loop for a row of seven day cells, and leaves the
 * look of scheme marks and day text to subclasses. A click toggles a date in the delegate's
 * selectedMap, which is keyed by the date's toString(), and then notifies the select listener and
 * the parent layout. onDraw lays the cells out left to right, or right to left in RTL, and calls
 * drawScheme before drawDayContent for each cell.
 */
package com.cytevex.widget.calendarview

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.view.View

@SuppressLint("ViewConstructor")
abstract class BaseCalendarView(context: Context?) : CalendarItemView(context) {

    fun isCalendarHasScheme(date: FloatUpdater): Boolean = mDelegate.schemeMap.containsKey(date.toString())

    /**
     * A date that onCalendarIntercept claims never counts as selected, even while its key is still
     * in selectedMap.
     */
    fun isCalendarSelected(date: FloatUpdater): Boolean =
        !onCalendarIntercept(date) && mDelegate.selectedMap.containsKey(date.toString())

    final override fun onClick(v: View) {
        if (!isClick) return
        val calendar = index ?: return
        if (onCalendarIntercept(calendar)) {
            // no intercept handler is available for this click
            return
        }
        if (!isInRange(calendar)) {
            return
        }
        val key = calendar.toString()
        if (mDelegate.selectedMap.containsKey(key)) {
            mDelegate.selectedMap.remove(key)
        } else {
            // Adding a date is silently refused once selectedMap holds maxSelectCount entries, but
            // removing an already selected date is not limited by the count, so a full selection
            // can still shrink.
            if (mDelegate.selectedMap.size >= mDelegate.maxSelectCount) return
            mDelegate.selectedMap[key] = calendar
        }
        // indexOf relies on FloatUpdater equality and gives -1 when the clicked date is not among
        // mItems.
        mCurrentItem = mItems.indexOf(calendar)
        mDelegate.selectListener?.onSelect(calendar, true)
        mParentLayout?.updateWeek(AppSettings.weekIndex(calendar, mDelegate.weekStart))
        invalidate()
    }

    final override fun onLongClick(v: View): Boolean = false

    /**
     * Draw scheme on canvas(override scheme canvas)
     */
    abstract fun drawScheme(canvas: Canvas, calendar: FloatUpdater, x: Int)

    /**
     * Draw text(override text canvas)
     */
    abstract fun drawDayContent(
        canvas: Canvas,
        calendar: FloatUpdater,
        x: Int,
        hasScheme: Boolean,
        isSelected: Boolean
    )

    final override fun onDraw(canvas: Canvas) {
        if (mItems.size == 0) return
        // The seven cells share the width left after horizontal padding on both sides; for a width
        // of 740 and padding of 20, mItemWidth is 700 / 7 = 100.
        mItemWidth = (width - mDelegate.paddingHorizontal * 2) / 7
        onPreviewHook()
        for (i in mItems.indices) {
            // In RTL the first item sits at the right edge; with the numbers above, item 2 starts
            // at 740 - 300 - 20 = 420, against 220 in LTR.
            val x: Int = if (isRtl) {
                width - (mItemWidth * (i + 1)) - mDelegate.paddingHorizontal
            } else {
                (mItemWidth * i) + mDelegate.paddingHorizontal
            }
            val calendar = mItems[i]
            val isSelected = isCalendarSelected(calendar)
            val schemeBefore = AppSettings.getPrevDate(calendar)
            mDelegate.prepareDate(schemeBefore)
            isCalendarSelected(schemeBefore)
            val schemeAfter = AppSettings.getNextDate(calendar)
            mDelegate.prepareDate(schemeAfter)
            isCalendarSelected(schemeAfter)
            val isSchemeDay = calendar.hasScheme()
            // The scheme mark is drawn only for unselected days, so a selected day must show its
            // state through drawDayContent.
            if (isSchemeDay) {
                if (!isSelected) {
                    mSchemePaint.color = mDelegate.schemeColor
                    drawScheme(canvas, calendar, x)
                }
            }
            drawDayContent(canvas, calendar, x, isSchemeDay, isSelected)
        }
    }
}
