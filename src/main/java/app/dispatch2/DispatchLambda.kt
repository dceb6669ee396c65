/*
 * Implements DispatchLambda, a two-argument function object that serves many unrelated Compose
 * callbacks by switching on a fixed case index and casting its captured receiver to whatever type
 * the chosen case needs. The cases include snapshot apply observers that stage or forward changed
 * sets, a modifier fold step, composable content wrappers, draw-layer, drag, scroll and alignment
 * callbacks, a rect comparison and a rememberSaveable state saver. The receiver and index are
 * vals, so an instance always runs the same branch. Arguments of types other than those the branch
 * casts to fail with ClassCastException.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST") // the Compose runtime/ui/foundation internals its kinds were compiled from

package app.dispatch2

import android.graphics.RectF
import androidx.compose.ui.platform.ComposeView
import app.events.AppActionHandler
import androidx.compose.animation.ExitTransition as EnterExitScope
import androidx.compose.animation.EnterExitState
import androidx.collection.ScatterSet as GenericScatterSet
import androidx.compose.material3.ModalBottomSheetDialogLayout as ContentHost
import kotlinx.coroutines.launch
import kotlinx.coroutines.CancellableContinuation
import androidx.compose.runtime.internal.ComposableLambda
import app.dispatch.ZipCompletionCallback
import androidx.compose.ui.node.requireOwner
import androidx.compose.ui.node.NodeCoordinator as Owner
import androidx.compose.foundation.text.TextDragObserver as DragHandler
import androidx.compose.foundation.text.TextFieldCursorHandle
import androidx.compose.material.internal.PopupLayout as TextContent
import androidx.compose.ui.geometry.Rect as FloatRect
import androidx.compose.ui.geometry.Offset
import app.gestures.ScrollByTask
import androidx.compose.foundation.gestures.ScrollableNode as SectionImageHolder
import androidx.compose.ui.graphics.Canvas as DrawSurface
import androidx.compose.ui.graphics.toComposeRect
import androidx.compose.ui.graphics.layer.GraphicsLayer as DrawLayer
import androidx.compose.foundation.text.selection.TextFieldSelectionManager as ContentSpec
import app.lazy.LazyState
import androidx.compose.ui.platform.AbstractComposeView as ComposeViewBase
import androidx.compose.ui.node.Owner as PlatformView
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.SnapshotMutationPolicy
import androidx.compose.runtime.composeRuntimeError
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.snapshots.ReaderKind
import androidx.compose.runtime.Recomposer.State as LoaderState
import androidx.compose.runtime.MutableState as GenericMutableState
import androidx.compose.runtime.Recomposer
import androidx.compose.runtime.saveable.Saver as SaverAdapter
import androidx.compose.runtime.saveable.SaverScope
import androidx.compose.foundation.text.TextFieldSelectionHandles
import androidx.compose.foundation.text.input.internal.selection.TextFieldSelectionState as ScreenState
import androidx.compose.ui.Alignment
import androidx.compose.ui.ComposedModifier
import androidx.compose.ui.materialize
import androidx.compose.ui.Modifier
import androidx.compose.ui.Modifier.Element as ModifierElement
import androidx.compose.material3.ProvideTextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.material3.Typography as TextStyleHolder
import androidx.compose.material3.LocalTypography
import androidx.compose.ui.unit.LayoutDirection as FileDownloaderDownloadTaskViewHolder
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize
import app.ui7.CommonUtils
import androidx.compose.ui.window.PopupLayout as PopupWindowContent
import androidx.compose.ui.window.DialogLayout as WindowContent
import androidx.compose.runtime.collection.ScatterSetWrapper
import kotlin.jvm.internal.Lambda
import androidx.compose.runtime.snapshots.SnapshotStateObserver as ScopedState
import androidx.compose.runtime.snapshots.StateObjectImpl as TrackedStateObject
import androidx.compose.runtime.snapshots.SnapshotMutableState as SnapshotState
import androidx.compose.ui.Alignment.Vertical as VerticalAlignment
import androidx.compose.ui.Alignment as TwoDimensionalAlignment
import kotlinx.coroutines.channels.SendChannel
import app.compose.callComposable

/**
 * These aliases let the casts below name star-projected or Any?-typed generics without repeating
 * type arguments at each use.
 */
