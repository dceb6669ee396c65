/*
 * Implements one callable object whose `invoke` runs one of 27 unrelated behaviours, chosen by the
 * integer `d`. The behaviours cover lifecycle and back-press cleanup, draining a channel,
 * text-field value, drawing and link styling, view-tree listeners and bindings, focus search,
 * cloud-sync completion, scroll animation, layout placement, Coil painter states and saveable-key
 * registration. The three captured values `e`, `f` and `g_2` have no fixed type: each mode casts
 * them to what it needs, so the values must be supplied in the order that mode expects, or the
 * cast throws `ClassCastException` when `invoke` runs. Nothing is shared between calls beyond
 * those captured values, which are fixed at construction. Placement modes go through the two
 * placement extensions at the end, and the view-drawing and scroll modes go through the two
 * reflective field helpers.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST") // the Compose, activity and lifecycle internals its modes were compiled from

package androidx.lifecycle

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import androidx.activity.OnBackPressedDispatcher as h0_2
import androidx.compose.ui.focus.FocusOwnerImpl as b_2
import androidx.core.lg.sync.FileSyncUserDataWorker
import androidx.core.lg.sync.SyncStatus
import androidx.core.lg.sync.ZipSyncUserDataWorker
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.Fragment as u_2
import androidx.activity.OnBackPressedCallback as BackCallback
import auth.credential.AuthUtils
import auth.credential.SyncStatusStore
import androidx.viewbinding.ViewBinding as LayoutBinding
import kotlinx.coroutines.channels.Channel as EventChannel
import com.google.firebase.storage.FileDownloadTask.TaskSnapshot as v_2
import androidx.compose.ui.unit.IntOffset as PixelOffset
import kotlinx.coroutines.CoroutineDispatcher as TaskDispatcher
import androidx.compose.ui.graphics.drawscope.DrawScope as DrawArea
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.ui.focus.FocusTargetNode as FocusNode
import androidx.compose.ui.graphics.GraphicsLayerScope as LayerScope
import androidx.compose.ui.graphics.TransformOrigin as PivotPoint
import androidx.compose.ui.graphics.nativeCanvas
import androidx.compose.ui.text.input.TextFieldValue as EditorValue
import androidx.compose.ui.text.input.OffsetMapping as OffsetMap
import androidx.compose.ui.viewinterop.AndroidViewHolder as HostedViewHolder
import androidx.compose.ui.platform.AndroidComposeView as HostView
import java.io.File
import java.util.concurrent.CancellationException
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job as CancellableTask
import kotlinx.coroutines.launch
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.Continuation as ResultContinuation
import kotlin.jvm.internal.Lambda
import androidx.compose.ui.layout.MeasureScope as MeasureContext
import androidx.compose.ui.layout.Placeable as PlacedItem
import androidx.compose.ui.layout.Placeable.PlacementScope as Placement
import androidx.compose.foundation.lazy.LazyListMeasuredItem as MeasuredItem
import androidx.compose.foundation.layout.OffsetPxNode as LambdaOffsetNode
import androidx.compose.foundation.layout.OffsetNode
import androidx.compose.foundation.layout.OffsetNode as ShiftNode
import androidx.compose.foundation.layout.PaddingValuesModifier as PaddingNode
import androidx.compose.ui.node.LayoutNode as TreeNode
import coil.compose.AsyncImagePainter.State as PainterState
import coil.compose.AsyncImagePainter.State.Empty as EmptyState
import coil.compose.AsyncImagePainter.State.Error as ErrorState
import coil.compose.AsyncImagePainter.State.Loading as LoadingState
import coil.compose.AsyncImagePainter.State.Success as SuccessState
import androidx.compose.ui.graphics.painter.Painter as PaintSource
import coil.request.NullRequestDataException as EmptyRequestFailure
import androidx.compose.runtime.MutableState as MutableValue
import androidx.compose.foundation.gestures.ScrollingLogic as ScrollLogic
import androidx.compose.runtime.snapshots.SnapshotStateList as StateList
import app.sync.backup.FileSyncCompleteJob
import app.sync.backup.SyncResult
import app.sync.backup.ZipSyncCompleteJob
import androidx.compose.ui.text.AnnotatedString.Range as AnnotatedRange
import androidx.compose.ui.text.LinkAnnotation as LinkTarget
import androidx.compose.ui.text.TextRange as RangeValue
import androidx.compose.foundation.text.LegacyTextFieldState as FieldState
import androidx.compose.foundation.text.TextFieldDelegate
import androidx.compose.foundation.text.LinkStateInteractionSourceObserver as LinkInteractionState
import androidx.compose.foundation.text.TextAnnotatorScope as LinkStyleScope
import androidx.compose.animation.EnterExitState as VisibilityPhase
import androidx.compose.runtime.State as AnimatedValue
import saveable.SaveableEntry
import interop.ViewTraversal
import state.CallbackLambda
import saveable.SaveableRegistry
import androidx.compose.animation.AnimatedContentTransitionScopeImpl as ContentSlot
import androidx.compose.animation.EnterTransition as TransitionSpec
import effects.DisposeHandle
import effects.RecordHost
import records.Record
import textfield.DisposeLambda
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.R

/**
 * One-argument lambda whose behaviour is selected by [d]; [e], [f] and [g_2] are the captured values.
 */
