/*
 * Runs one of many unrelated single-argument callbacks, chosen by caseId. owner and captured are
 * the two values each callback keeps, and p1 is the argument passed at call time. Each branch
 * casts these three to the types it needs, so a caseId paired with the wrong objects fails with
 * ClassCastException only when invoked. The branches cover layout placement, navigation options
 * and lifecycle rebinding, clipped and outlined drawing, animation spec selection, adding children
 * or animations to a collection and returning a FunctionHolder, completing a future, and removing
 * waiters under a lock. Case 13 builds a new instance with case 12 to serve as its draw step.
 */
package app.calendar

import adapters.LambdaAdapter
import androidx.lifecycle.LifecycleOwner
import animation.AnimSpec
import animation.AnimatedState
import animation.AnimationEntry
import animation.AnimationSpecs
import animation.BillingManager
import app.animation2.LayoutScope
import animation.PurchaseHolder
import animation.TransitionAnimation
import canvas.DrawingScope
import collection.TrackingSet
import concurrency.DeferredValue
import concurrency.PendingContinuation
import concurrency.ReminderManager
import constraints.ConstraintMeasurer
import constraints.ConstraintScope
import constraints.ConstraintState
import constraints.MotionMeasurer
import constraintui.ConstraintBlock
import drawcache.CallbackEvent
import drawcontext.DrawContextUtils
import drawnode.DrawScopeHolder
import effects.FunctionHolder
import app.ui7.CommonUtils
import futures.DeferredHolder
import geometry.CanvasMath
import graphics.AlphaUpdater
import graphics.BrushSpec
import graphics.DrawUtils
import graphics.LayoutHolder
import graphics.OutlineDrawing
import androidx.compose.ui.graphics.vector.PathBuilder
import graphics.SectionImage
import graphics.ShapeSpec
import app.workout3.LayoutDirectionRef
import navcompose.NavItem
import navcompose.NavResult
import androidx.fragment.app.FragmentManager.BackStackEntry
import navigation.NavControllerHolder
import navigation.NavDestinationHolder
import navigation.NavGraphNode
import app.core2.NavOptionsBuilder
import navigation.NavOptionsHolder
import navigation.NavigationHost
import app.core2.NavigationLambda
import navigation.PopUpHolder
import app.workout7.AppUtilities
import packing.IntPairs
import padding.PaddingSpec
import picker.ColorSource
import picker.DayHolder
import picker.IntOffsetHolder
import picker.ResultHolder
import placement.LayoutFeature
import placement.PlaceableNode
import registry.WaiterRegistry
import runtime.AnimatedValue
import runtime.ComposeTargetImpl
import runtime.FrameAwaiter
import runtime.ObserverHolder
import runtime.ShutdownHandler
import runtime.ShutdownState
import scopes.MutableStateFlowHolder
import semantics.ActionScope
import semantics.SemanticsProperties
import sessions.ExerciseSession
import sessions.SessionRegistry
import transform.CanvasTransform
import transition.ActionLambda
import transition.RedDotHost
import transition.ScrollProgress
import transition.WorkoutState
import units.BaseResult
import units.Direction
import units.OffsetMath
import java.util.Locale
import java.util.concurrent.CancellationException
import kotlin.jvm.internal.Lambda

/**
 * caseId is fixed at construction, so one instance always runs the same branch; the arity of 1
 * passed to Lambda matches the single Function1 parameter.
 */