private typealias ScatterSet = GenericScatterSet<*>
private typealias MutableState = GenericMutableState<Any?>
private typealias SetChannel = SendChannel<Set<*>>
private typealias ValueCallback = (Any?) -> Any?

/** The read kinds (snapshot flow 4, recomposer 1) as the compiled form passes them: plain Ints. */
private fun TrackedStateObject.isReadIn(kind: Int): Boolean = isReadIn(ReaderKind(kind))

/**
 * Two-argument lambda whose behaviour is chosen by [caseIndex]; [receiver] is the captured value.
 */
class DispatchLambda(val receiver: Any?, val caseIndex: Int) :
    Lambda<Any?>(2), Function2<Any?, Any?, Any?> {

    // The middle Int is ignored, so this builds the same instance as the primary constructor with
    // the same receiver and case index.
    constructor(receiver: Any?, void: Int, caseIndex: Int) : this(receiver, caseIndex)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?): Any? {
        // Any caseIndex not matched below, including negative values, falls through to the state
        // saver branch at the end.
        return when (caseIndex) {
            0 -> {
                // p2 is never read here, so only the applied set matters.
                val set = p1 as Set<*>
                // This retries until compareAndSet succeeds, so a set staged concurrently by
                // another thread between get and compareAndSet is never overwritten. For example,
                // with set A already staged, applying B stores listOf(A, B).
                while (true) {
                    val r = receiver as ScopedState
                    val pending = r.pendingChanges
                    val old = pending.get()
                    val updated: Collection<*> = when (old) {
                        // Nothing staged yet: the applied set itself is stored
                        null -> set
                        // One set already staged: keep both in a list
                        is Set<*> -> listOf(old, set)
                        // Several sets already staged: append this one
                        is List<*> -> old + listOf(set)
                        else -> composeRuntimeError("Unexpected notification")
                    }
                    // The onChangedExecutor is only scheduled after this call itself has published
                    // its set.
                    if (pending.compareAndSet(old, updated)) {
                        // The executor receives a LambdaDispatcher built from this observer and
                        // case 0, and only when drainChanges returns true.
                        if (r.drainChanges()) {
                            val invokable = LambdaDispatcher(r, 0)
                            (r.onChangedExecutor as Function1<Any?, Any?>).invoke(invokable)
                        }
                        return Unit
                    }
                }
                @Suppress("UNREACHABLE_CODE")
                Unit
            }
            1 -> {
                // Used as a fold step: p1 is the accumulated modifier and p2 the next element, and
                // the step returns their chain.
                val acc = p1 as Modifier
                var element: Modifier = p2 as ModifierElement
                if (element is ComposedModifier) {
                    // The factory is invoked with the bare Modifier companion as its receiver and
                    // a changed value of 0. materialize then expands any composed modifiers the
                    // factory itself returns.
                    val factory = element.factory as (Modifier, Composer, Int) -> Modifier
                    val composer = receiver as Composer
                    element = composer.materialize(factory.invoke(Modifier, composer, 0))
                }
                acc.then(element)
            }
            2 -> {
                // Only the composer is used in this case, and the computed flags value is not
                // passed on.
                val composer = p1 as Composer
                val flags = updateChangedFlags(1)
                callComposable(composer) { TextFieldCursorHandle(receiver as ContentSpec) }
                Unit
            }
            3 -> {
                // The Offset is unwrapped to its packed Long and rebuilt before it reaches onDrag.
                // p1 is ignored.
                val offset = (p2 as Offset).packedValue
                (receiver as DragHandler).onDrag(Offset(offset))
                Unit
            }
            4 -> {
                val composer = p1 as Composer
                val flags = updateChangedFlags(1)
                callComposable(composer) { (receiver as TextContent).Content() }
                Unit
            }
            5 -> {
                val composer = p1 as Composer
                // When the low two bits of the changed value equal 2 and the composer reports
                // skipping, the whole group is skipped. Otherwise the content is emitted.
                if (((p2 as Number).toInt() and 3) == 2 && (composer as ComposerImpl).skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // The current typography is read from the composer. Its titleSmall style,
                    // centred, becomes the text style around the receiver's content.
                    val local = LocalTypography
                    callComposable(composer) { ProvideTextStyle(
                            ((composer as ComposerImpl).consume(local) as TextStyleHolder).titleSmall.copy(textAlign = TextAlign.Center),
                        receiver as @androidx.compose.runtime.Composable () -> Unit
                    ) }
                }
                Unit
            }
            6 -> {
                val surface = p1 as DrawSurface
                val layer = p2 as DrawLayer
                val holder = receiver as Owner
                // Reads are observed only while the layout node is placed, and a commit affecting
                // those reads triggers onCommitAffectingLayer. lastLayerDrawingWasSkipped records
                // which path ran, so an unplaced node marks its drawing as skipped.
                if (holder.layoutNode.isPlaced) {
                    (holder.layoutNode.requireOwner() as PlatformView).snapshotObserver
                        .observeReads(holder, Owner.onCommitAffectingLayer, ZipCompletionCallback(holder, surface, layer))
                    holder.lastLayerDrawingWasSkipped = false
                } else {
                    holder.lastLayerDrawingWasSkipped = true
                }
                Unit
            }
            7 -> {
                val composer = p1 as Composer
                val flags = updateChangedFlags(1)
                callComposable(composer) { (receiver as WindowContent).Content() }
                Unit
            }
            8 -> {
                val composer = p1 as Composer
                val flags = updateChangedFlags(1)
                callComposable(composer) { (receiver as PopupWindowContent).Content() }
                Unit
            }
            9 -> {
                val composer = p1 as Composer
                if (((p2 as Number).toInt() and 3) == 2 && (composer as ComposerImpl).skipping) {
                    composer.skipToGroupEnd()
                } else {
                    callComposable(composer) { (receiver as ComposeViewBase).Content() }
                }
                Unit
            }
            10 -> {
                val composer = p1 as Composer
                val flags = updateChangedFlags(1)
                callComposable(composer) { (receiver as ComposeView).Content() }
                Unit
            }
            11 -> {
                val composer = p1 as Composer
                (receiver as ComposableLambda).invoke(composer, 71)
                Unit
            }
            12 -> {
                val composer = p1 as Composer
                val flags = updateChangedFlags(1)
                callComposable(composer) { TextFieldSelectionHandles(receiver as ScreenState) }
                Unit
            }
            13 -> {
                val current = p1 as EnterExitState
                val target = p2 as EnterExitState
                val postExit = EnterExitState.PostExit
                // Returns true only when both states are PostExit and the exit data does not hold.
                // Any other pair, such as PostExit to Visible, gives false.
                current == postExit && target == postExit && !(receiver as EnterExitScope).data.hold
            }
            14 -> {
                val composer = p1 as Composer
                val flags = updateChangedFlags(1)
                callComposable(composer) { (receiver as ContentHost).Content() }
                Unit
            }
            15 -> {
                // p2 is ignored here. The lock is held only while invalidations are collected.
                val set = p1 as Set<*>
                var awaiter: Any? = null
                val loader = receiver as Recomposer
                synchronized(loader.stateLock) {
                    // Changes arriving while the recomposer is in a state ordered before Idle are
                    // dropped, and no continuation is resumed.
                    if ((loader._state.value as LoaderState) >= LoaderState.Idle) {
                        val invalidations = loader.snapshotInvalidations as androidx.collection.MutableScatterSet<Any?>
                        // A ScatterSetWrapper is walked through its backing table directly, while
                        // any other Set is walked with its iterator below. Both paths apply the
                        // same filter.
                        if (set is ScatterSetWrapper) {
                            val scatterSet: ScatterSet = set.set
                            val elements = scatterSet.elements
                            val metadata = scatterSet.metadata
                            val lastIndex = metadata.size - 2
                            if (lastIndex >= 0) {
                                var i = 0
                                // Walk the metadata groups; a byte below 0x80 marks an occupied slot
                                while (true) {
                                    var slot = metadata[i]
                                    // A group is skipped only when none of its eight bytes marks
                                    // an occupied slot.
                                    if (((slot.inv() shl 7) and slot and -0x7f7f7f7f7f7f7f80L) != -0x7f7f7f7f7f7f7f80L) {
                                        // bitCount is 8 for every group before lastIndex and 7 for
                                        // the group at lastIndex. With lastIndex 1, group 0 checks
                                        // 8 bytes and group 1 checks 7, then the loop stops.
                                        val bitCount = 8 - ((i - lastIndex).inv() ushr 31)
                                        for (j in 0 until bitCount) {
                                            if ((slot and 0xffL) < 128L) {
                                                // Slot j of group i holds its element at index
                                                // i*8+j, so group 2, byte 3 reads elements[19].
                                                val element = elements[(i shl 3) + j]
                                                // Non-state objects are always added. State objects
                                                // are added only if they were read in kind 1.
                                                if (element !is TrackedStateObject || element.isReadIn(1)) {
                                                    invalidations.add(element)
                                                }
                                            }
                                            // Shifting by 8 brings the next slot's byte into the
                                            // low position for the test above.
                                            slot = slot shr 8
                                        }
                                        if (bitCount != 8) {
                                            break
                                        }
                                    }
                                    if (i == lastIndex) {
                                        break
                                    }
                                    i++
                                }
                            }
                        } else {
                            // This applies the same filter as the table walk: state objects not
                            // read in kind 1 are skipped.
                            for (element in set) {
                                if (element is TrackedStateObject && !element.isReadIn(1)) {
                                    continue
                                }
                                invalidations.add(element)
                            }
                        }
                        // deriveStateLocked runs while the lock is still held. The continuation it
                        // returns is resumed only after the synchronized block, so the lock is
                        // released first.
                        awaiter = loader.deriveStateLocked()
                    }
                }
                if (awaiter != null) {
                    (awaiter as CancellableContinuation<Unit>).resumeWith(Result.success(Unit))
                }
                Unit
            }
            16 -> {
                // The whole set is sent at most once per call, as soon as one qualifying element
                // is found. Sets with no qualifying element send nothing.
                val set = p1 as Set<*>
                if (set is ScatterSetWrapper) {
                    val scatterSet: ScatterSet = set.set
                    val elements = scatterSet.elements
                    val metadata = scatterSet.metadata
                    val lastIndex = metadata.size - 2
                    if (lastIndex >= 0) {
                        var i = 0
                        // Walk the metadata groups; a byte below 0x80 marks an occupied slot
                        while (true) {
                            var slot = metadata[i]
                            if (((slot.inv() shl 7) and slot and -0x7f7f7f7f7f7f7f80L) != -0x7f7f7f7f7f7f7f80L) {
                                val bitCount = 8 - ((i - lastIndex).inv() ushr 31)
                                for (j in 0 until bitCount) {
                                    if ((slot and 0xffL) < 128L) {
                                        val element = elements[(i shl 3) + j]
                                        // Non-state objects qualify at once. A state object
                                        // qualifies only if it was read in kind 4.
                                        if (element !is TrackedStateObject || element.isReadIn(4)) {
                                            (receiver as SetChannel).trySend(set)
                                            return Unit
                                        }
                                    }
                                    slot = slot shr 8
                                }
                                if (bitCount != 8) {
                                    break
                                }
                            }
                            if (i == lastIndex) {
                                break
                            }
                            i++
                        }
                    }
                    // A wrapped set that reaches this point had no qualifying element, so the
                    // plain-iterator path below is not run for it.
                    return Unit
                }
                for (element in set) {
                    if (element is TrackedStateObject && !element.isReadIn(4)) {
                        continue
                    }
                    (receiver as SetChannel).trySend(set)
                    return Unit
                }
                Unit
            }
            17 -> {
                (receiver as ValueCallback).invoke(p1)
                Unit
            }
            18 -> {
                val x = (p1 as Number).toFloat()
                val y = (p2 as Number).toFloat()
                val sectionImage = receiver as SectionImageHolder
                // The scroll runs as a launched coroutine, so true is returned before the scroll
                // happens.
                sectionImage.coroutineScope.launch(block = ScrollByTask(sectionImage, x, y, null))
                true
            }
            19 -> {
                val thisRect: FloatRect = (p1 as RectF).toComposeRect()
                val otherRect: FloatRect = (p2 as RectF).toComposeRect()
                // Kind 12 tests whether the two rects overlap. Every other kind tests whether this
                // rect's centre falls inside the other rect.
                when ((receiver as AppActionHandler).kind) {
                    12 -> thisRect.overlaps(otherRect)
                    else -> {
                        // Whether this rect's center lies inside the other rect
                        val position = thisRect.center
                        // The left and top edges are inclusive and the right and bottom edges
                        // exclusive. A centre of (5,5) lies inside (5,0,20,20) but not inside
                        // (0,0,5,5).
                        position.x >= otherRect.left && position.x < otherRect.right &&
                            position.y >= otherRect.top && position.y < otherRect.bottom
                    }
                }
            }
            20 -> {
                // The height is the low 32 bits of the packed IntSize. A zero-size item is aligned
                // vertically within it while x stays 0. For example, centre alignment in a height
                // of 100 gives offset (0, 50).
                val size = (p1 as IntSize).packedValue
                val packed = CommonUtils.pack(0, (receiver as VerticalAlignment).align(0, (size and 0xffffffffL).toInt()))
                IntOffset(packed)
            }
            21 -> {
                val size = (p1 as IntSize).packedValue
                val direction = p2 as FileDownloaderDownloadTaskViewHolder
                // A zero size is aligned inside the full size, taking the layout direction into
                // account for the horizontal part.
                val packed = (receiver as TwoDimensionalAlignment).align(IntSize(0L), IntSize(size), direction).packedValue
                IntOffset(packed)
            }
            22 -> {
                val size = (p1 as IntSize).packedValue
                val direction = p2 as FileDownloaderDownloadTaskViewHolder
                // The width is the high 32 bits of the packed size. Only x is aligned, using the
                // layout direction, and y stays 0.
                val packed = CommonUtils.pack((receiver as Alignment.Horizontal).align(0, (size shr 32).toInt(), direction), 0)
                IntOffset(packed)
            }
            23 -> {
                // p1 is ignored. The index comes from p2 and is resolved before being stored as
                // the target.
                val index = (p2 as Number).toInt()
                val state = receiver as LazyState
                val resolved = state.resolveIndex(index)
                state.targetIndex.set(resolved)
                Unit
            }
            else -> {
                val state = p2 as MutableState
                // Only snapshot-backed states can be saved here. Any other MutableState
                // implementation is rejected with the message shown.
                if (state !is SnapshotState) {
                    throw IllegalArgumentException("If you use a custom MutableState implementation you have to write a custom Saver and pass it as a saver param to rememberSaveable()")
                }
                val value = state.value
                // The receiver saver converts the current value inside the SaverScope passed as
                // p1.
                val saved = with(receiver as SaverAdapter<Any?, Any>) { (p1 as SaverScope).save(value) }
                if (saved != null) {
                    // The saved value is wrapped in a new state that keeps the original's mutation
                    // policy. When the saver returns null, null is returned instead of a state.
                    mutableStateOf(saved, state.policy as SnapshotMutationPolicy<Any>)
                } else {
                    null
                }
            }
        }
    }
}
