/*
 * Animates two pager wheels, months and days, from today to a selected date. Both wheels first
 * jump to today's position. Separate child coroutines then step each wheel one page at a time
 * toward the selected index, and a third calls onAutoScrollComplete once the day animation's time
 * has passed. The month animation is delayed so both wheels finish together. The coroutines run in
 * the receiver scope, so this function returns right after launching them.
 */
package weightloss.weightlossforwomen.workoutforwomen.womenworkout.view

import androidx.compose.foundation.pager.PagerState
import app.exercise.DateLabels
import java.util.Calendar
import kotlin.math.abs
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

// 先把两个轮子定位到今天，再滚动到选中的日期
suspend fun CoroutineScope.DateWheelScrollCoroutine(
    autoScrollToToday: Boolean,
    currentMonth: String,
    currentDate: Calendar,
    monthWheelState: PagerState,
    dayWheelState: PagerState,
    selectedMonthLabel: String,
    selectedDate: Calendar,
    onAutoScrollComplete: () -> Unit,
    DEVIATION: Int,
    startIndex: Float
) {
    if (!autoScrollToToday) return

    // 获取今天的日期信息
    val targetMonth = currentMonth
    val targetDay = currentDate.get(Calendar.DAY_OF_MONTH)

    // 今天对应的索引（使用最后一次出现的索引）
    val targetMonthIndex = DateLabels.monthNamesRepeated.lastIndexOf(targetMonth)
    val targetDayIndex = DateLabels.dayNumbers.lastIndexOf(targetDay)

    monthWheelState.scrollToPage(targetMonthIndex)
    dayWheelState.scrollToPage(targetDayIndex)

    // 选中日期对应的索引：选中值不大于今天时用lastIndexOf，否则用indexOf
    val selectedMonthOrder = DateLabels.monthNames.indexOf(selectedMonthLabel).let { if (it == -1) 0 else it }
    val targetMonthOrder = DateLabels.monthNames.indexOf(targetMonth).let { if (it == -1) 0 else it }
    val selectedMonthIndex = if (selectedMonthOrder <= targetMonthOrder) {
        DateLabels.monthNamesRepeated.lastIndexOf(selectedMonthLabel)
    } else {
        DateLabels.monthNamesRepeated.indexOf(selectedMonthLabel)
    }
    val selectedDay = selectedDate.get(Calendar.DAY_OF_MONTH)
    val selectedDayIndex = if (selectedDay <= targetDay) {
        DateLabels.dayNumbers.lastIndexOf(selectedDay)
    } else {
        DateLabels.dayNumbers.indexOf(selectedDay)
    }

    // If either index is missing, no wheel moves and onAutoScrollComplete is never called.
    if (selectedMonthIndex != -1 && selectedDayIndex != -1) {
        // 1. 计算日期滚动的耗时
        val dayDiff = abs(targetDayIndex - selectedDayIndex)
        // For example, dayDiff 3 gives 600 ms; from 8 steps on, the time is capped at 1300 ms.
        val dayDuration = if (dayDiff < 8) dayDiff * 200 else 1300

        // 2. 计算月份滚动的耗时
        val monthDiff = abs(targetMonthIndex - selectedMonthIndex)
        // monthDiff 0 or 1 gives 300 ms, and 4 gives 800 ms.
        val monthDuration = if (monthDiff <= 1) 300 else monthDiff * 200

        // 日期滚动结束后回调
        launch {
            delay(dayDuration.toLong())
            onAutoScrollComplete.invoke()
        }

        // 滚动日期轮子
        launch {
            val moveCount = abs(selectedDayIndex - targetDayIndex)
            if (moveCount > 0) {
                // This is integer division: 10 steps over 1300 ms pause 130 ms each.
                val delayTime = (dayDuration / moveCount).toLong()
                val step = if (selectedDayIndex > targetDayIndex) 1 else -1
                for (i in 1..moveCount) {
                    dayWheelState.scrollToPage(targetDayIndex + i * step)
                    // 每次滚动后延迟一小段时间，让滚动动画自然完成
                    delay(delayTime)
                }
            }
        }

        // 滚动月份轮子，推迟开始以便与日期轮子同时结束
        launch {
            // When monthDuration exceeds dayDuration the delay is negative and returns at once, so
            // the month wheel starts immediately.
            delay((dayDuration - monthDuration).toLong())
            val moveCount2 = abs(selectedMonthIndex - targetMonthIndex)
            if (moveCount2 > 0) {
                val delayTime = (monthDuration / moveCount2).toLong()
                val step = if (selectedMonthIndex > targetMonthIndex) 1 else -1
                for (i in 1..moveCount2) {
                    monthWheelState.scrollToPage(targetMonthIndex + i * step)
                    // 每次滚动后延迟一小段时间，让滚动动画自然完成
                    delay(delayTime)
                }
            }
        }
    }
}
