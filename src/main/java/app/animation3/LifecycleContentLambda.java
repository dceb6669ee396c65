/*
 * Composable content lambda whose kind selects one of two branches. Kind 0 remembers a
 * LifecycleObserverAction and a NavRouteAction for the host, hands both to a helper, and launches
 * an effect built from InvokeWithFalseCoroutine. Any other kind remembers a float state and
 * several actions, registers a screen effect, draws a full-size box with the scrim colour, and
 * launches a ResultCallbackJob effect. Both branches remember in the same way: open a replace
 * group, compare inputs with changed or changedInstance, rebuild the stored object only when an
 * input changed or the slot is empty, then close the group.
 */
package app.animation3;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.lifecycle.LifecycleOwner;
import animation2.PropertySetterAction;
import app.core2.ScreenHost;
import app.debug.NavRouteAction;
import app.ruler.compose.AppColors;
import graphics.FontDefaults;
import handlers.ActionHandler;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import layouts.BoxLayoutUtils;
import androidx.compose.runtime.MutableFloatState;
import runtime.ComposeUtils;
import androidx.compose.runtime.Composer;
import runtime.ComposerEmpty;
import androidx.compose.runtime.ComposerImpl;
import runtime.ComposerOwner;
import runtime.HandlerHolder;
import screens.ScreenEffects;
import strings.StringUtils;

public final class LifecycleContentLambda implements Function2 {
    /**
     * 0 selects the lifecycle branch; every other value selects the box branch.
     */
    public final int kind;
    public final Function1 callback;
    public final ScreenHost host;

