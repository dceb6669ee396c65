/*
 * Routes many unrelated one-argument callbacks through one class: the kind given at construction
 * picks a branch of invoke, and owner is cast to whatever type that branch needs. Each branch also
 * casts the argument p to its own expected type. A handler built with a kind and an owner of
 * mismatched types therefore fails with ClassCastException only when it is invoked. Most branches
 * return Unit, while kinds 5, 11, 13, 14, 21, 26, 28 and the fallback branch return a computed
 * value. Only kind 1 goes through the releaseFile helper.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE") // DataStore's Final and the runtime's MutableVector.content are internal to their libraries

package app.dispatch2

import android.content.Intent

import androidx.appcompat.widget.AppCompatTextView
import androidx.fragment.app.FragmentContainerView
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.lifecycleScope

import app.media.music.activity.MusicActivity
import app.media.music.activity.MusicLocalListActivity
import app.media.music.view.MusicDJRoundClipConstraintLayout

import androidx.datastore.core.Final as FailureResult
import cache.FileCache

import androidx.compose.ui.graphics.drawscope.DrawScope as PaintScope

import java.io.Closeable as ClosableResource

import androidx.collection.MutableObjectIntMap as Cursor
import androidx.collection.ObjectList as ElementList
import androidx.collection.ScatterSet as Owner

import androidx.constraintlayout.core.state.WidgetFrame as LayerTransform

import coroutines.Launcher

import androidx.compose.ui.graphics.drawscope.ContentDrawScope as ContentDrawer
import drawing.DensityListener

import editing.InputSink

import app.workout3.ClickHandler
import effects.EffectOwner
import app.workout3.ListenerRegistry
import app.workout3.OnceFlag

import flowops.CompletionTarget

import kotlin.coroutines.CoroutineContext as CallContext
import androidx.compose.ui.graphics.Canvas as DrawCanvas
import graphics.DrawHelpers
import androidx.compose.ui.graphics.ImageBitmap as ImageAsset
import androidx.compose.ui.graphics.GraphicsLayerScope as LayerScope
import androidx.compose.ui.graphics.TransformOrigin
import androidx.compose.ui.graphics.Matrix as TransformMatrix

import inputs.InputEvent
import inputs.WeakListenerRef

import java.io.IOException
import java.lang.ref.WeakReference
import java.net.URLEncoder

import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda

import androidx.compose.ui.graphics.layer.GraphicsLayer as LayerHandle

import mathutil.OffsetMath

import app.ui6.DrawAction
import modifiers.ScrollMode
import modifiers.ScrollNode

import musiclist.SelectionTask

import netcache.Stream

import netutil.HttpUtil

import node.ContentBox
import node.ContentBoxHost
import node.SlotHandle
import node.SlotState

import org.json.JSONObject

import paint.BackgroundPainter

import request.PendingRequest

import selection.ActionRecord
import selection.HandleOwner
import selection.ResetTarget

import androidx.compose.ui.semantics.SemanticsPropertyReceiver as ActionScope

import signals.SignalChannel

import androidx.compose.runtime.State as AnimatedValue
import androidx.compose.runtime.DisposableEffectScope as EffectScope

import app.input.CursorKind
import text.EffectHandle
import app.input.SliderState

import toast.ToastMessage
import toast.ToastScope

import units.DensityScope
import units.DimensionValue
import units.PixelOffset

import weightloss.weightlossforwomen.workoutforwomen.womenworkout.R

/**
 * Single-argument callback whose behaviour is selected by [kind] and which acts on [owner].
 */
