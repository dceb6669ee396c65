/*
 * Holds string constants, two of which serve as start routes, along with a composable paywall
 * entry point and its slide transitions. PaywallScreen builds a route controller and remembers a
 * routes builder keyed on its inputs. It then hands both to RouteHost, starting at one of two
 * title routes picked from state.variant. slideInTransition and slideOutTransition each pick a
 * slide from the scope's direction, and every slide uses the same tween spec.
 */
package app.animation3

import app.adapters.IndexedAdapter
import app.adapters.OffsetAdapter
import app.animation2.EnterAnimation
import app.animation2.EnterOffsetLambda
import app.animation2.ExitAnimation
import app.animation2.ExitOffsetLambda
import app.animation2.SlideSpec
import androidx.compose.animation.TransitionData
import app.animation2.TransitionScope
import app.animation2.Transitions
import app.core2.RouteNavigator
import app.direction.Directions
import app.host.RouteHost
import app.iap3.PaywallState
import app.motion.AnimationSpecs
import app.navigation.Routes
import app.offsets.OffsetLambda
import app.restart.PaywallScreenRestarter
import app.runtime.ComposeContext
import app.runtime.ComposeContextImpl
import app.runtime.SlotDefaults

object PaywallStrings {

    @JvmField
    val TITLE_DEFAULT: String = com.bumptech.glide.c_2.o("", "")

    @JvmField
    val ROUTE_SECOND: String = com.bumptech.glide.c_2.o("", "")

    @JvmField
    val ROUTE_THIRD: String = com.bumptech.glide.c_2.o("", "")

    @JvmField
    val ROUTE_FOURTH: String = com.bumptech.glide.c_2.o("", "")

    @JvmField
    val ROUTE_FIFTH: String = com.bumptech.glide.c_2.o("", "")

    @JvmField
    val ROUTE_SIXTH: String = com.bumptech.glide.c_2.o("", "")

    @JvmField
    val ROUTE_SEVENTH: String = com.bumptech.glide.c_2.o("", "")

    @JvmField
    val TITLE_ALT: String = com.bumptech.glide.c_2.o("", "")

    @JvmStatic
    fun PaywallScreen(
        state: PaywallState,
        onContinue: Function0<Unit>,
        onEvent: Function1<Any?, Unit>,
        onRestore: Function0<Unit>,
        onClose: Function1<Any?, Unit>,
        onDiscountClose: Function0<Unit>,
        onDiscountContinue: Function0<Unit>,
        composer: ComposeContext?,
        changed: Int,
    ) {
        val composerImpl = composer as ComposeContextImpl
        // Opens a restart group that must be closed by endRestartGroup below, on both the skip and
        // the compose path.
        composerImpl.startRestartGroup(-1413380982)
        // Each parameter contributes its own change bits.
        val dirty = changed or
            (if (composerImpl.changedState(state)) 4 else 2) or
            (if (composerImpl.changed(onContinue)) 32 else 16) or
            (if (composerImpl.changed(onEvent)) 256 else 128) or
            (if (composerImpl.changed(onRestore)) 2048 else 1024) or
            (if (composerImpl.changed(onClose)) 16384 else 8192) or
            (if (composerImpl.changed(onDiscountClose)) 131072 else 65536) or
            (if (composerImpl.changed(onDiscountContinue)) 1048576 else 524288)
        // 0x92493 keeps bit 0 plus the lower bit of each parameter slot. The result equals 599186
        // only when bit 0 is clear and every slot's unchanged bit (2, 16, 128, up to 524288) is
        // set. Only then, and only if the composer is skipping, is the body skipped.
        if ((0x92493 and dirty) == 599186 && composerImpl.getSkipping()) {
            composerImpl.skipToGroupEnd()
        } else {
            val controller = Routes.rememberController(arrayOf<RouteNavigator>(), composerImpl)
            // Truncated to Int, this value both keys the remembered builder and is passed into it.
            val panelOffset = com.facebook.appevents.h_2.j0(190, composerImpl).toInt()
            // Variant 3 starts at TITLE_ALT. Any other variant starts at TITLE_DEFAULT.
            val startRoute = if (state.variant == 3) TITLE_ALT else TITLE_DEFAULT
            composerImpl.startGroup(209656343)
            // The builder is rebuilt when any parameter's changed bit is set, such as state's 0xe
            // slot equalling 4, or when controller or panelOffset differs from the last pass.
            // Using `or` rather than `||` makes both changed calls run every time.
            val invalid = ((dirty and 0xe) == 4) or
                ((0xe000 and dirty) == 16384) or
                ((dirty and 0x1c00) == 2048) or
                ((dirty and 0x70) == 32) or
                ((dirty and 0x380) == 256) or
                composerImpl.changed(controller) or
                composerImpl.changedInt(panelOffset) or
                ((0x70000 and dirty) == 131072) or
                ((dirty and 0x380000) == 1048576)
            var builder = composerImpl.rememberedValue()
            // SlotDefaults.EMPTY marks the first pass, when nothing has been remembered yet.
            if (invalid || builder === SlotDefaults.EMPTY) {
                val routes = PaywallRoutesBuilder(
                    state, controller, onClose, onRestore, onContinue, onEvent,
                    panelOffset, onDiscountClose, onDiscountContinue
                )
                composerImpl.updateRememberedValue(routes)
                builder = routes
            }
            composerImpl.endGroup(false)
            // Runs on every non-skipped pass, even when the builder came from the remembered slot.
            RouteHost.show(
                controller, startRoute, null, null, null, null, null,
                builder as Function1<*, *>, composerImpl, 0, 508
            )
        }
        val restartScope = composerImpl.endRestartGroup()
        // The restarter captures every argument and the caller's original changed value, not
        // dirty, so a re-run recomputes the change bits from scratch.
        if (restartScope != null) {
            restartScope.restartBlock = PaywallScreenRestarter(
                state, onContinue, onEvent, onRestore, onClose,
                onDiscountClose, onDiscountContinue, changed
            )
        }
    }

