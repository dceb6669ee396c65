/*
 * Bundles many small zero-argument actions into one Function0 type: the integer kind picks a
 * branch of invoke, and the two untyped payloads are cast inside that branch to whatever types it
 * needs. Every branch casts unchecked, so a caller must pair each kind with payloads of the
 * matching types; a wrong pairing fails with a ClassCastException or NullPointerException only
 * when invoke runs. The branches cover Compose layout, text-field and accessibility bookkeeping as
 * well as preference, billing, navigation, lifecycle and coroutine calls, and they share no state
 * beyond what the payloads reference. The secondary constructors fix kinds 27, 6 and 20, and any
 * kind outside 0 to 28 falls through to the executor branch.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST") // the Compose, serialization and lifecycle internals its kinds were compiled from

package app.dispatch

import app.action.ListenerWrapper
import app.ui.compose2.ActionFunction
import android.content.Context
import android.graphics.Canvas
import android.graphics.Rect
import android.util.Log
import android.view.KeyEvent
import android.view.View
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.compose.material3.internal.AnchoredDraggableState as AnimatedValue
import app.media.music.view.MusicDJRoundClipConstraintLayout
import kotlin.Lazy as LazyRef
import app.billing.BillingManager
import androidx.compose.ui.draw.CacheDrawScope as CallbackEvent
import androidx.compose.ui.draw.CacheDrawModifierNode as CallbackOwner
import androidx.compose.ui.draw.block
import androidx.collection.MutableScatterSet as MutableSlotSet
import app.config.ConfigHelper
import androidx.credentials.CredentialManagerCallback as ClearCallback
import datastore2.DataStoreDelegate
import kotlinx.serialization.descriptors.SerialKind as EnumKind
import kotlinx.serialization.descriptors.SerialDescriptor as IApiClient
import app.dialog2.SwitchRunnable
import app.workout5.MainDiscoverFragment
import kotlinx.serialization.json.internal.JsonException as DuplicateNameException
import sink.EventSink
import app.zallavio.support.FrameScheduler
import androidx.compose.ui.geometry.Rect as Bounds
import androidx.compose.ui.geometry.Offset as Point
import tts.SoundEffects
import app.workout4.UpgradeDialogHelper
import androidx.compose.ui.text.input.ImeAction as InputAction
import androidx.compose.ui.text.input.ImeOptions as PointerInputEvent
import androidx.compose.ui.text.input.TextFieldValue as TextLayoutState
import androidx.compose.ui.viewinterop.AndroidViewHolder as ViewHolder
import app.coroutines.DelegatingSuspendLambda
import kotlinx.serialization.json.JsonNames as JsonNameAnnotation
import kotlinx.serialization.json.Json as JsonNamesConfig
import kotlinx.serialization.json.internal.namingStrategy
import androidx.activity.result.ActivityResultLauncher as ResultLauncher
import androidx.compose.ui.node.LookaheadCapablePlaceable as LayoutNodeData
import androidx.compose.ui.node.OwnerScope as ObservedNode
import androidx.compose.ui.node.result
import androidx.compose.ui.node.requireOwner
import androidx.compose.ui.node.LayoutNodeLayoutDelegate.MeasurePassDelegate as PlaceableState
import androidx.compose.ui.node.LayoutNodeLayoutDelegate as ScreenReaderBridge
import androidx.navigation.NavBackStackEntry as ItemProvider
import androidx.navigation.compose.DialogNavigator as RequestQueue
import androidx.navigation.compose.ComposeNavigator as RequestManager
import app.lifecycle.LifecycleCallbacks
import androidx.compose.ui.layout.Placeable.PlacementScope as PlacementArea
import android.view.View.OnAttachStateChangeListener
import android.view.View as AttachableView
import androidx.compose.ui.platform.AndroidComposeViewAccessibilityDelegateCompat as IntOffsetHolder
import androidx.compose.ui.platform.AndroidComposeView as ScreenReaderBridgeOwner
import androidx.compose.ui.platform.ScrollObservationScope
import androidx.compose.ui.platform.SemanticsNodeWithAdjustedBounds as SemanticsEntry
import app.player.DoActionDialogFragment
import app.storage2.PrefKey
import app.listener.ListenerHolder
import androidx.compose.foundation.text.selection.TextFieldSelectionManager as TextFieldController
import androidx.compose.ui.unit.toSize
import androidx.compose.runtime.MutableState as StateCell
import androidx.compose.runtime.ControlledComposition as StateRecorder
import androidx.datastore.preferences.preferencesDataStoreFile
import kotlinx.coroutines.launch
import kotlinx.coroutines.CoroutineScope
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.AnnotatedString.Builder
import androidx.compose.foundation.text.Handle as HandleKind
import androidx.compose.foundation.text.TextLinkScope as LayoutCache
import androidx.compose.foundation.text.LegacyTextFieldState as PointerState
import androidx.compose.foundation.text.TextAnnotatorScope as ScopeWrapper
import androidx.compose.ui.unit.IntOffset as PixelOffset
import androidx.compose.ui.unit.IntSize
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.activity.ActionFinishActivity
import java.util.concurrent.Executor

/**
 * The payloads are stored as given and read again on every invoke, so one instance can be invoked
 * repeatedly, and each call sees the current state of the objects it references.
 */