class SwitchLambda(
    val caseId: Int,
    val owner: Any?,
    val captured: Any?,
) : Lambda<Any?>(1), Function1<Any?, Any?> {

    /**
     * Returns null for the index-reading cases (0, 27, 28) and a computed value for cases 6, 8, 9,
     * 11 and 13 to 18. Every other case returns Unit, and any caseId outside 0..28 takes the final
     * layer-placement branch.
     */
    override fun invoke(p1: Any?): Any? {
        when (caseId) {
            0 -> {
                // p1 must be a Number, and toInt truncates a fractional value, so 2.7 reads index
                // 2.
                val obj = p1 as Number
                val idx = obj.toInt()
                val items = captured as List<*>
                // The element is read but not returned; an index outside the list throws
                // IndexOutOfBoundsException.
                items[idx]
                return null
            }
            1 -> {
                val scope = p1 as ConstraintState
                // The constraints are looked up by the captured scope's id in the state passed at
                // call time, then handed to the owner block.
                val constraints = scope.constraints((captured as ConstraintScope).id)
                (owner as ConstraintBlock).invoke(constraints)
                return Unit
            }
            2 -> {
                val scope = p1 as LayoutFeature
                (owner as ConstraintMeasurer).performLayout(scope, captured as List<*>)
                return Unit
            }
            3 -> {
                val scope = p1 as LayoutFeature
                (owner as MotionMeasurer).performLayout(scope, captured as List<*>)
                return Unit
            }
            4 -> {
                val builder = p1 as NavOptionsBuilder
                // The builder fills a fresh holder whose indices start at -1, so -1 remains for
                // any animation it leaves unset. Those two values become the enter and exit
                // animations on the caller's options.
                val animBuilder = NavigationLambda.UNWRAP_CONTEXT
                val animHolder = NavOptionsHolder()
                animHolder.index = -1
                animHolder.exitIndex = -1
                animBuilder.invoke(animHolder)
                val enter = animHolder.index
                val options = builder.animBuilder
                options.enterAnim = enter
                options.exitAnim = animHolder.exitIndex
                // Pop-up handling applies only when the owner is a graph node; a null owner or any
                // other destination leaves popUpTo untouched.
                val dest = owner as NavDestinationHolder?
                if (dest is NavGraphNode) {
                    // Pops up to the start destination unless a destination of this hierarchy
                    // is the parent of the current back stack entry's destination.
                    val iterator = NavigationHost.children(dest).iterator()
                    // If the children run out without a match, popUpTo is set to the id of
                    // findLast(graph), and the inclusive flag is copied from a PopUpHolder filled
                    // by the second builder.
                    while (true) {
                        val hasNext = iterator.hasNext()
                        val startDest = captured as NavControllerHolder
                        if (!hasNext) {
                            val graph = startDest.graph
                                ?: throw IllegalStateException("You must call setGraph() before calling getGraph()")
                            val destId = AppUtilities.findLast(graph).id
                            val popUpToBuilder = NavigationLambda.UNWRAP_CONTEXT_ALT
                            builder.popUpToId = destId
                            val popUpHolder = PopUpHolder()
                            popUpToBuilder.invoke(popUpHolder)
                            builder.popUpToInclusive = popUpHolder.inclusive
                            break
                        }
                        val child = iterator.next() as NavDestinationHolder?
                        val entry = startDest.backQueue.lastOrNull() as BackStackEntry?
                        val current = entry?.destination
                        if (child == current?.parent) break
                    }
                }
                return Unit
            }
            5 -> {
                val scope = p1 as ActionScope
                val obj = owner as String?
                val msg = captured as String?
                SemanticsProperties.setDescription(scope, "$obj, $msg")
                return Unit
            }
            6 -> {
                // p1 must hold at least five items in this order: first, firstNanos, range start,
                // range end, mode. Items 2 to 4 must be non-null Ints.
                val items = p1 as List<*>
                val first = items[0] as Long?
                val firstNanos = items[1] as Long?
                val range = IntRange(items[2] as Int, items[3] as Int)
                val mode = items[4] as Int
                val badgeState = owner as DayHolder?
                val locale = captured as Locale?
                return ResultHolder(first, firstNanos, range, mode, badgeState, locale)
            }
            7 -> {
                val scope = p1 as DrawScopeHolder
                val startCoords = owner as LayoutDirectionRef
                // The owner is called for the current packed size; when its width is zero or
                // negative, content is drawn without any clip.
                val dpt = startCoords.invoke() as CanvasMath
                val coords = dpt.packedValue
                val width = CanvasMath.width(coords)
                if (width > 0f) {
                    val start = scope.toPx(IntOffsetHolder.ZERO)
                    val endOffset = captured as PaddingSpec
                    // spacing is the start padding in pixels minus start, and the clip width adds
                    // spacing plus start on each side. For example, width 100, spacing 8 and start
                    // 4 give w = 116.
                    val spacing = scope.toPx(endOffset.startPadding(scope.layoutDirection)) - start
                    var w = width + spacing + 2 * start
                    val layoutDirection = scope.layoutDirection
                    val graphics = scope.canvasScope
                    // Clip bounds are mirrored for right-to-left layouts
                    val cx = when (layoutDirection) {
                        Direction.Rtl -> CanvasMath.width(graphics.drawContext.currentSize()) - w
                        else -> spacing.coerceAtLeast(0f)
                    }
                    // For RTL, the right edge becomes the canvas width minus the non-negative
                    // spacing. With a canvas of 400, the clip runs from 284 to 392; LTR with the
                    // same numbers clips from 8 to 116.
                    if (scope.layoutDirection == Direction.Rtl) {
                        w = CanvasMath.width(graphics.drawContext.currentSize()) - spacing.coerceAtLeast(0f)
                    }
                    val height = CanvasMath.height(coords)
                    // The clip is vertically centred on zero, extending half the height above and
                    // below.
                    val top = -height / 2
                    val bottom = height / 2
                    val transform = graphics.drawContext
                    val saved = transform.currentSize()
                    // The canvas is saved before clipping, and restore runs in finally, so it
                    // still happens if drawContent throws.
                    transform.canvas().save()
                    try {
                        val ct = transform.transform as CanvasTransform
                        ct.clipRect(cx, top, w, bottom, 0)
                        scope.drawContent()
                    } finally {
                        DrawContextUtils.restore(transform, saved)
                    }
                } else {
                    scope.drawContent()
                }
                return Unit
            }
            8 -> {
                val nav = owner as NavControllerHolder
                val currentHolder = captured as LifecycleOwner
                // Rebinding happens only when the captured owner differs. The same observer is
                // removed from the old owner, if there is one, and then added to the new one.
                if (currentHolder != nav.lifecycleOwner) {
                    val current = nav.lifecycleOwner
                    val observerSet = nav.lifecycleObserver
                    current?.lifecycle?.removeObserver(observerSet)
                    nav.lifecycleOwner = currentHolder
                    currentHolder.lifecycle.addObserver(observerSet)
                }
                return NavResult(0)
            }
            9 -> {
                val state = owner as AnimatedValue
                val item = captured as NavItem
                return FunctionHolder(7, state, item)
            }
            10 -> {
                val scope = p1 as LayoutFeature
                val scrollState = captured as ScrollProgress
                // The current progress value becomes the vertical placement position. The
                // horizontal offset starts from packed (0, 0) plus the node's offset correction.
                val y = scrollState.progress.floatValue()
                val measureResult = owner as PlaceableNode
                val someBitfield = IntPairs.packLongPair(0, 0)
                LayoutFeature.beginPlacement(scope, measureResult)
                measureResult.placeAt(OffsetMath.plus(someBitfield, measureResult.offsetCorrection), y, null)
                return Unit
            }
            11 -> {
                val scope = p1 as LayoutScope
                val currentEntry = owner as RedDotHost
                val currentKey = scope.initialState()
                val anim = currentEntry.sizeMap
                // A missing animated value for either the initial or the target state falls back
                // to packed offset 0, so an unseen state animates from or to 0.
                val currentAnim = anim.get(currentKey) as AnimatedValue?
                var finalOffset = 0L
                val currentOffset = if (currentAnim != null) (currentAnim.value as BaseResult).packed else 0L
                val finalAnim = anim.get(scope.targetState()) as AnimatedValue?
                if (finalAnim != null) {
                    finalOffset = (finalAnim.value as BaseResult).packed
                }
                val targetEntry = captured as WorkoutState
                // When a transform action is present, it chooses the spec from the start and end
                // offsets; a null action or a null spec falls through to the default spring.
                val action = targetEntry.transformState.value as ActionLambda?
                if (action != null) {
                    val result = action.animationSpec.invoke(
                        BaseResult(currentOffset),
                        BaseResult(finalOffset)
                    ) as AnimSpec?
                    if (result != null) return result
                }
                val spec = AnimationSpecs.springDefault(0f, 0f, null, 7)
                return spec
            }
            12 -> {
                val scope = p1 as DrawingScope
                // The colour is read each time the draw lambda runs, not when the lambda is built.
                val color = (captured as ColorSource).color()
                val drawer = owner as SectionImage
                OutlineDrawing.drawOutline(scope, drawer, color)
                return Unit
            }
            13 -> {
                val scope = p1 as CallbackEvent
                val payload = scope.cacheParams.size()
                val dir = scope.cacheParams.layoutDirection
                // The outline is created from the cache size and layout direction, then wrapped as
                // case 12, so each draw pass draws that outline with the captured colour source.
                val block = (owner as ShapeSpec).createOutline(payload, dir, scope)
                return scope.drawBehind(LambdaAdapter(SwitchLambda(12, block, captured), 2))
            }
            14 -> {
                val previous = owner as AnimatedState
                val tracked = previous.animations
                val value = captured as AnimationEntry
                tracked.add(value)
                // isRunning is set to true after every addition, whatever its earlier value; the
                // returned holder receives the same state and entry.
                previous.isRunning.value = true
                return FunctionHolder(8, previous, value)
            }
            15 -> {
                val id = captured as BillingManager
                val obs = PurchaseHolder(id, null)
                // A PurchaseHolder built from the captured manager is launched in the owner's
                // scope before the result is returned.
                ReminderManager.launch(owner as MutableStateFlowHolder, null, obs, 1)
                return NavResult(1)
            }
            16 -> {
                val ctx = owner as BillingManager
                // Cases 16 and 18 add the captured value to a collection on the owner, and the
                // returned holder receives that same owner and value.
                val team = ctx.children
                val player = captured as BillingManager
                team.add(player)
                return FunctionHolder(9, ctx, player)
            }
            17 -> {
                return FunctionHolder(10, owner as BillingManager, captured)
            }
            18 -> {
                val ctx = owner as BillingManager
                val animations = ctx.animations
                val data = captured as TransitionAnimation
                animations.add(data)
                return FunctionHolder(11, ctx, data)
            }
            19 -> {
                // p1 is the completion cause. Null means success, a CancellationException cancels
                // the future, and any other Throwable is set as the failure.
                val cause = p1 as Throwable?
                val coordinates = owner as DeferredHolder
                // attemptedSetting is marked true before the attempt in every branch. The tag,
                // future and cancellationFuture references are cleared only when the delegate
                // accepts the cancel, exception or value.
                if (cause != null) {
                    if (cause is CancellationException) {
                        coordinates.attemptedSetting = true
                        val n = coordinates.future
                        // cancel(true) asks for any running work to be interrupted; a false
                        // return, as for an already completed future, keeps all references.
                        if (n != null && n.delegate.cancel(true)) {
                            coordinates.tag = null
                            coordinates.future = null
                            coordinates.cancellationFuture = null
                        }
                    } else {
                        coordinates.attemptedSetting = true
                        val n = coordinates.future
                        if (n != null && n.delegate.setException(cause)) {
                            coordinates.tag = null
                            coordinates.future = null
                            coordinates.cancellationFuture = null
                        }
                    }
                } else {
                    val n = captured as DeferredValue
                    // The value is read from the captured deferred only on the success path.
                    val payload = n.completed()
                    coordinates.attemptedSetting = true
                    val f = coordinates.future
                    if (f != null && f.delegate.set(payload)) {
                        coordinates.tag = null
                        coordinates.future = null
                        coordinates.cancellationFuture = null
                    }
                }
                return Unit
            }
            20 -> {
                val scope = p1 as DrawScopeHolder
                // Content is drawn first so the path appears on top; case 21 does the same with a
                // PathBuilder captured directly instead of the owner's path.
                scope.drawContent()
                val holder = owner as AlphaUpdater
                DrawUtils.drawPathDefault(scope, holder.path, captured as BrushSpec, 0f, null, 60)
                return Unit
            }
            21 -> {
                val graphics = p1 as DrawScopeHolder
                graphics.drawContent()
                val previous = owner as PathBuilder
                val idParam = captured as BrushSpec
                DrawUtils.drawPathDefault(graphics, previous, idParam, 0f, null, 60)
                return Unit
            }
            22 -> {
                val primary = captured as ExerciseSession?
                val archive = owner as SessionRegistry
                // A null session is passed to release unchanged.
                archive.release(primary)
                return Unit
            }
            23 -> {
                val primary = owner as ObserverHolder
                val lock = primary.lock
                val target = captured as FrameAwaiter?
                synchronized(lock) {
                    primary.awaiters.remove(target)
                    if (primary.awaiters.isEmpty()) {
                        primary.hasAwaiters.set(0)
                    }
                }
                return Unit
            }
            24 -> {
                val runner = owner as WaiterRegistry
                val queue = runner.lock
                // Removal holds the registry's lock; a continuation not in the list leaves the
                // list unchanged.
                val current = captured as PendingContinuation?
                synchronized(queue) {
                    (runner.waiters as ArrayList<Any?>).remove(current)
                }
                return Unit
            }
            25 -> {
                // The existing failure receives the new exception as suppressed unless the new one
                // is a cancellation. With no existing failure, the new exception is dropped and
                // result becomes null.
                val exception = p1 as Throwable?
                val handler = owner as ShutdownHandler
                val lock = handler.lock
                val statusCode = captured as Throwable?
                synchronized(lock) {
                    val existing = if (statusCode == null) null else statusCode
                    if (existing != null && exception != null) {
                        val ok = exception
                        if (ok !is CancellationException) {
                            CommonUtils.addSuppressed(existing, ok)
                        }
                    }
                    // The result and the ShutDown state are both written while the same lock is
                    // held.
                    handler.result = existing
                    handler.dispatcher.updateState(null, ShutdownState.ShutDown)
                    return Unit
                }
            }
            26 -> {
                (owner as ComposeTargetImpl).recordAccess(p1)
                val setter = captured as TrackingSet?
                if (setter != null) setter.add(p1)
                return Unit
            }
            27 -> {
                // Cases 27 and 28 follow case 0: the same truncation and bounds rules, and a null
                // result.
                val idx = (p1 as Number).toInt()
                (captured as List<*>)[idx]
                return null
            }
            28 -> {
                val idx = (p1 as Number).toInt()
                (captured as List<*>)[idx]
                return null
            }
            else -> {
                // Any caseId not matched above places the owner at (0, 0), using the captured
                // holder's layer block.
                val scope = p1 as LayoutFeature
                val holder = captured as LayoutHolder
                val layerBlock = holder.layerBlock
                LayoutFeature.placeWithLayer(scope, owner as PlaceableNode, 0, 0, layerBlock, 4)
                return Unit
            }
        }
    }
}
