package androidx.lifecycle

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import androidx.activity.h0_2
import androidx.compose.ui.focus.b_2
import androidx.core.lg.sync.FileSyncUserDataWorker
import androidx.core.lg.sync.SyncStatus
import androidx.core.lg.sync.ZipSyncUserDataWorker
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.u_2
import back.BackCallback
import auth.credential.AuthUtils
import auth.credential.SyncStatusStore
import binding.LayoutBinding
import callbacks.ElementHandler
import channels.ClosedMarker
import channels.EventChannel
import com.bumptech.glide.c_2
import com.bumptech.glide.d_2
import com.google.firebase.messaging.x_2
import com.google.firebase.storage.v_2
import density.PixelOffset
import dispatch.TaskDispatcher
import drawing.DrawArea
import drawing.FillStyle
import effects.DisposeHandle
import effects.RecordHost
import fault.UnmatchedBranchException
import files.FileTools
import files.TextFiles
import focus.FocusNode
import graphics.CanvasBridge
import graphics.ColorValue
import graphics.LayerScope
import graphics.PivotPoint
import graphics.ShadowStyle
import input.EditorValue
import input.OffsetMap
import interop.HostedViewFactoryHolder
import interop.HostedViewHolder
import interop.ViewTraversal
import java.io.File
import java.util.concurrent.CancellationException
import jobs.AppScope
import jobs.CancellableTask
import jobs.Launcher
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.jvm.internal.Lambda
import layout.MeasureContext
import layout.PlacedItem
import layout.Placement
import lazyitems.MeasuredItem
import modifiers.LambdaOffsetNode
import modifiers.OffsetNode
import modifiers.PaddingNode
import modifiers.ShiftNode
import node.TreeNode
import painter.EmptyState
import painter.ErrorState
import painter.LoadingState
import painter.PainterState
import painter.SuccessState
import painting.PaintSource
import platform.HostView
import records.Record
import request.EmptyRequestFailure
import runtime.MutableValue
import saveable.SaveableEntry
import saveable.SaveableRegistry
import scrolling.ScrollAnimator
import scrolling.ScrollLogic
import scrolling.ScrollSession
import state.CallbackLambda
import state.StateList
import style.Decoration
import style.UnspecifiedForeground
import suspending.ResultContinuation
import app.sync.backup.FileSyncCompleteJob
import app.sync.backup.SyncResult
import syncwork.ZipSyncCompleteJob
import text.AnnotatedRange
import text.LinkTarget
import text.Paragraphs
import text.RangeValue
import textfield.DisposeLambda
import textfield.FieldState
import textfield.LinkInteractionState
import textfield.LinkStyleScope
import textutil.OverflowMode
import transitions.ContentSlot
import transitions.TransitionSpec
import transitions.VisibilityPhase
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
     * Builds the mode 25 placement lambda, with the list in e, the pinned item in f and the value
     * in g_2.
     */
    constructor(list: ArrayList<*>, pinned: MeasuredItem?, flag: Boolean, value: MutableValue<*>) :
        this(list, pinned, value, 25)

    /**
     * Builds the mode 14 focus search predicate.
     */
    constructor(node: FocusNode, owner: b_2, onFound: Function1<*, *>) :
        this(node, owner, onFound, 14)

    override fun invoke(arg: Any?): Any? {
        if (d == 0) {
            // Remove the observer on the dispatcher's thread when a dispatch is needed
            val context = EmptyCoroutineContext
            val dispatcher = e as TaskDispatcher
            val needsDispatch = dispatcher.isDispatchNeeded(context)
            val observer = g_2 as s1_2
            val lifecycle = f as p_2
            if (needsDispatch) {
                dispatcher.dispatch(context, q1_2(lifecycle, observer, 0))
            } else {
                lifecycle.c(observer)
            }
            return Unit
        }
        if (d == 1) {
            // The callback sees the cause before the channel is closed, and each element still
            // queued afterwards goes to the handler with that same cause.
            val cause = arg as Throwable?
            (e as CallbackLambda).invoke(cause)
            val holder = f as x_2
            (holder.c as EventChannel).close(false, cause)
            // Hand every element still queued in the channel to the handler
            while (true) {
                var element = (holder.c as EventChannel).poll()
                // A ClosedMarker ends the loop just as an empty poll does.
                if (element is ClosedMarker) {
                    element = null
                }
                if (element == null) {
                    break
                }
                (g_2 as ElementHandler).invoke(element, cause)
            }
            return Unit
        }
        if (d == 2) {
            val nextValue = arg as EditorValue
            (f as MutableValue<Any?>).value = nextValue
            val lastText = g_2 as MutableValue<Any?>
            // Compare before lastText is overwritten, so the callback fires only when the text
            // itself changes. An update that changes only the selection or other fields still
            // stores the value in f but stays silent. A null lastText differs from any text, so
            // the first text fires.
            val sameText = (lastText.value as String?) == nextValue.styledText.text
            val styledText = nextValue.styledText
            lastText.value = styledText.text
            if (!sameText) {
                (e as Function1<Any?, Any?>).invoke(styledText.text)
            }
            return Unit
        }
        if (d == 3) {
            val scope = arg as DrawArea
            val fieldState = e as FieldState
            val snapshot = fieldState.layoutSnapshot()
            if (snapshot != null) {
                val canvas = scope.drawContext().canvas()
                val highlight = (fieldState.highlightRange.value as RangeValue).packed
                val faded = (fieldState.fadedRange.value as RangeValue).packed
                val highlightColor = fieldState.highlightColor
                val highlightCollapsed = RangeValue.isCollapsed(highlight)
                val layout = snapshot.layout
                val paint = fieldState.highlightPaint
                val offsetMap = g_2 as OffsetMap
                val input = layout.input
                // Only one range is painted, in priority order: the highlight range, then the
                // faded range, then the editor selection.
                if (!highlightCollapsed) {
                    paint.E(highlightColor)
                    val start = offsetMap.toTransformed(RangeValue.min(highlight))
                    val end = offsetMap.toTransformed(RangeValue.max(highlight))
                    // A range that maps to equal transformed offsets is empty, so no path is
                    // drawn.
                    if (start != end) {
                        canvas.drawPath(layout.pathForRange(start, end), paint)
                    }
                } else if (!RangeValue.isCollapsed(faded)) {
                    val styleColor = input.style.color()
                    var colorBox: ColorValue? = ColorValue(styleColor)
                    // 16 is the packed value of an unspecified colour
                    if (styleColor == 16L) {
                        colorBox = null
                    }
                    // With no specified text colour, ColorValue.UNSPECIFIED is used as the base
                    // instead.
                    val baseColor = if (colorBox != null) colorBox.packed else ColorValue.UNSPECIFIED
                    // The faded range uses the text colour at one fifth of its alpha; for example,
                    // an opaque colour becomes alpha 0.2.
                    paint.E(ColorValue.withAlpha(baseColor, ColorValue.alpha(baseColor) * 0.2f))
                    val start = offsetMap.toTransformed(RangeValue.min(faded))
                    val end = offsetMap.toTransformed(RangeValue.max(faded))
                    if (start != end) {
                        canvas.drawPath(layout.pathForRange(start, end), paint)
                    }
                } else {
                    val editorValue = f as EditorValue
                    if (!RangeValue.isCollapsed(editorValue.selection)) {
                        paint.E(highlightColor)
                        val selection = editorValue.selection
                        val start = offsetMap.toTransformed(RangeValue.min(selection))
                        val end = offsetMap.toTransformed(RangeValue.max(selection))
                        if (start != end) {
                            canvas.drawPath(layout.pathForRange(start, end), paint)
                        }
                    }
                }
                // Clip to the layout bounds when the text overflows
                val clip = layout.hasOverflow() && !OverflowMode.matches(input.overflow, 3)
                if (clip) {
                    val size = layout.size
                    // The size packs width in the high 32 bits and height in the low 32; for
                    // example, (100 shl 32) or 40 gives a 100 by 40 clip rectangle at the origin.
                    val bounds = c_2.d(0L, d_2.m((size shr 32).toInt(), (size and 0xffffffffL).toInt()))
                    canvas.save()
                    canvas.clipRect(bounds)
                }
                val span = input.style.span
                val decoration = span.decoration ?: Decoration.NONE
                val foreground = span.foreground
                val shadow = span.shadow ?: ShadowStyle.NONE
                val drawStyle = span.drawStyle ?: FillStyle.INSTANCE
                try {
                    val brush = foreground.brush()
                    val unspecified = UnspecifiedForeground.INSTANCE
                    val paragraphs = layout.paragraphs
                    if (brush != null) {
                        Paragraphs.paintWithBrush(paragraphs, canvas, brush,
                            if (foreground !== unspecified) foreground.alpha() else 1.0f,
                            shadow, decoration, drawStyle)
                    } else {
                        Paragraphs.paintWithColor(paragraphs, canvas,
                            if (foreground !== unspecified) foreground.color() else ColorValue.UNSPECIFIED,
                            shadow, decoration, drawStyle)
                    }
                } finally {
                    // Restore only when a save was made, and do it in finally so the canvas stays
                    // balanced even if painting throws.
                    if (clip) canvas.restore()
                }
            }
            return Unit
        }
        if (d == 4) {
            val scope = arg as LinkStyleScope
            val range = f as AnnotatedRange
            val target = range.item
            val styles = (target as LinkTarget).styles()
            val baseStyle = styles?.normal
            val interaction = (g_2 as LinkInteractionState).flags
            // Merge the base, focused, hovered and pressed styles in that order
            var focusedStyle = if ((interaction.read() and 1) != 0) target.styles()?.focused else null
            if (baseStyle != null) {
                focusedStyle = baseStyle.merge(focusedStyle)
            }
            // Bits 1, 2 and 4 select focused, hovered and pressed. Each later style is merged onto
            // the accumulated one, and when nothing has accumulated yet, the state's own style is
            // used alone.
            var hoveredStyle = if ((interaction.read() and 2) != 0) target.styles()?.hovered else null
            if (focusedStyle != null) {
                hoveredStyle = focusedStyle.merge(hoveredStyle)
            }
            var pressedStyle = if ((interaction.read() and 4) != 0) target.styles()?.pressed else null
            if (hoveredStyle != null) {
                pressedStyle = hoveredStyle.merge(pressedStyle)
            }
            // When no style applies, nothing is added to the range.
            if (pressedStyle != null) {
                scope.builder.addStyle(pressedStyle, range.start, range.end)
            }
            return Unit
        }
        if (d == 5) {
            val listener = g_2 as PreDrawCallback
            val observer = f as ViewTreeObserver
            // A ViewTreeObserver that is no longer alive cannot be used, so the listener is
            // removed through the view's current observer instead.
            if (observer.isAlive) {
                observer.removeOnPreDrawListener(listener)
            } else {
                (e as ViewSizeSource).view.viewTreeObserver.removeOnPreDrawListener(listener)
            }
            return Unit
        }
        if (d == 6) {
            val view = arg as View
            // The tag must hold a LayoutBinding, otherwise the cast throws.
            val binding = view.getTag(R.id.binding_reference) as LayoutBinding
            (e as Function1<Any?, Any?>).invoke(binding)
            val viewGroup = view as? ViewGroup
            if (viewGroup != null) {
                // The fragment manager comes from f first, then from the context if that is a
                // FragmentActivity, and may be null.
                val fragmentManager = (f as u_2?)?.m()
                    ?: ((g_2 as Context?) as? FragmentActivity)?.supportFragmentManager
                ViewTraversal.forEachContainer(viewGroup, CallbackLambda(fragmentManager, 16))
            }
            return Unit
        }
        if (d == 7) {
            val canvas = (arg as DrawArea).drawContext().canvas()
            val holder: HostedViewHolder = e as HostedViewFactoryHolder
            // A view that is GONE is not drawn, and drawingInProgress is left untouched.
            if (holder.view.visibility != View.GONE) {
                holder.drawingInProgress = true
                val hostView = (f as TreeNode).owner as? HostView
                if (hostView != null) {
                    val nativeCanvas = CanvasBridge.nativeCanvas(canvas)
                    hostView.`getAndroidViewsHandler$ui_release`()
                    (g_2 as HostedViewFactoryHolder).draw(nativeCanvas)
                }
                holder.drawingInProgress = false
            }
            return Unit
        }
        if (d == 8) {
            val index = (arg as Number).toInt()
            val onItemSelected = e as Function2<Any?, Any?, Any?>?
            if (onItemSelected != null) {
                val items = g_2 as List<*>
                // The index is clamped only for the lookup, while the callback still receives the
                // raw index. For example, index 5 with three items reads item 2. With an empty
                // list the range is 0..-1, which coerceIn rejects with an exception.
                val item = items[index.coerceIn(0, items.size - 1)]
                onItemSelected.invoke(index, (f as Function1<Any?, Any?>).invoke(item))
            }
            return Unit
        }
        if (d == 9) {
            val dispatcher = e as h0_2
            val owner = f as b0_2
            val callback = g_2 as BackCallback
            dispatcher.a(owner, callback)
            return DisposeLambda(callback, 5)
        }
        if (d == 10) {
            val record = f as Record
            val records = e as StateList<Any?>
            // The record is added to the list before its handle is created.
            records.add(record)
            return DisposeHandle(g_2 as RecordHost, record, records, 0)
        }
        if (d == 11) {
            return DisposeHandle(e as StateList<Any?>, f, g_2 as ContentSlot)
        }
        if (d == 12) {
            val layer = arg as LayerScope
            // A missing animated value falls back to alpha 1, scale 1 or the default pivot, and
            // one scale value drives both axes.
            val alpha = e as AnimatedValue<*>?
            layer.setAlpha(if (alpha != null) (alpha.value as Number).toFloat() else 1.0f)
            val scale = f as AnimatedValue<*>?
            layer.setScaleX(if (scale != null) (scale.value as Number).toFloat() else 1.0f)
            layer.setScaleY(if (scale != null) (scale.value as Number).toFloat() else 1.0f)
            val pivot = g_2 as AnimatedValue<*>?
            layer.setPivot(if (pivot != null) (pivot.value as PivotPoint).packed else PivotPoint.DEFAULT)
            return Unit
        }
        if (d == 13) {
            val ordinal = (arg as VisibilityPhase).ordinal
            val spec = g_2 as TransitionSpec
            var pivot: PivotPoint? = null
            // Only ordinal 1 uses the captured pivot, and ordinals 0 and 2 give the default pivot.
            // Any other ordinal throws.
            if (ordinal != 0) {
                if (ordinal != 1) {
                    if (ordinal != 2) {
                        throw UnmatchedBranchException(0)
                    }
                    spec.data
                } else {
                    pivot = e as PivotPoint?
                }
            } else {
                spec.data
            }
            return PivotPoint(if (pivot != null) pivot.packed else PivotPoint.DEFAULT)
        }
        if (d == 14) {
            val node = arg as FocusNode?
            val found: Boolean
            // Reaching the starting node means no match. Reaching the owner's root node throws,
            // and every other node is decided by the predicate.
            if (node == e as FocusNode?) {
                found = false
            } else {
                if (node == (f as b_2).f) {
                    throw IllegalStateException("Focus search landed at the root.")
                }
                found = (g_2 as Function1<Any?, Any?>).invoke(node) as Boolean
            }
            return found
        }
        if (d == 15) {
            // The remote generation is stored before the waiting coroutine resumes with the text.
            val backupText = TextFiles.readText(e as File)
            SyncStatusStore.setSyncRemoteGeneration(f as String)
            (g_2 as ResultContinuation<Any?>).resumeWith(Result.success(backupText))
            return Unit
        }
        if (d == 16) {
            val snapshot = arg as v_2
            val worker = e as FileSyncUserDataWorker
            // The completion job is launched before the copy starts, so it does not wait for the
            // copy to finish.
            Launcher.launch(AppScope.INSTANCE, null, FileSyncCompleteJob(worker, null), 3)
            try {
                val context = worker.context
                val remoteFile = AuthUtils.getUserDataFile(context, "remote_backup.json")
                FileTools.copy(f as File, remoteFile)
                // Without metadata an empty generation is stored.
                val generation = snapshot.d?.a ?: ""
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
        if (d == 17) {
            val snapshot = arg as v_2
            val worker = e as ZipSyncUserDataWorker
            Launcher.launch(AppScope.INSTANCE, null, ZipSyncCompleteJob(worker, null), 3)
            try {
                val context = worker.context
                val remoteFile = AuthUtils.getUserDataFile(context, "remote_data.zip")
                FileTools.copy(f as File, remoteFile)
                // The local data directory is deleted only after the copy succeeds, since a
                // throwing copy skips this line.
                FileTools.deleteTree(AuthUtils.getLocalDataDir(worker.context))
                val generation = snapshot.d?.a ?: ""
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
            val animator = e as ScrollAnimator
            // The direction sign is applied to the request and removed again from the consumed
            // amount, so both are compared in the caller's sign. For example, requesting 10 with 6
            // consumed cancels the task.
            val direction = if (animator.scrollsForward) 1.0f else -1.0f
            val delta = direction * requested
            val logic = animator.logic
            val offset = logic.reverseIfNeeded(logic.toOffset(delta))
            val session = (g_2 as ScrollSession).logic
            val consumed = logic.toFloat(
                logic.reverseIfNeeded(ScrollLogic.dispatch(session, session.scrollScope, offset, 1))) * direction
            // Cancel the animation once a frame's scroll is not fully consumed
            if (Math.abs(consumed) < Math.abs(requested)) {
                val message = "Scroll animation cancelled because scroll was not consumed (" + consumed + " < " +
                    requested + ")"
                val task = f as CancellableTask
                val cancellation = CancellationException(message)
                cancellation.initCause(null)
                task.cancel(cancellation)
            }
            return Unit
        }
        if (d == 19) {
            val scope = arg as Placement
            val node = e as OffsetNode
            val rtlAware = node.rtlAware
            val measure = g_2 as MeasureContext
            val item = f as PlacedItem
            // rtlAware selects the relative placement, which follows layout direction, while the
            // other branch places at absolute positions.
            if (rtlAware) {
                Placement.placeRelative(scope, item, measure.roundToPx(node.x), measure.roundToPx(node.y))
            } else {
                Placement.place(scope, item, measure.roundToPx(node.x), measure.roundToPx(node.y))
            }
            return Unit
        }
        if (d == 20) {
            val scope = arg as Placement
            val node = e as LambdaOffsetNode
            val offset = (node.offset.invoke(f as MeasureContext) as PixelOffset).packed
            val rtlAware = node.rtlAware
            val item = g_2 as PlacedItem
            if (rtlAware) {
                // The offset packs x in the high 32 bits and y in the low 32; for example, (12 shl
                // 32) or 30 places at x 12, y 30.
                Placement.placeRelativeAt(scope, item, (offset shr 32).toInt(), (offset and 0xffffffffL).toInt())
            } else {
                Placement.placeAt(scope, item, (offset shr 32).toInt(), (offset and 0xffffffffL).toInt(), null, 12)
            }
            return Unit
        }
        if (d == 21) {
            val scope = arg as Placement
            val node = e as ShiftNode
            val rtlAware = node.rtlAware
            val measure = g_2 as MeasureContext
            val item = f as PlacedItem
            if (rtlAware) {
                Placement.placeRelative(scope, item, measure.roundToPx(node.x), measure.roundToPx(node.y))
            } else {
                Placement.place(scope, item, measure.roundToPx(node.x), measure.roundToPx(node.y))
            }
            return Unit
        }
        if (d == 22) {
            val scope = arg as Placement
            val node = g_2 as PaddingNode
            val padding = node.padding
            val measure = f as MeasureContext
            // The left padding is resolved against the layout direction before rounding.
            val left = measure.roundToPx(padding.leftPadding(measure.layoutDirection))
            val top = measure.roundToPx(node.padding.topPadding())
            Placement.place(scope, e as PlacedItem, left, top)
            return Unit
        }
        if (d == 23) {
            val painterState = arg as PainterState
            // Each state goes only to its own optional callback, and EmptyState or any other state
            // reports nothing.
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
            // A null state is returned as is.
            var painterState = arg as PainterState?
            if (painterState is LoadingState) {
                val placeholder = e as PaintSource?
                if (placeholder != null) {
                    painterState = LoadingState(placeholder)
                }
            } else if (painterState is ErrorState) {
                val result = painterState.result
                // An EmptyRequestFailure uses the fallback painter from f, while other failures
                // use the one from g_2. A missing painter leaves the state unchanged.
                if (result.reason is EmptyRequestFailure) {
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
        if (d == 25) {
            val scope = arg as Placement
            val items = e as ArrayList<*>
            val size = items.size
            var index = 0
            val pinned = f as MeasuredItem?
            // The pinned item is placed last
            while (index < size) {
                val item = items[index] as MeasuredItem
                // The pinned item is skipped here so it is placed exactly once, after all the
                // others.
                if (item !== pinned) {
                    item.place(scope)
                }
                index++
            }
            if (pinned != null) {
                pinned.place(scope)
            }
            (g_2 as MutableValue<*>).value
            return Unit
        }

        val registry = e as SaveableRegistry
        val key = f
        // Each key may be registered only once, and a second registration throws.
        if (registry.registered.containsKey(key)) {
            throw IllegalArgumentException("Key $key was used multiple times ")
        }
        // Once a live entry is registered, the restored value for the key is dropped.
        registry.restored.remove(key)
        val entry = g_2 as SaveableEntry
        registry.registered.put(key, entry)
        return DisposeHandle(entry, registry, key, 2)
    }
}