class SwitchLambda(val kind: Int, val payload_a: Any?, val payload_b: Any?) : Function0<Any?> {
    /**
     * Side-effect branches return Unit, while the others return the value they compute, such as a
     * rectangle, a factory, a file or a boolean.
     */
    override fun invoke(): Any? = when (kind) {
        // A non-null payload_a rectangle wins. Otherwise the bounds span from the origin to the
        // size of the payload_b coordinates, so attached coordinates of size 100 by 40 give a
        // rectangle from (0,0) to (100,40).
        0 -> {
            val d_ = payload_a as Bounds?
            if (d_ == null) {
                val h1 = payload_b as androidx.compose.ui.layout.LayoutCoordinates
                // Detached coordinates produce null instead of a size.
                val c_ = if (h1.isAttached) h1 else null
                if (c_ != null) Bounds(Point.Zero, c_.size.toSize()) else null
            } else d_
        }
        // Reading the lazy value forces the owner only now. Its own default factory is used when
        // it provides one; otherwise the fragment's factory is used.
        1 -> {
            val bundle = (payload_b as LazyRef<*>).value as ViewModelStoreOwner
            val a_ = if (bundle is HasDefaultViewModelProviderFactory) bundle else null
            ((if (a_ != null) a_.defaultViewModelProviderFactory else null)
                ?: (payload_a as DoActionDialogFragment).defaultViewModelProviderFactory)
        }
        2 -> {
            val b0 = payload_a as TextLayoutState
            val h1 = payload_b as StateCell<Any?>
            // Only selection and composition are compared, so a value that differs from the stored
            // one only in its text is not written into the state cell.
            if (b0.selection != (h1.value as TextLayoutState).selection || b0.composition != (h1.value as TextLayoutState).composition) h1.value = b0
            Unit
        }
        // With no layout cache the fallback AnnotatedString in payload_b is returned. Otherwise
        // the text is rebuilt and also stored back into the cache's text property.
        3 -> {
            val h3 = payload_a as LayoutCache?
            if (h3 != null) {
                val mutationList = h3.annotators
                // When there are no annotators the initial text is reused unchanged. Otherwise
                // each annotator runs in list order on a scope wrapping one shared builder, so a
                // later annotator sees what the earlier ones added.
                val rep: AnnotatedString = if (mutationList.isEmpty()) h3.initialText else {
                    val c_ = Builder()
                    c_.append(h3.initialText)
                    val b2 = ScopeWrapper(c_)
                    var i2 = 0; val i6 = mutationList.size
                    while (i2 < i6) { (mutationList[i2] as Function1<ScopeWrapper, Unit>).invoke(b2); i2++ }
                    c_.toAnnotatedString()
                }
                h3.text = rep
                if (rep != null) rep else payload_b as AnnotatedString
            } else payload_b as AnnotatedString
        }
        4 -> {
            // The IME action from the options in payload_b is handed to the state's action
            // callback, and the branch always reports true.
            val q1 = payload_a as PointerState
            val e2 = (payload_b as PointerInputEvent).imeAction
            val l = e2
            q1.onImeActionPerformed.invoke(l)
            true
        }
        // The sound plays before the eligibility check. The ActionFunction with kind 1 is built
        // and invoked only inside the callback passed to runWhenEligible.
        5 -> {
            SoundEffects.playSoundEffect()
            val a = payload_a as ActionFinishActivity
            (a.topStringTitle as UpgradeDialogHelper).runWhenEligible(a) { ActionFunction(1, a, payload_b as String).invoke() }
            Unit
        }
        6 -> {
            // The preference name comes from target, or from items when target is null. If both
            // are null, an IllegalStateException is thrown before the function is called, and the
            // function's result must be a PrefKey.
            val a4 = payload_b as ConfigHelper
            (payload_a as (String) -> Any?)(a4.target as String? ?: a4.items as String? ?: throw IllegalStateException("Use delegated properties or set preference key.")) as PrefKey
        }
        // Computes a point for the dragged text handle: x is the drag position clamped to the
        // horizontal extent of the handle's line, and y is that line's vertical middle.
        7 -> {
            // The packed IntSize holds the width in its upper 32 bits, which is why the comparison
            // below reads it with a shift of 32.
            val a = ((payload_b as StateCell<*>).value as IntSize).packedValue
            val q0 = payload_a as TextFieldController
            val c_ = q0.currentDragPosition
            // both coordinates NaN: no position
            var result = 9205357640488583168L
            if (c_ != null) {
                val text = q0.state?.textDelegate?.text
                // Empty text, a missing handle or a missing layout leaves the no-position value in
                // result.
                if (text != null && text.text.length != 0) {
                    val handle = q0.draggingHandle
                    if (handle != null) {
                        val offset = when (handle) {
                            // The cursor and the selection-start handle both follow the selection
                            // start, while the end handle follows the selection end.
                            HandleKind.Cursor, HandleKind.SelectionStart -> q0.value.selection.start
                            HandleKind.SelectionEnd -> q0.value.selection.end
                        }
                        val layoutResult = q0.state?.layoutResult
                        if (layoutResult != null) {
                            val styled = q0.state?.textDelegate?.text
                            if (styled != null) {
                                // The offset is mapped into transformed text and clamped so the
                                // line lookup always gets a valid index; for example, offset 12 in
                                // a 10-character text becomes 10.
                                val clamped = q0.offsetMapping.originalToTransformed(offset).coerceIn(0, styled.text.length)
                                val x = layoutResult.translateDecorationToInnerCoordinates(c_).x
                                val layout = layoutResult.value
                                val line = layout.getLineForOffset(clamped)
                                val left = layout.getLineLeft(line)
                                val right = layout.getLineRight(line)
                                // Taking min and max keeps the range valid whichever of left and
                                // right is larger.
                                val clampedX = x.coerceIn(Math.min(left, right), Math.max(left, right))
                                // A zero size skips the distance check. Otherwise, for a line
                                // spanning 10 to 200 and a width of 80, a drag at x 230 is 30 away
                                // and yields x 200, while a drag at 250 is 50 away, more than 40,
                                // and keeps the no-position value. A line from 20 to 60 gives y
                                // 40.
                                if (a == 0L || !(Math.abs(x - clampedX) > (a shr 32).toInt() / 2)) {
                                    val paragraphs = layout.multiParagraph
                                    val top = paragraphs.getLineTop(line)
                                    result = Point(clampedX, (paragraphs.getLineBottom(line) - top) / 2 + top).packedValue
                                }
                            }
                        }
                    }
                }
            }
            Point(result)
        }
        // Snaps the anchored state to payload_b. When the anchors hold a position for it, the
        // offset jumps there, the velocity is zeroed and the drag target is cleared; currentValue
        // is set even when the value has no anchor.
        8 -> {
            val v_ = payload_a as AnimatedValue<Any?>
            val n = v_.anchoredDragScope
            val c = v_.anchors.positionOf(payload_b)
            if (!c.isNaN()) {
                val a = v_
                a.offset = c
                a.lastVelocity = 0.0f
                v_.dragTarget = null
            }
            v_.currentValue = payload_b
            Unit
        }
        // Opens the preferences file named by payload_b in private mode and returns it.
        9 -> (payload_a as Context).getSharedPreferences(payload_b as String, Context.MODE_PRIVATE)
        // Places the node's outer coordinator through the placement scope of the coordinator that
        // wraps it, or through the owner's scope when nothing wraps it. The position, z-index and
        // optional layer block come from payload_b.
        10 -> {
            val q0 = payload_a as ScreenReaderBridge
            val p0_ = q0.outerCoordinator.wrappedBy
            val i2 = p0_?.placementScope ?: (q0.layoutNode.requireOwner() as ScreenReaderBridgeOwner).placementScope
            val p0 = payload_b as PlaceableState
            val function = p0.placeOuterCoordinatorLayerBlock
            val x0 = q0.outerCoordinator
            val l2 = p0.placeOuterCoordinatorPosition
            val f2 = p0.placeOuterCoordinatorZIndex
            val placementScope: PlacementArea = i2
            // A null layer block means a plain place, while a non-null block places with a layer
            // built by that block.
            if (function == null) { placementScope.run { x0.place(l2, f2) } }
            else { placementScope.run { x0.placeWithLayer(l2, f2, function) } }
            Unit
        }
        11 -> {
            // The rulers lambda runs with the node's ruler scope only when one is set; otherwise
            // nothing happens.
            val f1 = (payload_a as ObservedNode).result.rulers
            if (f1 != null) f1.invoke((payload_b as LayoutNodeData).rulerScope)
            Unit
        }
        12 -> {
            val a = payload_a as Context
            val a_ = payload_b as DataStoreDelegate
            // Returns the data store file for the delegate's name in the given context.
            a.preferencesDataStoreFile(a_.name)
        }
        // Returns whether the view handled the key event.
        13 -> (payload_a as ScreenReaderBridgeOwner).dispatchKeyEvent(payload_b as KeyEvent)
        14 -> {
            val v_ = payload_a as ScreenReaderBridgeOwner
            val v = payload_b as ViewHolder
            v_.androidViewsHandler.removeViewInLayout(v)
            val viewsHandler = v_.androidViewsHandler
            // Removing the holder from holderToLayoutNode returns its layout node, which is then
            // removed as the key of the reverse map, so one line clears both directions of the
            // pairing.
            viewsHandler.layoutNodeToHolder.remove(viewsHandler.holderToLayoutNode.remove(v))
            v.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_AUTO)
            Unit
        }
        // The scroll deltas are current minus old values, for example 130 minus 100 gives 30, and
        // a delta is 0 when either the range or the old value is missing. The accessibility work
        // below happens only when some delta is non-zero.
        15 -> {
            val l_ = payload_a as ScrollObservationScope
            val e0 = l_.horizontalScrollAxisRange
            val e1 = l_.verticalScrollAxisRange
            val e2 = l_.oldXValue
            val e3 = l_.oldYValue
            val h1 = if (e0 != null && e2 != null) ((e0.value as Function0<*>).invoke() as Number).toFloat() - e2 else 0.0f
            val h2 = if (e1 != null && e3 != null) ((e1.value as Function0<*>).invoke() as Number).toFloat() - e3 else 0.0f
            if (h1 != 0.0f || h2 != 0.0f) {
                val note = l_.semanticsNodeId
                val g0 = payload_b as IntOffsetHolder
                // The semantics id is converted to a virtual view id, which keys both the node
                // lookup and the pending scroll-event maps.
                val i2 = g0.semanticsNodeIdToAccessibilityVirtualNodeId(note)
                val focused = g0.currentSemanticsNodes.get(g0.focusedVirtualViewId) as SemanticsEntry?
                if (focused != null) {
                    // If the bounds lookup throws an IllegalStateException, the focused node keeps
                    // its previous bounds and processing continues.
                    try {
                        val info = g0.currentlyFocusedANI
                        if (info != null) {
                            val rect: Rect = g0.boundsInScreen(focused)
                            info.unwrap().setBoundsInScreen(rect)
                        }
                    } catch (e: IllegalStateException) {
                        // bounds are not available; nothing to update
                    }
                }
                // The view is invalidated whenever a scroll happened, even when no focused node or
                // matching entry exists.
                g0.view.invalidate()
                val entry = g0.currentSemanticsNodes.get(i2) as SemanticsEntry?
                if (entry != null) {
                    val semanticsNode = entry.semanticsNode
                    if (semanticsNode != null) {
                        val layoutNode = semanticsNode.layoutNode
                        if (layoutNode != null) {
                            if (e0 != null) g0.pendingHorizontalScrollEvents.set(i2, e0)
                            if (e1 != null) g0.pendingVerticalScrollEvents.set(i2, e1)
                            g0.notifySubtreeAccessibilityStateChangedIfNeeded(layoutNode)
                        }
                    }
                }
            }
            // The old values are refreshed on every call, scroll or not, so the next call measures
            // its delta from this one.
            if (e0 != null) l_.oldXValue = (e0.value as Function0<*>).invoke() as Float?
            if (e1 != null) l_.oldYValue = (e1.value as Function0<*>).invoke() as Float?
            Unit
        }
        16 -> {
            (payload_a as AttachableView).removeOnAttachStateChangeListener(payload_b as OnAttachStateChangeListener)
            Unit
        }
        17 -> {
            (payload_a as androidx.lifecycle.Lifecycle).removeObserver(payload_b as LifecycleCallbacks)
            Unit
        }
        18 -> {
            // The holder is wrapped in ListenerWrapper with kind 8 and handed to the
            // BillingManager singleton's connect together with the context.
            BillingManager.getInstance().connect(payload_a as Context, ListenerWrapper(payload_b as ListenerHolder, 8))
            Unit
        }
        19 -> {
            // Flips the boolean state and then marks the scheduler active.
            val w0_ = payload_a as StateCell<Boolean>
            w0_.value = !w0_.value
            val a_ = payload_b as FrameScheduler
            a_.active = true
            Unit
        }
        20 -> {
            val j_ = payload_b as ItemProvider
            (payload_a as RequestQueue).dismiss(j_)
            Unit
        }
        21 -> {
            (payload_a as RequestManager).popBackStack(payload_b as ItemProvider, false)
            Unit
        }
        22 -> {
            (payload_a as CallbackOwner).block.invoke(payload_b as CallbackEvent)
            Unit
        }
        // The payload is sent as it stands, including null.
        23 -> {
            (payload_a as EventSink).send(payload_b)
            Unit
        }
        // Walks the set's slots group by group: each metadata long describes 8 slots, and each
        // occupied slot's element is recorded as a write on payload_b.
        24 -> {
            val s = payload_a as MutableSlotSet<Any?>
            val b = s.elements
            val a = s.metadata
            // A negative lastIndex skips the loop entirely.
            val lastIndex = a.size - 2
            if (lastIndex >= 0) {
                var i = 0
                while (true) {
                    var l2 = a[i]
                    // a group of 8 metadata bytes; a byte below 0x80 marks an occupied slot
                    if ((l2.inv() shl 7) and l2 and -0x7f7f7f7f7f7f7f80L != -0x7f7f7f7f7f7f7f80L) {
                        // Count is 8 for each group before lastIndex; at i equal to lastIndex the
                        // shifted value is 1, so count becomes 7.
                        val count = 8 - (i - lastIndex).inv().ushr(31)
                        for (j in 0 until count) {
                            // Slot j of group i holds element i times 8 plus j, and the not-null
                            // assertion requires that element to be non-null.
                            if (l2 and 0xFFL < 128L) (payload_b as StateRecorder).recordWriteOf(b[(i shl 3) + j]!!)
                            // Shifting by 8 brings the next slot's byte into the low position.
                            l2 = l2 shr 8
                        }
                        // A count below 8 only happens at the last group, so the loop ends there.
                        if (count != 8) break
                    }
                    if (i == lastIndex) break
                    i++
                }
            }
            Unit
        }
        // Builds a map from every alternative JSON name to its element index.
        25 -> {
            val map = java.util.LinkedHashMap<String, Int>()
            val h1 = payload_b as JsonNamesConfig
            val a_ = payload_a as IApiClient
            a_.namingStrategy(h1)
            val d = a_.elementsCount
            for (i2 in 0 until d) {
                val a = a_.getElementAnnotations(i2)
                val b = ArrayList<JsonNameAnnotation>()
                val a_d = a.iterator()
                while (a_d.hasNext()) {
                    val i_ = a_d.next()
                    if (i_ is JsonNameAnnotation) b.add(i_)
                }
                // An element with no JsonNames annotation, or with more than one, yields null here
                // and registers no names.
                val annotation = b.singleOrNull()
                val names = if (annotation != null) annotation.names else null
                if (names != null) {
                    for (i in names) {
                        val s = (if (a_.kind == EnumKind.ENUM) "enum value" else "property")
                        // A name seen twice throws; for example, if element 0 registers a and b
                        // and element 2 registers b, a JsonException naming both elements is
                        // thrown. The message uses enum value for enum descriptors and property
                        // otherwise.
                        if (map.containsKey(i)) throw DuplicateNameException("The suggested name '$i' for $s ${a_.getElementName(i2)} is already one of the names for $s ${a_.getElementName(map.getValue(i))} in $a_")
                        map.put(i, i2)
                    }
                }
            }
            // When no names were registered, an empty map is returned instead of the
            // LinkedHashMap.
            if (map.isEmpty()) emptyMap() else map
        }
        26 -> {
            // This is the same factory choice as in kind 1, with MainDiscoverFragment as the
            // fallback.
            val owner = (payload_b as LazyRef<*>).value as ViewModelStoreOwner
            val b_ = if (owner is HasDefaultViewModelProviderFactory) owner else null
            (b_?.defaultViewModelProviderFactory ?: (payload_a as MainDiscoverFragment).defaultViewModelProviderFactory)
        }
        27 -> {
            // The two-argument function is wrapped in DelegatingSuspendLambda and launched in the
            // scope with default context and start.
            val a = payload_b as Function2<Any?, Any?, Any?>
            (payload_a as CoroutineScope).launch(block = DelegatingSuspendLambda(a, null) as suspend kotlinx.coroutines.CoroutineScope.() -> Unit)
            Unit
        }
        28 -> {
            // Draws the layout onto the given canvas.
            val a_ = payload_a as MusicDJRoundClipConstraintLayout
            val c_ = payload_b as Canvas
            a_.draw(c_)
            Unit
        }
        else -> {
            // The message is logged first. Then a SwitchRunnable with kind 20 that wraps the
            // callback is executed on payload_a, so the callback runs on that executor.
            Log.i("PlayServicesImpl", "During clear credential, signed out successfully!")
            val runnable = SwitchRunnable(payload_b as ClearCallback<Void?, *>, 20)
            (payload_a as Executor).execute(runnable)
            Unit
        }
    }

    /**
     * Builds kind 27, which launches the block in the scope.
     */
    constructor(scope: CoroutineScope, block: Function2<*, *, *>) : this(27, scope, block)

    /**
     * Builds kind 6, which resolves a preference key.
     */
    constructor(function: Function1<*, *>, config: ConfigHelper) : this(6, function, config)

    /**
     * Builds kind 20, which dismisses the entry; the flag is not passed to the primary
     * constructor.
     */
    constructor(queue: RequestQueue, provider: ItemProvider, flag: Boolean) : this(20, queue, provider)
}
