/*
 * Turns vertical nested scrolling into a progress value that is reported through onProgress.
 * Upward scroll is taken before the child scrolls, and downward scroll only after the child has
 * used its share. Both directions go through drag, which keeps dragOffset within -maxDragPx to 0.
 */
package app.calendar

import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.nestedscroll.NestedScrollSource
import androidx.compose.ui.unit.Velocity
import animation.FloatValueUpdater

/**
 *将竖直方向的嵌套滚动转换为拖动进度
 *@property dragOffset Float
 *@property maxDragPx MutableFloatState
 *@property onProgress FloatValueUpdater
 */
class DragProgressConnection(
    maxDrag: Float,
    val onProgress: FloatValueUpdater,
) : NestedScrollConnection {
    // 滑动时直接更新偏移量，不使用动画
    var dragOffset: Float = 0f
    val maxDragPx = mutableFloatStateOf(maxDrag)

    fun drag(deltaY: Float): Offset {
        dragOffset = (dragOffset + deltaY).coerceIn(-maxDragPx.value, 0f)
        // Progress is 1 at offset 0 and 0 at -maxDragPx: with max 200 and offset -50, ratio -0.25
        // gives progress 0.75.
        val ratio = dragOffset / maxDragPx.value
        val progress = 1 - kotlin.math.abs(ratio.coerceIn(-1f, 0f))
        onProgress(progress)
        // The delta is claimed only while the offset lies strictly between its limits. At 0 or
        // -maxDragPx the scroll passes on, so a step that clamps to a limit consumes nothing.
        return if (ratio > -1f && ratio < 0f) Offset(0f, deltaY) else Offset.Zero
    }

    // 向上滑动先由拖动消费
    override fun onPreScroll(
        available: Offset,
        source: NestedScrollSource,
    ): Offset {
        val deltaY = available.y
        if (deltaY < 0f) {
            return drag(deltaY)
        }
        return Offset.Zero
    }

    // 向下滑动在子项滚动后再由拖动消费
    override fun onPostScroll(
        consumed: Offset,
        available: Offset,
        source: NestedScrollSource,
    ): Offset {
        val deltaY = available.y
        if (deltaY > 0f) {
            return drag(deltaY)
        }
        return Offset.Zero
    }

    /**
     * Fling velocity is never consumed here, so the offset stays where the last scroll left it.
     */
    override suspend fun onPostFling(
        consumed: Velocity,
        available: Velocity,
    ): Velocity = Velocity.Zero
}