class ActionHandler(
    val owner: Any?,
    val kind: Int
) : Lambda<Any?>(1), Function1<Any?, Any?> {

    /**
     * Builds a handler whose owner is the given lambda, with the same kind.
     */
    constructor(callback: CallContext, lambda: Lambda<*>, kind: Int) : this(lambda, kind)

    /**
     * When p is a non-null Throwable, publishes a failure result carrying it into the cache's
     * state first. In every case it then drops the cache's data-file path from the shared
     * activeFiles collection.
     */
    private fun releaseFile(p: Any?): Any {
        val error = p as Throwable?
        if (error != null) {
            val stateFlow = (owner as FileCache).state
            stateFlow.updateState(null, FailureResult(error))
        }
        val lock = FileCache.activeFilesLock
        val file: FileCache = owner as FileCache
        // activeFiles lives on FileCache itself rather than on one instance, so every change to it
        // is made while holding activeFilesLock.
        synchronized(lock) {
            FileCache.activeFiles.remove(file.dataFile().absolutePath)
        }
        return Unit
    }

    override fun invoke(p: Any?): Any? {
        return when (kind) {
            // Records p as a read against the reader currently active in the SectionImage, under
            // its lock. The per-scope read map is created on the first read and stored both on the
            // reader and in scopeValues under the scope, so later reads in that scope reuse it.
            // currentReader and scope are asserted with !!, so invoking this with no active reader
            // throws NullPointerException.
            0 -> {
                val sectionImage: SectionImage = owner as SectionImage
                synchronized(sectionImage.lock) {
                    val h: ChunkReader = sectionImage.currentReader!!
                    val scope: Any = h.scope!!
                    val token: Int = h.token
                    var reads = h.scopeReads
                    if (reads == null) {
                        reads = Cursor()
                        h.scopeReads = reads
                        h.scopeValues.set(scope, reads)
                    }
                    h.recordRead(p, token, scope, reads)
                }
                return Unit
            }
            1 -> {
                return releaseFile(p)
            }
            2 -> {
                // Fills the toast from the owner's title and the success icon.
                val toastScope: ToastScope = p as ToastScope
                toastScope.setTitle((owner as ToastMessage).title)
                toastScope.setIcon(R.drawable.icon_toast_success)
                return Unit
            }
            3 -> {
                // Sets the handle-info semantics property to a record holding the Cursor kind and
                // the owner's current position.
                val ui3: ActionScope = p as ActionScope
                val key = ResetTarget.handleInfoKey
                val handle = CursorKind.Cursor
                val position: Long = (owner as HandleOwner).position()
                ui3.set(key, ActionRecord(handle, position, 2, true))
                return Unit
            }
            4 -> {
                // The matrix values are applied only while the host is attached; a detached host
                // ignores the transform.
                val values: FloatArray = (p as TransformMatrix).values
                val contentFragment: ContentBoxHost = owner as ContentBoxHost
                if (contentFragment.isAttached()) {
                    ContentBox.requireOwner(contentFragment).applyTransform(contentFragment, values)
                }
                return Unit
            }
            5 -> {
                // Clamps the drag delta so the offset stays within 0 to limit, applies it and
                // returns the delta actually used. Example: with offset 80, limit 100 and delta
                // 30, the sum 110 exceeds 100, so the delta becomes 20, the offset becomes 100 and
                // 20 is returned. With offset 10 and delta -25, the sum is -15, so -10 is used and
                // the offset ends at 0.
                var event: Float = (p as Number).toFloat()
                val horizontalZoomBar: SliderState = owner as SliderState
                val tempValue: Float = horizontalZoomBar.offset.get() + event
                val limit = horizontalZoomBar.limit
                val maxValue: Float = limit.get()
                val offset = horizontalZoomBar.offset
                if (tempValue > maxValue) {
                    event = limit.get() - offset.get()
                } else if (tempValue < 0.0f) {
                    event = -offset.get()
                }
                offset.set(offset.get() + event)
                return event
            }
            6 -> {
                // Cancels the waiting continuation with the error, which may be null, and then
                // clears it. A second call therefore finds null and cancels nothing.
                val error = p as Throwable?
                val pendingRequest: PendingRequest = owner as PendingRequest
                val continuation = pendingRequest.continuation
                if (continuation != null) {
                    continuation.cancel(error)
                }
                pendingRequest.continuation = null
                return Unit
            }
            7 -> {
                // The cast requires p to be an IOException; the stream is then flagged as having
                // errors.
                p as IOException
                val bytes: ByteArray = HttpUtil.emptyBytes
                (owner as Stream).hasErrors = true
                return Unit
            }
            8 -> {
                // Hands the input event straight to the owner's sink.
                val event: InputEvent = p as InputEvent
                (owner as InputSink).accept(event)
                return Unit
            }
            9 -> {
                // A click on the DJ layout opens the local music list from the owner activity.
                p as MusicDJRoundClipConstraintLayout
                val mainActivity: MusicActivity = owner as MusicActivity
                mainActivity.startActivity(
                    Intent(
                        mainActivity,
                        MusicLocalListActivity::class.java
                    )
                )
                return Unit
            }
            10 -> {
                p as AppCompatTextView
                // Starts the selection task in the activity's lifecycle scope only when at least
                // one item is selected; an empty selection does nothing.
                val mainActivity0: MusicLocalListActivity = owner as MusicLocalListActivity
                if (!mainActivity0.selectedItems.isEmpty()) {
                    // 3: default context and start mode
                    Launcher.launchDefault(
                        mainActivity0.lifecycleScope,
                        null,
                        SelectionTask(mainActivity0, null),
                        3
                    )
                }
                return Unit
            }
            11 -> {
                // Returns true when the entry was disposed. A key found in slotIds before
                // currentIndex is kept and returns false; every other key, including one not found
                // (index -1), has its handle disposed. Example: with slotIds [a, b, c] and
                // currentIndex 2, key b (index 1) is kept, key c (index 2) is disposed and key z
                // (index -1) is disposed.
                val entry = p as Map.Entry<*, *>
                val key = entry.key
                val value: SlotHandle = entry.value as SlotHandle
                val slotState: SlotState = owner as SlotState
                val index: Int = slotState.slotIds.indexOf(key)
                var removed = true
                if (index >= 0 && index < slotState.currentIndex) {
                    removed = false
                } else {
                    value.dispose()
                }
                return removed
            }
            12 -> {
                p as Throwable?
                owner as CompletionTarget
                return Unit
            }
            13 -> {
                (p as Number).toFloat()
                // The result comes only from the owner's scroll state, resolved with
                // ScrollMode.DEFAULT.
                return ScrollNode.stateOf(owner as ScrollNode).resolve(ScrollMode.DEFAULT)
            }
            14 -> {
                // Reads the animated dimension's current value, converts it to pixels with the
                // given density and packs that amount with 0 into the returned PixelOffset.
                val projectData: DensityScope = p as DensityScope
                val dimension: DimensionValue = (owner as AnimatedValue<*>).value as DimensionValue
                val packed: Long = OffsetMath.pack(projectData.toPixels(dimension.value), 0)
                return PixelOffset(packed)
            }
            15 -> {
                // Draws the node's own content first, so the owner image drawn next lands on top
                // of it.
                val it: ContentDrawer = p as ContentDrawer
                it.drawContent()
                DrawHelpers.drawDefault(it, owner as ImageAsset, 0L, 0L, 0.0f, null, 62)
                return Unit
            }
            16 -> {
                // Removes the fragment shown in this container only if the manager is non-null,
                // holds a fragment with the container's id and has not saved its state. Committing
                // after state is saved would make FragmentManager throw; commitNow applies the
                // removal synchronously.
                val fragmentContainerView: FragmentContainerView = p as FragmentContainerView

                (owner as FragmentManager?)?.let { manager ->
                    manager.findFragmentById(fragmentContainerView.id)?.let { fragment ->
                        if (!manager.isStateSaved) {
                            val backStackRecord = manager.beginTransaction()
                            backStackRecord.remove(fragment)
                            backStackRecord.commitNow()
                        }
                    }
                }

                return Unit
            }
            17 -> {
                // Forwards the density scope to the owner's listener.
                val volth: DensityScope = p as DensityScope
                (owner as DensityListener).onDensityChanged(volth)
                return Unit
            }
            18 -> {
                // Closes the owner whether or not p carries an error.
                p as Throwable?
                (owner as ClosableResource).close()
                return Unit
            }
            19 -> {
                // Runs the owner's draw action in this draw scope.
                val d: PaintScope = p as PaintScope
                (owner as DrawAction).invoke(d)
                return Unit
            }
            20 -> {
                // Runs the owner's background painter in this draw scope.
                val d: PaintScope = p as PaintScope
                (owner as BackgroundPainter).invoke(d)
                return Unit
            }
            21 -> {
                p as EffectScope
                // Each call wraps the owner in a new EffectHandle.
                val effectOwner: EffectOwner = owner as EffectOwner
                return EffectHandle(effectOwner, 4)
            }
            22 -> {
                // Only the call that flips the shared OnceFlag from false to true offers Unit to
                // the channel; while the flag stays true, later calls do nothing.
                if (OnceFlag.fired.compareAndSet(false, true)) (owner as SignalChannel).offer(Unit)
                return Unit
            }
            23 -> {
                val d: PaintScope = p as PaintScope
                // Passes the canvas and the draw context's graphics layer to the owner's draw
                // callback, if it has one.
                val drawCanvas = d.drawContext.canvas
                val callback: CanvasCallback? = (owner as ClickHandler).drawCallback
                if (callback != null) {
                    callback.invoke(drawCanvas, d.drawContext.graphicsLayer as LayerHandle)
                }
                return Unit
            }
            24 -> {
                // Flushes and clears any pending value on the reference, then finds it in the
                // registry by a linear scan with == over the first size slots and removes the
                // first match. onEmpty runs whenever no references remain, even if this reference
                // was not found.
                val listenerRef: WeakListenerRef = p as WeakListenerRef
                val pending = listenerRef.pending
                if (pending != null) {
                    listenerRef.flush(pending)
                    listenerRef.pending = null
                }
                val registry: ListenerRegistry = owner as ListenerRegistry
                val refs = registry.refs
                val size: Int = refs.size
                var index = -1
                for (i in 0 until size) {
                    if (refs.content[i] as WeakReference<*>? == listenerRef) {
                        index = i
                        break
                    }
                }
                val remaining = registry.refs
                if (index >= 0) {
                    remaining.removeAt(index)
                }
                if (remaining.isEmpty()) {
                    registry.onEmpty.invoke()
                }
                return Unit
            }
            25 -> {
                // Calls the owner's canvas callback with no graphics layer.
                val s: DrawCanvas = p as DrawCanvas
                (owner as CanvasCallback).invoke(s, null)
                return Unit
            }
            26 -> {
                // Builds one key=value pair with both parts URL-encoded as UTF-8; for example, key
                // "a b" with value 1 gives "a+b=1". A missing key or any exception while encoding
                // yields null.
                val key: String = p as String
                return (owner as JSONObject).let {
                    val opt: Any? = it.opt(key)
                    if (opt != null) {
                        try {
                            val str = URLEncoder.encode(key, "UTF-8")
                            val objectt: String = opt.toString()
                            "$str=${URLEncoder.encode(objectt, "UTF-8")}"
                        } catch (e1: Exception) {
                            null
                        }
                    } else {
                        null
                    }
                }
            }
            27 -> {
                // Copies only fields that are not NaN onto the layer, since NaN marks a field as
                // unset. If either pivot is set, the unset one defaults to 0.5, so pivotX 0.2 with
                // pivotY unset gives TransformOrigin(0.2, 0.5). Scale works the same way with a
                // default of 1, and translationZ goes to shadowElevation.
                val o0: LayerScope = p as LayerScope
                val layerStack: LayerTransform = owner as LayerTransform
                if (!layerStack.pivotX.isNaN() || !layerStack.pivotY.isNaN()) {
                    o0.transformOrigin = (
                        TransformOrigin(
                            if (layerStack.pivotX.isNaN()) 0.5f else layerStack.pivotX,
                            if (!layerStack.pivotY.isNaN()) layerStack.pivotY else 0.5f
                        )
                    )
                }

                if (!layerStack.rotationX.isNaN()) {
                    o0.rotationX = layerStack.rotationX
                }
                if (!layerStack.rotationY.isNaN()) {
                    o0.rotationY = layerStack.rotationY
                }
                if (!layerStack.rotationZ.isNaN()) {
                    o0.rotationZ = layerStack.rotationZ
                }
                if (!layerStack.translationX.isNaN()) {
                    o0.translationX = layerStack.translationX
                }
                if (!layerStack.translationY.isNaN()) {
                    o0.translationY = layerStack.translationY
                }
                if (!layerStack.translationZ.isNaN()) {
                    o0.shadowElevation = layerStack.translationZ
                }
                if (!layerStack.scaleX.isNaN() || !layerStack.scaleY.isNaN()) {
                    o0.scaleX = if (layerStack.scaleX.isNaN()) 1.0f else layerStack.scaleX
                    o0.scaleY = if (!layerStack.scaleY.isNaN()) layerStack.scaleY else 1.0f
                }
                if (!layerStack.alpha.isNaN()) {
                    o0.alpha = layerStack.alpha
                }
                return Unit
            }
            28 -> {
                // Produces an element's text for the list's string form, printing "(this)" when
                // the list contains itself instead of recursing into its own toString.
                return if (p === owner as ElementList<*>) "(this)" else p.toString()
            }
            else -> {
                // Any kind not listed above, including negative ones, lands here and applies the
                // same self-reference rule to a ScatterSet owner.
                return if (p === owner as Owner<*>) "(this)" else p.toString()
            }
        }
    }
}