    /**
     * Leftward and rightward wrap an EnterOffsetLambda in IndexedAdapter. Directions 2 and 3 go
     * through Transitions.slideIn, and any other direction yields EnterAnimation.NONE. The checks
     * run in that order, so the first match wins.
     */
    @JvmStatic
    fun TransitionScope.slideInTransition(offset: Int): EnterAnimation {
        val spec = AnimationSpecs.tween(666, 0, null, 6)
        val offsetLambda = OffsetLambda(offset, 11)
        val transition: EnterAnimation
        if (isLeftward()) {
            val slide = EnterOffsetLambda(0, offsetLambda, this)
            val converter = Transitions.offsetConverter
            val adapter = IndexedAdapter(slide, 5)
            transition = EnterAnimation(TransitionData(null, SlideSpec(adapter, spec), null, null, null, 61))
        } else if (isRightward()) {
            val slide = EnterOffsetLambda(1, offsetLambda, this)
            val converter = Transitions.offsetConverter
            val adapter = IndexedAdapter(slide, 5)
            transition = EnterAnimation(TransitionData(null, SlideSpec(adapter, spec), null, null, null, 61))
        } else {
            transition = if (Directions.isDirection(2)) {
                Transitions.slideIn(EnterOffsetLambda(2, offsetLambda, this), spec)
            } else if (Directions.isDirection(3)) {
                Transitions.slideIn(EnterOffsetLambda(3, offsetLambda, this), spec)
            } else {
                EnterAnimation.NONE
            }
        }
        return transition
    }

    /**
     * Mirrors slideInTransition for exits. Leftward and rightward use OffsetAdapter, directions 2
     * and 3 use IndexedAdapter, and anything else yields ExitAnimation.NONE.
     */
    @JvmStatic
    fun TransitionScope.slideOutTransition(offset: Int): ExitAnimation {
        val spec = AnimationSpecs.tween(666, 0, null, 6)
        // Built with 18 rather than the 11 used for entering, so the exit offset lambda differs
        // from the enter one for the same offset.
        val offsetLambda = OffsetLambda(offset, 18)
        val transition: ExitAnimation
        if (isLeftward()) {
            val slide = ExitOffsetLambda(0, offsetLambda, this)
            val converter = Transitions.offsetConverter
            val adapter = OffsetAdapter(slide, 1)
            transition = ExitAnimation(TransitionData(null, SlideSpec(adapter, spec), null, null, null, 61))
        } else if (isRightward()) {
            val slide = ExitOffsetLambda(1, offsetLambda, this)
            val converter = Transitions.offsetConverter
            val adapter = OffsetAdapter(slide, 1)
            transition = ExitAnimation(TransitionData(null, SlideSpec(adapter, spec), null, null, null, 61))
        } else if (Directions.isDirection(2)) {
            val slide = ExitOffsetLambda(2, offsetLambda, this)
            val converter = Transitions.offsetConverter
            val adapter = IndexedAdapter(slide, 7)
            transition = ExitAnimation(TransitionData(null, SlideSpec(adapter, spec), null, null, null, 61))
        } else if (Directions.isDirection(3)) {
            val slide = ExitOffsetLambda(3, offsetLambda, this)
            val converter = Transitions.offsetConverter
            val adapter = IndexedAdapter(slide, 7)
            transition = ExitAnimation(TransitionData(null, SlideSpec(adapter, spec), null, null, null, 61))
        } else {
            transition = ExitAnimation.NONE
        }
        return transition
    }
}