    public LifecycleContentLambda(ScreenHost host, Function1 callback, int kind) {
        this.kind = kind;
        this.host = host;
        this.callback = callback;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                // Observes the lifecycle owner and runs the callback effect.
                Composer composer = (Composer) obj;
                ComposerImpl composerImpl;
                // When the low two bits of the change flags equal 2, no parameter changed. If the
                // composer is also skipping, the whole group is skipped and nothing is remembered
                // again.
                if ((((Number) obj2).intValue() & 3) == 2 && (composerImpl = (ComposerImpl) composer).getSkipping()) {
                    composerImpl.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                ComposerOwner composerOwner = AndroidCompositionLocals_androidKt.getLocalLifecycleOwner();
                com.bumptech.glide.c_2.o("", "");
                composerImpl = (ComposerImpl) composer;
                // Reads the LifecycleOwner provided for this composition. A different owner makes
                // changed return true and rebuilds the observer action.
                LifecycleOwner lifecycleOwner = (LifecycleOwner) composerImpl.consume(composerOwner);
                composerImpl.startReplaceGroup(1987586620);
                boolean ownerChanged = composerImpl.changed(lifecycleOwner);
                ScreenHost analyticsHost = this.host;
                // Uses a non-short-circuit or so that both changed calls always run. Each call
                // records its input in the slot table, and skipping one would misalign later
                // comparisons.
                boolean observerChanged = ownerChanged | composerImpl.changed(analyticsHost);
                Object fireAppOpenEvent = composerImpl.rememberedValue();
                // Rebuilt when the owner or host changed, or on first composition, when the slot
                // still holds the empty marker.
                if (observerChanged || fireAppOpenEvent == ComposerEmpty.empty) {
                    fireAppOpenEvent = new LifecycleObserverAction(lifecycleOwner, analyticsHost, 1);
                    composerImpl.updateRememberedValue(fireAppOpenEvent);
                }
                Function0 onStartObserving = (Function0) fireAppOpenEvent;
                composerImpl.end(false);
                composerImpl.startReplaceGroup(1987592203);
                boolean hostChanged = composerImpl.changed(analyticsHost);
                Object fireDismiss = composerImpl.rememberedValue();
                if (hostChanged || fireDismiss == ComposerEmpty.empty) {
                    fireDismiss = new NavRouteAction(analyticsHost, 14);
                    composerImpl.updateRememberedValue(fireDismiss);
                }
                Function0 onStopObserving = (Function0) fireDismiss;
                composerImpl.end(false);
                // Passes the two remembered actions to the helper in this order. Because they are
                // remembered, the helper gets the same instances across recompositions while the
                // inputs stay unchanged.
                com.bumptech.glide.c_2.c(onStartObserving, onStopObserving, composerImpl, 0);
                Unit unit = Unit.INSTANCE;
                composerImpl.startReplaceGroup(1987596354);
                Function1 function1 = this.callback;
                // changedInstance compares by identity, so a new lambda instance rebuilds the
                // effect block even if it behaves the same.
                boolean callbackChanged = composerImpl.changedInstance(function1);
                Object effectBlock = composerImpl.rememberedValue();
                if (callbackChanged || effectBlock == ComposerEmpty.empty) {
                    effectBlock = new InvokeWithFalseCoroutine(function1, null);
                    composerImpl.updateRememberedValue(effectBlock);
                }
                composerImpl.end(false);
                // The key is Unit, a constant, so the key never differs between recompositions.
                ComposeUtils.launchedEffect(unit, (Function2) effectBlock, composerImpl);
                return Unit.INSTANCE;
            default:
                // Draws a full-size background box whose layer reads the float state.
                Composer composer2 = (Composer) obj;
                ComposerImpl composerImpl2;
                // Fixed at 1 and used only as the last LaunchAction argument.
                int i = 1;
                if ((((Number) obj2).intValue() & 3) == 2 && (composerImpl2 = (ComposerImpl) composer2).getSkipping()) {
                    composerImpl2.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                composerImpl2 = (ComposerImpl) composer2;
                composerImpl2.startReplaceGroup(1987448031);
                Object floatState = composerImpl2.rememberedValue();
                // Created once with 0 and kept for the life of this composition. Only the empty
                // marker triggers creation, so later recompositions never reset it.
                if (floatState == ComposerEmpty.empty) {
                    floatState = ComposeUtils.mutableFloatStateOf(0.0f);
                    composerImpl2.updateRememberedValue(floatState);
                }
                MutableFloatState offsetYAnimator$delegate = (MutableFloatState) floatState;
                composerImpl2.end(false);
                Object holder = StringUtils.readSlot("", "", "", "", composerImpl2);
                Object obj3 = ComposerEmpty.empty;
                // Only an empty slot builds a new holder. Otherwise the stored holder is reused
                // and its handler is read.
                if (holder == obj3) {
                    holder = com.bytedance.sdk.openadsdk.DK.rk.a_2.q(ComposeUtils.createCompositionCoroutineScope(kotlin.coroutines.h_2.a, composerImpl2), composerImpl2);
                }
                ActionHandler actionHandler = ((HandlerHolder) holder).handler;
                composerImpl2.startReplaceGroup(1987453856);
                ScreenHost analyticsHost2 = this.host;
                // The action captures the host, handler and float state. The float state is
                // remembered and so stays the same object, which leaves only host or handler
                // changes to rebuild the action.
                boolean launchChanged = composerImpl2.changed(analyticsHost2) | composerImpl2.changed(actionHandler);
                Object launchAction = composerImpl2.rememberedValue();
                if (launchChanged || launchAction == obj3) {
                    launchAction = new LaunchAction(analyticsHost2, actionHandler, offsetYAnimator$delegate, i);
                    composerImpl2.updateRememberedValue(launchAction);
                }
                Function0 resetCountdownTimer = (Function0) launchAction;
                composerImpl2.end(false);
                composerImpl2.startReplaceGroup(1987463531);
                boolean hostChanged2 = composerImpl2.changed(analyticsHost2);
                Object flipTimerTask = composerImpl2.rememberedValue();
                if (hostChanged2 || flipTimerTask == obj3) {
                    flipTimerTask = new NavRouteAction(analyticsHost2, 15);
                    composerImpl2.updateRememberedValue(flipTimerTask);
                }
                Function0 flipPageKeepRatio = (Function0) flipTimerTask;
                composerImpl2.end(false);
                // Hands the launch action and the host's route action to the screen effect helper,
                // in this order.
                ScreenEffects.screenEffect(resetCountdownTimer, flipPageKeepRatio, composerImpl2, 0);
                FillElement fillMaxSize = androidx.compose.foundation.layout.c_2.c;
                composerImpl2.startReplaceGroup(1987469827);
                Object navigateBackAction = composerImpl2.rememberedValue();
                if (navigateBackAction == obj3) {
                    // No inputs are compared, so this action is built once and stays bound to the
                    // same remembered float state.
                    navigateBackAction = new PropertySetterAction(offsetYAnimator$delegate, 21);
                    composerImpl2.updateRememberedValue(navigateBackAction);
                }
                composerImpl2.end(false);
                // The modifier chain starts from the fill element, adds a modifier built with the
                // remembered action, then a background with the scrim colour and default shape.
                // The box is given no content.
                BoxLayoutUtils.box(androidx.compose.foundation.a_2.b(androidx.compose.ui.graphics.a_2.a(fillMaxSize, (Function1) navigateBackAction), AppColors.scrim, FontDefaults.defaultShape), composerImpl2, 0);
                Unit unit2 = Unit.INSTANCE;
                composerImpl2.startReplaceGroup(1987475329);
                Function1 function12 = this.callback;
                boolean callbackChanged2 = composerImpl2.changedInstance(function12);
                Object effectBlock2 = composerImpl2.rememberedValue();
                if (callbackChanged2 || effectBlock2 == obj3) {
                    // Uses ResultCallbackJob where kind 0 uses InvokeWithFalseCoroutine. Otherwise
                    // it is remembered and launched the same way as in kind 0.
                    effectBlock2 = new ResultCallbackJob(function12, null);
                    composerImpl2.updateRememberedValue(effectBlock2);
                }
                composerImpl2.end(false);
                ComposeUtils.launchedEffect(unit2, (Function2) effectBlock2, composerImpl2);
                return Unit.INSTANCE;
        }
    }
}
