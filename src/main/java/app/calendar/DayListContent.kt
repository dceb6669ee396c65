/*
 * Fills a lazy list from a plan. For each day entry it adds a card item keyed by the day's name,
 * plus an extra item placed before the day whose zero-based number equals completedDays. After all
 * days it adds one closing item once weekNumber reaches totalDays. Each day item wraps a
 * DayItemContent built from the day's list index, emptiness, count and position.
 */
package app.calendar

import android.content.Context
import android.text.TextUtils
import app.workout.plan.DayEntry
import app.workout.plan.PlanDetail
import collections.ListFactory
import graphics.LazyItems
import kotlin.jvm.internal.Ref
import composable.ContentLambda
import lazylist.ListScope
import androidx.compose.foundation.pager.PagerState
import shared.CacheContext

class DayListContent(val dayListState: PlanDetail, val context: Context, val pagerState: PagerState, val onDayClick: (Any) -> Unit): (ListScope) -> Unit {
    override fun invoke(value: ListScope) {
        val dayListState = this.dayListState
        var index = 0
        for (item in dayListState.dayItems) {
            val nextIndex = index + 1
            // nextIndex is computed first. index turns negative only after an Int overflow, and it
            // then throws instead of passing a wrong index.
            if (index < 0) ListFactory.throwIndexOverflow()
            val day = item as DayEntry
            // A day with a null or empty dayList is treated as empty and may get the rest card.
            val isEmptyDay = day.day.dayList.isNullOrEmpty()
            // A fresh IntRef is made for each day, so each DayItemContent reads its own position.
            val position = Ref.IntRef()
            val dayVo = day.day
            // Day names are one-based numbers, so "3" gives position 2. A name that is not all
            // digits leaves position at 0.
            if (TextUtils.isDigitsOnly(dayVo.name)) position.element = dayVo.name.toInt() - 1
            // extra item placed before the current day
            if (dayListState.completedDays == position.element) {
                val key = com.bumptech.glide.c_2.o("", "")
                // For example, with completedDays 2 this item lands right before the day named
                // "3".
                LazyItems.item(value, key, ContentLambda(121016342, CacheContext(4, dayListState, context), true), 2)
            }
            val contextCompat = dayVo.name
            val compositeKeyHash = ContentLambda(
                2088870440,
                DayItemContent(index, pagerState, isEmptyDay, day.count, day, onDayClick, dayListState, position),
                true
            )
            LazyItems.item(value, contextCompat, compositeKeyHash, 2)
            index = nextIndex
        }
        // The closing item has no key and receives the plan and onDayClick through its
        // CacheContext.
        if (dayListState.weekNumber >= dayListState.totalDays) {
            LazyItems.item(value, null, ContentLambda(1432309218,
                CacheContext(5, dayListState, onDayClick), true), 3)
        }
    }
}