class r1_2(
    @JvmField val e: Any?,
    @JvmField val f: Any?,
    @JvmField val g_2: Any?,
    @JvmField val d: Int,
) : Lambda<Any?>(1), Function1<Any?, Any?> {

    /**
     * Builds mode 25: `e` is the measured item list, `f` the pinned item (or null) and `g_2` the
     * state read after placing; the Boolean argument is not stored.
     */
    internal constructor(list: ArrayList<*>, pinned: MeasuredItem?, flag: Boolean, value: MutableValue<*>) :
        this(list, pinned, value, 25)

    /**
     * Builds mode 14: `e` is the node the search starts from, `f` the focus owner whose root ends
     * the search, and `g_2` the per-node predicate.
     */
    internal constructor(node: FocusNode, owner: b_2, onFound: Function1<*, *>) :
        this(node, owner, onFound, 14)

    /**
     * Checks `d` against 0 to 25 in turn; any other value, negative ones included, falls through
     * to the saveable-key registration at the end.
     */
    override fun invoke(arg: Any?): Any? {
        if (d == 0) {
            // Remove the observer on the dispatcher's thread when a dispatch is needed
            val context = EmptyCoroutineContext
            // `isDispatchNeeded` decides whether the removal can run inline on the current thread
            // or must be posted to this dispatcher.
            val dispatcher = e as TaskDispatcher
            val needsDispatch = dispatcher.isDispatchNeeded(context)
            val observer = g_2 as LifecycleObserver
            val lifecycle = f as Lifecycle
            if (needsDispatch) {
                dispatcher.dispatch(context, Runnable { lifecycle.removeObserver(observer) })
            } else {
                lifecycle.removeObserver(observer)
            }
            return Unit
        }
        // Reports the close cause to `e` before the channel is closed, so that handler runs before
        // any queued element is handed over.
        if (d == 1) {
            val cause = arg as Throwable?
            (e as Function1<Any?, Any?>).invoke(cause)
            val holder = f as EventChannel<Any?>
            // Closing first means no new elements can arrive, so the drain loop below ends once
            // the elements already buffered are used up.
            holder.close(cause)
            // Hand every element still queued in the channel to the handler
            while (true) {
                // After close, `tryReceive` still yields the buffered elements and then fails;
                // `getOrNull` turns that failure into null, which ends the loop.
                var element = holder.tryReceive().getOrNull()
                if (element == null) {
                    break
                }
                (g_2 as Function2<Any?, Any?, Any?>).invoke(element, cause)
            }
            return Unit
        }
        if (d == 2) {
            val nextValue = arg as EditorValue
            (f as MutableValue<Any?>).value = nextValue
            val lastText = g_2 as MutableValue<Any?>
            // Only the text is compared, not the whole value, so a change of selection or
            // composition alone never counts as an edit.
            val sameText = (lastText.value as String?) == nextValue.annotatedString.text
            val styledText = nextValue.annotatedString
            lastText.value = styledText.text
            // For example, moving the cursor in "abc" updates `f` but leaves `lastText` at "abc",
            // so `e` is not called; typing "abcd" calls `e` with "abcd".
            if (!sameText) {
                (e as Function1<Any?, Any?>).invoke(styledText.text)
            }
            return Unit
        }
        if (d == 3) {
            val scope = arg as DrawArea
            val fieldState = e as FieldState
            val snapshot = fieldState.layoutResult
            // Before the first text layout there is no layout result, and nothing at all is drawn
            // for that frame.
            if (snapshot != null) {
                // The compiled TextFieldDelegate.draw: only one range is painted, in priority order: the highlight
                // range, then the faded range, then the editor selection; then the text, clipped when it overflows.
                TextFieldDelegate.draw(
                    scope.drawContext.canvas, f as EditorValue, fieldState.selectionPreviewHighlightRange,
                    fieldState.deletionPreviewHighlightRange, g_2 as OffsetMap, snapshot.value,
                    fieldState.highlightPaint, fieldState.selectionBackgroundColor
                )
            }
            return Unit
        }
        if (d == 4) {
            val scope = arg as LinkStyleScope
            val range = f as AnnotatedRange<*>
            val target = range.item
            val styles = (target as LinkTarget).styles
            // The link's base style is null when the link has no styles object; the chain below
            // then starts from the focused style alone.
            val baseStyle = styles?.style
            val interaction = g_2 as LinkInteractionState
            // Merge the base, focused, hovered and pressed styles in that order
            var focusedStyle = if (interaction.isFocused) target.styles?.focusedStyle else null
            // `merge` lets the argument's set attributes override the receiver's, so each later
            // state wins over the earlier ones. For example, with a base style set and only
            // `isPressed` true, the focused and hovered steps both yield the base style, and the
            // pressed style is then merged over it.
            if (baseStyle != null) {
                focusedStyle = baseStyle.merge(focusedStyle)
            }
            var hoveredStyle = if (interaction.isHovered) target.styles?.hoveredStyle else null
            if (focusedStyle != null) {
                hoveredStyle = focusedStyle.merge(hoveredStyle)
            }
            var pressedStyle = if (interaction.isPressed) target.styles?.pressedStyle else null
            if (hoveredStyle != null) {
                pressedStyle = hoveredStyle.merge(pressedStyle)
            }
            // Stays null only when no base style exists and none of the active states supplies a
            // style; the link text's styling is then left unchanged.
            if (pressedStyle != null) {
                scope.replaceStyle(pressedStyle, range.start, range.end)
            }
            return Unit
        }
        if (d == 5) {
            val listener = g_2 as ViewTreeObserver.OnPreDrawListener
            val observer = f as ViewTreeObserver
            // A `ViewTreeObserver` that is no longer alive throws when a listener is removed from
            // it, so the view's current observer is used instead.
            if (observer.isAlive) {
                observer.removeOnPreDrawListener(listener)
            } else {
                (e as coil.size.ViewSizeResolver<*>).view.viewTreeObserver.removeOnPreDrawListener(listener)
            }
            return Unit
        }
        if (d == 6) {
            val view = arg as View
            // The view must carry a `ViewBinding` under `binding_reference`; a missing or
            // differently typed tag makes this cast throw before `e` is called.
            val binding = view.getTag(R.id.binding_reference) as LayoutBinding
            (e as Function1<Any?, Any?>).invoke(binding)
            // Container traversal only applies to view groups; a plain `View` is only passed to
            // `e` through its binding.
            val viewGroup = view as? ViewGroup
            if (viewGroup != null) {
                // A fragment in `f` supplies its child manager; without one, the context in `g_2`
                // supplies its support manager if it is a `FragmentActivity`, otherwise the
                // manager is null.
                val fragmentManager = (f as u_2?)?.childFragmentManager
                    ?: ((g_2 as Context?) as? FragmentActivity)?.supportFragmentManager
                ViewTraversal.forEachContainer(viewGroup, CallbackLambda(fragmentManager, 16))
            }
            return Unit
        }
        if (d == 7) {
            val canvas = (arg as DrawArea).drawContext.canvas
            val holder: HostedViewHolder = e as HostedViewHolder
            // A hosted view marked `GONE` is skipped entirely, so its drawing flag is never
            // touched.
            if (holder.view.visibility != View.GONE) {
                // The holder's private `isDrawing` flag is set through reflection for the span of
                // the draw and cleared afterwards.
                holder.setPrivateField("isDrawing", true)
                // Drawing happens only when the layout node's owner is an `AndroidComposeView`;
                // with any other owner, only the flag is set and cleared.
                val hostView = (f as TreeNode).owner as? HostView
                if (hostView != null) {
                    val nativeCanvas = canvas.nativeCanvas
                    hostView.androidViewsHandler
                    (g_2 as HostedViewHolder).draw(nativeCanvas)
                }
                holder.setPrivateField("isDrawing", false)
            }
            return Unit
        }
        // The selection callback in `e` is optional; when it is null the index is ignored.
        if (d == 8) {
            val index = (arg as Number).toInt()
            val onItemSelected = e as Function2<Any?, Any?, Any?>?
            if (onItemSelected != null) {
                val items = g_2 as List<*>
                // The index is clamped into the list before lookup; for example, index 7 in a
                // three-item list picks `items[2]` but still reports 7. The list must not be
                // empty, since `coerceIn(0, -1)` rejects its range.
                val item = items[index.coerceIn(0, items.size - 1)]
                onItemSelected.invoke(index, (f as Function1<Any?, Any?>).invoke(item))
            }
            return Unit
        }
        if (d == 9) {
            val dispatcher = e as h0_2
            val owner = f as LifecycleOwner
            val callback = g_2 as BackCallback
            // Registering with the owner ties the callback to that owner's lifecycle, so the
            // dispatcher drops it when the lifecycle is destroyed.
            dispatcher.addCallback(owner, callback)
            // The result is a `DisposeLambda` built from the same callback and returned to the
            // caller.
            return DisposeLambda(callback, 5)
        }
        if (d == 10) {
            val record = f as Record
            val records = e as StateList<Any?>
            // The record is added before the handle is built, so the list already holds it when
            // the caller receives the handle.
            records.add(record)
            return DisposeHandle(g_2 as RecordHost, record, records, 0)
        }
        // Unlike mode 10, the list is not changed here; only a handle over the list, the key in
        // `f` and the content slot is returned.
        if (d == 11) {
            return DisposeHandle(e as StateList<Any?>, f, g_2 as ContentSlot<*>)
        }
        if (d == 12) {
            val layer = arg as LayerScope
            // Each animated value is optional: a missing alpha or scale leaves the layer at 1.0,
            // and a missing pivot leaves it at the centre.
            val alpha = e as AnimatedValue<*>?
            layer.alpha = if (alpha != null) (alpha.value as Number).toFloat() else 1.0f
            val scale = f as AnimatedValue<*>?
            layer.scaleX = if (scale != null) (scale.value as Number).toFloat() else 1.0f
            // One scale value drives both axes, so the layer always scales uniformly.
            layer.scaleY = if (scale != null) (scale.value as Number).toFloat() else 1.0f
            val pivot = g_2 as AnimatedValue<*>?
            layer.transformOrigin = if (pivot != null) pivot.value as PivotPoint else PivotPoint.Center
            return Unit
        }
        if (d == 13) {
            val ordinal = (arg as VisibilityPhase).ordinal
            val spec = g_2 as TransitionSpec
            var pivot: PivotPoint? = null
            // Ordinals follow `EnterExitState`: 0 is `PreEnter`, 1 is `Visible` and 2 is
            // `PostExit`. Only `Visible` takes the pivot from `e`; any ordinal outside 0 to 2
            // throws.
            if (ordinal != 0) {
                if (ordinal != 1) {
                    if (ordinal != 2) {
                        throw NoWhenBranchMatchedException()
                    }
                    spec.data
                } else {
                    pivot = e as PivotPoint?
                }
            } else {
                spec.data
            }
            // A null pivot becomes `Center`; this covers both the pre-enter and post-exit phases
            // and a null `e`.
            return if (pivot != null) pivot else PivotPoint.Center
        }
        if (d == 14) {
            val node = arg as FocusNode?
            val found: Boolean
            // Reaching the starting node again yields false without consulting the predicate.
            if (node == e as FocusNode?) {
                found = false
            } else {
                // The root check comes before the predicate, so the predicate in `g_2` is never
                // called with the root node.
                if (node == (f as b_2).rootFocusNode) {
                    throw IllegalStateException("Focus search landed at the root.")
                }
                found = (g_2 as Function1<Any?, Any?>).invoke(node) as Boolean
            }
            return found
        }
        if (d == 15) {
            // The file is read first; if reading throws, the generation is not stored and the
            // continuation is not resumed here.
            val backupText = (e as File).readText()
            SyncStatusStore.setSyncRemoteGeneration(f as String)
            (g_2 as ResultContinuation<Any?>).resumeWith(Result.success(backupText))
            return Unit
        }
        // Runs when the Firebase download of the backup file finishes; `arg` is the task's
        // snapshot.
        if (d == 16) {
            val snapshot = arg as v_2
            val worker = e as FileSyncUserDataWorker
            // The completion job is launched in `GlobalScope`, so it runs independently of this
            // callback and is not awaited.
            GlobalScope.launch { FileSyncCompleteJob(worker).run() }
            try {
                val context = worker.context
                // Copies the local file in `f` over `remote_backup.json`, replacing any existing
                // copy.
                val remoteFile = AuthUtils.getUserDataFile(context, "remote_backup.json")
                (f as File).copyTo(remoteFile, true)
                // Snapshot metadata can be absent; the empty string is then stored as the remote
                // generation.
                val generation = snapshot.metadata?.generation ?: ""
                SyncStatusStore.setSyncRemoteGeneration(generation)
            } catch (error: Exception) {
                error.printStackTrace()
            }
            // The status object's own `time` is stored as the last completion time, so both
            // records come from one `SyncStatus` instance.
            val status = SyncStatus(2)
            SyncStatusStore.setSyncStatus(status)
            SyncStatusStore.setLastSyncCompletedTime(status.time)
            (g_2 as ResultContinuation<Any?>).resumeWith(Result.success(SyncResult(1, "")))
            return Unit
        }
        // Same flow as mode 16, but for the zip archive `remote_data.zip`.
        if (d == 17) {
            val snapshot = arg as v_2
            val worker = e as ZipSyncUserDataWorker
            GlobalScope.launch { ZipSyncCompleteJob(worker).run() }
            try {
                val context = worker.context
                val remoteFile = AuthUtils.getUserDataFile(context, "remote_data.zip")
                (f as File).copyTo(remoteFile, true)
                // The local data directory is deleted only after the copy succeeds; if the copy
                // throws, control jumps to the catch block and the directory stays.
                AuthUtils.getLocalDataDir(worker.context).deleteRecursively()
                val generation = snapshot.metadata?.generation ?: ""
                SyncStatusStore.setSyncRemoteGeneration(generation)
            } catch (error: Exception) {
                error.printStackTrace()
            }
            val status = SyncStatus(2)
            SyncStatusStore.setSyncStatus(status)
            SyncStatusStore.setLastSyncCompletedTime(status.time)
            (g_2 as ResultContinuation<Any?>).resumeWith(Result.success(SyncResult(1, "")))
            return Unit
        }
        if (d == 18) {
            val requested = (arg as Number).toFloat()
            val animator = e as androidx.compose.foundation.gestures.ContentInViewNode
            // `reverseDirection` flips the sign: true gives 1 and false gives -1, so the same
            // factor maps to scroll space and back.
            val direction = if (animator.privateField<Boolean>("reverseDirection")) 1.0f else -1.0f
            val delta = direction * requested
            val logic = animator.privateField<ScrollLogic>("scrollingLogic")
            // The scrolling logic turns the float delta into an offset along its orientation and
            // applies its own reversal.
            val offset = with(logic) { delta.toOffset().reverseIfNeeded() }
            val session = g_2 as androidx.compose.foundation.gestures.NestedScrollScope
            // Multiplying by `direction` again brings the consumed amount back to the sign of
            // `requested`. For example, with -1, a request of 10 scrolls -10, and a consumed -10
            // gives 10.
            val consumed = with(logic) {
                session.scrollBy(offset, androidx.compose.ui.input.nestedscroll.NestedScrollSource.UserInput).reverseIfNeeded().toFloat() } * direction
            // Cancel the animation once a frame's scroll is not fully consumed
            if (Math.abs(consumed) < Math.abs(requested)) {
                // For example, a request of 10 that consumes 6 cancels the job in `f` with a
                // message showing "(6.0 < 10.0)".
                val message = "Scroll animation cancelled because scroll was not consumed (" + consumed + " < " +
                    requested + ")"
                val task = f as CancellableTask
                val cancellation = CancellationException(message)
                cancellation.initCause(null)
                task.cancel(cancellation)
            }
            return Unit
        }
        // The offset node stores x and y in dp; `roundToPx` converts them at the measure scope's
        // density, so 4.dp at density 2 places at 8 px.
        if (d == 19) {
            val scope = arg as Placement
            val node = e as OffsetNode
            val rtlAware = node.rtlAware
            val measure = g_2 as MeasureContext
            val item = f as PlacedItem
            if (rtlAware) {
                // The RTL-aware form mirrors x in right-to-left layouts; the other branch always
                // places from the left.
                scope.placeRelativeIn(item, with(measure) { node.x.roundToPx() }, with(measure) { node.y.roundToPx() })
            } else {
                scope.placeIn(item, with(measure) { node.x.roundToPx() }, with(measure) { node.y.roundToPx() })
            }
            return Unit
        }
        // The offset lambda is evaluated at placement time, so it reads current values without
        // remeasuring.
        if (d == 20) {
            val scope = arg as Placement
            val node = e as LambdaOffsetNode
            // `IntOffset` packs x in the high 32 bits and y in the low 32 bits; for example, the
            // packed value 0x0000000500000003 places at x 5, y 3.
            val offset = (node.offset.invoke(f as MeasureContext) as PixelOffset).packedValue
            val rtlAware = node.rtlAware
            val item = g_2 as PlacedItem
            if (rtlAware) {
                // Truncating the low half with `toInt` keeps its sign, so a negative y such as -1
                // unpacks correctly.
                scope.placeRelativeIn(item, (offset shr 32).toInt(), (offset and 0xffffffffL).toInt())
            } else {
                scope.placeIn(item, (offset shr 32).toInt(), (offset and 0xffffffffL).toInt())
            }
            return Unit
        }
        // Same as mode 19, except that the measure scope comes from `g_2` and the placeable from
        // `f`.
        if (d == 21) {
            val scope = arg as Placement
            val node = e as ShiftNode
            val rtlAware = node.rtlAware
            val measure = g_2 as MeasureContext
            val item = f as PlacedItem
            if (rtlAware) {
                scope.placeRelativeIn(item, with(measure) { node.x.roundToPx() }, with(measure) { node.y.roundToPx() })
            } else {
                scope.placeIn(item, with(measure) { node.x.roundToPx() }, with(measure) { node.y.roundToPx() })
            }
            return Unit
        }
        if (d == 22) {
            val scope = arg as Placement
            val node = g_2 as PaddingNode
            val padding = node.paddingValues
            val measure = f as MeasureContext
            // `calculateLeftPadding` resolves start or end padding against the layout direction,
            // so the x offset already reflects right-to-left layouts.
            val left = with(measure) { padding.calculateLeftPadding(measure.layoutDirection).roundToPx() }
            val top = with(measure) { node.paddingValues.calculateTopPadding().roundToPx() }
            // Plain `place` is used because the left padding is already direction-resolved;
            // mirroring again would apply RTL twice.
            scope.placeIn(e as PlacedItem, left, top)
            return Unit
        }
        if (d == 23) {
            val painterState = arg as PainterState
            // Each state kind goes to its own optional callback: loading to `e`, success to `f`
            // and error to `g_2`; an absent callback is skipped.
            if (painterState is LoadingState) {
                (e as Function1<Any?, Any?>?)?.invoke(painterState)
            } else if (painterState is SuccessState) {
                (f as Function1<Any?, Any?>?)?.invoke(painterState)
            } else if (painterState is ErrorState) {
                (g_2 as Function1<Any?, Any?>?)?.invoke(painterState)
            } else if (painterState is EmptyState) {
                // nothing is reported while empty
            }
            return Unit
        }
        if (d == 24) {
            // A null state is returned unchanged, and success and empty states pass through as
            // they are.
            var painterState = arg as PainterState?
            if (painterState is LoadingState) {
                // A loading state is rebuilt with the placeholder painter from `e` when one is
                // supplied.
                val placeholder = e as PaintSource?
                if (placeholder != null) {
                    painterState = LoadingState(placeholder)
                }
            } else if (painterState is ErrorState) {
                val result = painterState.result
                // A null-data request failure uses the fallback painter in `f`; any other failure
                // uses the error painter in `g_2`. The original result is kept in both cases.
                if (result.throwable is EmptyRequestFailure) {
                    val fallback = f as PaintSource?
                    if (fallback != null) {
                        painterState = ErrorState(fallback, result)
                    }
                } else {
                    val error = g_2 as PaintSource?
                    if (error != null) {
                        painterState = ErrorState(error, result)
                    }
                }
            }
            return painterState
        }
        // Items are placed in list order, with `place` called with false for each.
        if (d == 25) {
            val scope = arg as Placement
            val items = e as ArrayList<*>
            val size = items.size
            var index = 0
            val pinned = f as MeasuredItem?
            // The pinned item is placed last
            while (index < size) {
                val item = items[index] as MeasuredItem
                // Comparing by identity keeps the pinned item out of the loop, so it is placed
                // exactly once, even if it also appears in the list.
                if (item !== pinned) {
                    item.place(scope, false)
                }
                index++
            }
            // The pinned item, when present, is placed after all the others, so it comes last in
            // placement order.
            if (pinned != null) {
                pinned.place(scope, false)
            }
            (g_2 as MutableValue<*>).value
            return Unit
        }

        // Reached for any mode not handled above: it registers the saveable entry in `g_2` under
        // the key in `f`.
        val registry = e as SaveableRegistry
        val key = f
        // Each key may be registered only once at a time; a second registration under the same key
        // throws with the key in the message.
        if (registry.registered.containsKey(key)) {
            throw IllegalArgumentException("Key $key was used multiple times ")
        }
        // Any restored value held for the key is dropped once the key is registered.
        registry.restored.remove(key)
        val entry = g_2 as SaveableEntry
        registry.registered.put(key, entry)
        // The returned handle holds the entry, registry and key for the matching disposal.
        return DisposeHandle(entry, registry, key, 2)
    }
}

/** Places [item] at ([x], [y]) in this placement scope, mirrored in right-to-left layouts. */
private fun Placement.placeRelativeIn(item: PlacedItem, x: Int, y: Int) = item.placeRelative(x, y)

/** Places [item] at ([x], [y]) in this placement scope. */
private fun Placement.placeIn(item: PlacedItem, x: Int, y: Int) = item.place(x, y)

/** A private field of a library class whose compiled lambda this mode is (read through reflection). */
private fun <T> Any.privateField(name: String): T =
    javaClass.getDeclaredField(name).let { it.isAccessible = true; it.get(this) as T }

/** Sets a private field of a library class whose compiled lambda this mode is. */
private fun Any.setPrivateField(name: String, value: Any?) =
    javaClass.getDeclaredField(name).let { it.isAccessible = true; it.set(this, value) }
