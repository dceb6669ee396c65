/*
 * Runs one of two actions, chosen by which constructor built the object. Mode 0 reads a
 * ToggleItem's width and checked flag, then either passes a reset animation for the StrokePath map
 * to av.i0_2.r or zeroes offsets in the map directly, and then reports the width to the callback.
 * Mode 1 does nothing when the first Boolean state is already true; otherwise it passes a
 * ProgressAnimationCoroutine built from the completion action and both states to av.i0_2.r.
 */
package app.animation

import app.exercise.ToggleItem
import app.ui.animation2.ProgressAnimationCoroutine

/**
 * The primary constructor is private, so kind always matches the types that the two public
 * constructors store in state, map and callback; the unchecked casts in invoke depend on that
 * pairing.
 */
class ActionDragListener private constructor(
    val kind: Int,
    val scope: fv.f_2,
    val state: Any,          // ToggleItem (kind 0) / visibility state (kind 1)
    val map: Any,            // entry map (kind 0) / completion action (kind 1)
    val callback: Any        // (Int) -> Unit (kind 0) / second state (kind 1)
) : () -> Unit {

    constructor(
        state: ToggleItem,
        scope: fv.f_2,
        map: a2.b0_2<Int, StrokePath>,
        callback: (Int) -> Unit
    ) : this(0, scope, state, map, callback)

    constructor(
        scope: fv.f_2,
        state: q1.w0_2<Boolean>,
        map: () -> Unit,
        callback: q1.w0_2<Boolean>
    ) : this(1, scope, state, map, callback)

    override fun invoke() {
        when (kind) {
            0 -> {
                val toggle = state as ToggleItem
                val index = toggle.width
                val actionHandler = scope
                val panel = map as a2.b0_2<Int, StrokePath>
                val selectionCallback = callback as (Int) -> Unit
                // Width 4 acts on every key in the map, and any other width acts only on its own
                // key. For example, width 2 with checked true rewrites only panel[2] and then
                // calls selectionCallback(2).
                if (index == 0x4) {
                    if (!toggle.checked) {
                        av.i0_2.r(actionHandler, null, ResetAllAnimation(panel, null), 3)
                        selectionCallback(index)
                    } else {
                        // Zero the last two values of every entry at once
                        val iter = panel.b.iterator()
                        while (iter.hasNext()) {
                            val entry = iter.next() as Map.Entry<*, *>
                            val pathIndex = (entry.key as Number).toInt()
                            val strokePath = entry.value as StrokePath
                            panel[pathIndex] = panel[pathIndex]!!.copy(offsetX = 0f, offsetY = 0f)
                        }
                        selectionCallback(index)
                    }
                } else {
                    if (!toggle.checked) {
                        av.i0_2.r(actionHandler, null, ResetItemAnimation(panel, toggle, null), 3)
                        selectionCallback(index)
                    } else {
                        // panel must already hold an entry under index; the !! throws
                        // NullPointerException when the key is absent.
                        panel[index] = panel[index]!!.copy(offsetX = 0f, offsetY = 0f)
                        selectionCallback(index)
                    }
                }
            }
            else -> {
                val visibilityState = state as q1.w0_2<Boolean>
                if (visibilityState.value) return
                val animCoroutine = ProgressAnimationCoroutine(
                    map as () -> Unit, visibilityState, callback as q1.w0_2<Boolean>, null
                )
                av.i0_2.r(scope, null, animCoroutine, 3)
            }
        }
    }
}
