/*
 * Composed modifier factory that, when enabled, attaches a suspending pointer-input element
 * running a DragGestureJob to the incoming modifier. Inside an outer composer group it remembers a
 * handler holder. A nested group then compares seven inputs against their stored slot values and
 * rebuilds the gesture job only when one changed or nothing was stored yet. The pointer element is
 * keyed on the drag state, interaction source, threshold and reverse flag. Every startGroup must
 * be closed by an endGroup on each return path, as both exits here do.
 */
package app.ui3

import androidx.compose.ui.input.pointer.SuspendPointerInputElement
import app.contracts.Callback3
import app.input.TouchSource
import app.modifiers.UiModifier
import app.pointer.PointerInputDefaults
import app.pointer.PointerScope
import app.runtime.CompositionSlots
import app.runtime.CompositionWriterImpl
import app.runtime.HandlerHolder
import app.runtime.RuntimeSupport
import androidx.compose.runtime.ValueHolder
import kotlin.coroutines.EmptyCoroutineContext

class DraggableModifier(
    val enabled: Boolean,
    val dragState: DragState,
    val interactionSource: TouchSource,
    val threshold: Float,
    val reverse: Boolean,
    val startOffset: ValueHolder<Any?>,
    val endOffset: ValueHolder<Any?>,
    val ownerState: ValueHolder<Any?>
) : Callback3 {
    override fun invoke(
        modifier: Any?,
        arg1: Any?,
        arg2: Any?
    ): Any? {
        val nodeId = modifier as UiModifier
        val state = arg1 as CompositionWriterImpl
        (arg2 as Number).toInt()

        state.startGroup(-451693385)
        var composedModifier = nodeId

        // When disabled the modifier is returned as given, and only the outer group is closed
        // because the nested one was never opened.
        if (!enabled) {
            state.endGroup(false)
            return composedModifier
        }

        // On first composition this slot holds the EMPTY sentinel; later compositions get back the
        // holder stored there.
        val remembered = state.rememberedValue()
        val empty = CompositionSlots.EMPTY
        // Reuse the remembered handler, creating one bound to this composition on first use
        val handler = ((if (remembered === empty) {
            com.bytedance.sdk.openadsdk.DK.rk.a_2.q(
                RuntimeSupport.createScope(EmptyCoroutineContext, state),
                state
            )
        } else {
            remembered
        }) as HandlerHolder).handler

        // Keys for the pointer element; a change in any of them restarts its pointer-input
        // coroutine.
        val trackedValues = arrayOf<Any?>(
            dragState,
            interactionSource,
            threshold,
            reverse
        )

        state.startGroup(1873336190)
        val reverseChanged = state.changedBoolean(reverse)
        val thresholdChanged = state.changedFloat(threshold)
        val startChanged = state.changed(startOffset)
        val endChanged = state.changed(endOffset)
        val handlerChanged = state.changedInstance(handler)
        val dragChanged = state.changedInstance(dragState)
        val ownerChanged = state.changed(ownerState)
        // The non-short-circuit or makes every changed call run, and each call reads and writes
        // its own slot, so skipping one would misalign the slots read afterwards.
        val invalidated = reverseChanged or thresholdChanged or startChanged or
                endChanged or handlerChanged or dragChanged or ownerChanged

        val existing = state.rememberedValue()
        // The job is rebuilt on any change so that it does not keep stale captured values;
        // otherwise the stored instance is reused across recompositions.
        val gestureJob: suspend (PointerScope) -> Unit = if (invalidated || existing === empty) {
            val created = DragGestureJob(
                reverse,
                threshold,
                startOffset,
                endOffset,
                handler,
                dragState,
                ownerState
            )
            state.updateRememberedValue(created)
            created
        } else {
            existing as suspend (PointerScope) -> Unit
        }

        state.endGroup(false)
        PointerInputDefaults.empty
        composedModifier = nodeId.then(
            SuspendPointerInputElement(
                null,
                null,
                trackedValues,
                gestureJob,
                3
            )
        )

        state.endGroup(false)
        return composedModifier
    }
}
