/*
 * Composable content for three screens, selected by kind. Kind 0 and the default kind each show a
 * dialog over a full-size box. The box's modifier chain takes a remembered setter over a
 * remembered AnimatedFloat, and a one-time effect is launched over that same AnimatedFloat. Kind 1
 * shows a bottom dialog whose first action launches a logging coroutine in the current lifecycle.
 * Values with no keys are created on first composition only, while values keyed on the host, the
 * action handler or the lifecycle owner are rebuilt when those change.
 */
package app.animation3;

import action.ActionHandler;
import animation.runtime.FontDefaults;
import animation2.PropertySetterAction;
import app.core2.AppHost;
import app.debug.NavRouteAction;
import app.input.key.UiHelpers;
import app.ruler.compose.AppColors;
import app.workout.AppUiHelper;
import compose.runtime.AnimatedFloat;
import compose.runtime.ActionHolder;
import androidx.compose.runtime.Composer;
import compose.runtime.ComposerEmpty;
import androidx.compose.runtime.ComposerImpl;
import compose.runtime.ComposerOwner;
import compose.runtime.ComposeUtils;
import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import layout.BoxLayoutUtils;
import text.StringUtils;
import androidx.compose.foundation.layout.FillElement;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.lifecycle.LifecycleOwner;

public final class ScreenContentLambda implements Function2 {
    /**
     * 0 and 1 select the first two branches; every other value runs the default branch.
     */
    public final int kind;
    public final AppHost host;

    public ScreenContentLambda(AppHost host, int kind) {
        this.kind = kind;
        this.host = host;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        switch (this.kind) {
            case 0: {
                Composer composer = (Composer) composerObj;
                // Compose passes parameter-change bits in changed. When the low two bits equal 2
                // and the composer is skipping, no input has changed, so the whole group is
                // skipped.
                if ((3 & ((Number) changedObj).intValue()) == 2) {
                    if (((ComposerImpl) composer).skipping()) {
                        ((ComposerImpl) composer).skipToGroupEnd();
                        return Unit.INSTANCE;
                    }
                }
                ComposerImpl composerImpl = (ComposerImpl) composer;
                // Each remembered value sits in its own replaceable group with a fixed key, so its
                // slot position stays the same from one composition to the next.
                composerImpl.startReplaceableGroup(1987528159);
                Object rememberedValue = composerImpl.rememberedValue();
                // EMPTY marks a slot that was never written. The AnimatedFloat, starting at 0.0,
                // is therefore created once and reused on every recomposition, and every object
                // below shares that one instance.
                if (rememberedValue == ComposerEmpty.EMPTY) {
                    rememberedValue = ComposeUtils.createAnimatedFloat(0.0f);
                    composerImpl.updateRememberedValue(rememberedValue);
                }
                AnimatedFloat animatedFloat = (AnimatedFloat) rememberedValue;
                composerImpl.endGroup(false);
                // When this slot is still EMPTY, the value is built from a remembered coroutine
                // scope; the handler read from the holder keys the launch action.
                Object rememberedValue2 = StringUtils.rememberState("", "", "", "", composerImpl);
                if (rememberedValue2 == ComposerEmpty.EMPTY) {
                    rememberedValue2 = com.bytedance.sdk.openadsdk.DK.rk.a_2.q(ComposeUtils.rememberCoroutineScope(EmptyCoroutineContext.INSTANCE, composerImpl), composerImpl);
                }
                ActionHandler actionHandler = ((ActionHolder) rememberedValue2).handler;
                composerImpl.startReplaceableGroup(1987534049);
                // A bitwise or, not a logical one, so both changed calls run and both inputs are
                // recorded in the slot table on every composition.
                boolean changed = composerImpl.changed(this.host) | composerImpl.changed(actionHandler);
                Object rememberedValue3 = composerImpl.rememberedValue();
                if (changed || rememberedValue3 == ComposerEmpty.EMPTY) {
                    // Captures the host, the handler and the shared AnimatedFloat; rebuilding it
                    // whenever the host or handler changes keeps it from holding old ones.
                    rememberedValue3 = new LaunchAction(this.host, actionHandler, animatedFloat, 0);
                    composerImpl.updateRememberedValue(rememberedValue3);
                }
                Function0 launchAction = (Function0) rememberedValue3;
                composerImpl.endGroup(false);
                composerImpl.startReplaceableGroup(1987543755);
                boolean changed2 = composerImpl.changed(this.host);
                Object rememberedValue4 = composerImpl.rememberedValue();
                if (changed2 || rememberedValue4 == ComposerEmpty.EMPTY) {
                    // Keyed on the host alone, since that is the only value it captures.
                    rememberedValue4 = new NavRouteAction(this.host, 12);
                    composerImpl.updateRememberedValue(rememberedValue4);
                }
                composerImpl.endGroup(false);
                AppUiHelper.CloseDialogContent(launchAction, (Function0) rememberedValue4, composerImpl, 0);
                FillElement fillMaxSize = androidx.compose.foundation.layout.c_2.c;
                composerImpl.startReplaceableGroup(1987550051);
                Object rememberedValue5 = composerImpl.rememberedValue();
                if (rememberedValue5 == ComposerEmpty.EMPTY) {
                    // Remembered without keys, so the modifier below receives the same setter
                    // instance on each recomposition, bound to the AnimatedFloat created above.
                    rememberedValue5 = new PropertySetterAction(animatedFloat, 18);
                    composerImpl.updateRememberedValue(rememberedValue5);
                }
                composerImpl.endGroup(false);

                BoxLayoutUtils.Box(androidx.compose.foundation.a_2.b(androidx.compose.ui.graphics.a_2.a(fillMaxSize, (Function1) rememberedValue5), AppColors.primary, FontDefaults.defaultShape), composerImpl, 0);
                Unit unit = Unit.INSTANCE;
                composerImpl.startReplaceableGroup(1987555639);
                Object rememberedValue6 = composerImpl.rememberedValue();
                if (rememberedValue6 == ComposerEmpty.EMPTY) {
                    // The null completion is replaced when the coroutine's invoke builds its
                    // running copy, so one remembered template is enough.
                    rememberedValue6 = new DelayedStateCoroutine(animatedFloat, null);
                    composerImpl.updateRememberedValue(rememberedValue6);
                }
                composerImpl.endGroup(false);
                // The key is the constant Unit, which never changes between recompositions, so the
                // key itself gives no reason to restart the effect.
                ComposeUtils.launchedEffect(unit, (Function2) rememberedValue6, composerImpl);
                return Unit.INSTANCE;
            }

            case 1: {
                Composer composer = (Composer) composerObj;
                if ((3 & ((Number) changedObj).intValue()) == 2) {
                    if (((ComposerImpl) composer).skipping()) {
                        ((ComposerImpl) composer).skipToGroupEnd();
                        return Unit.INSTANCE;
                    }
                }
                ComposerOwner localLifecycleOwner = AndroidCompositionLocals_androidKt.getLocalLifecycleOwner();
                com.bumptech.glide.c_2.o("", "");
                ComposerImpl composerImpl2 = (ComposerImpl) composer;
                // Reading the owner from the composition local means this branch picks up a
                // different owner if an enclosing provider changes it.
                LifecycleOwner lifecycleOwner = (LifecycleOwner) composerImpl2.consume(localLifecycleOwner);
                composerImpl2.startReplaceableGroup(1987570368);
                // Keyed on both the owner and the host, so a new lifecycle owner yields an action
                // that launches into that owner.
                boolean changed3 = composerImpl2.changed(lifecycleOwner) | composerImpl2.changed(this.host);
                Object rememberedValue7 = composerImpl2.rememberedValue();
                if (changed3 || rememberedValue7 == ComposerEmpty.EMPTY) {
                    rememberedValue7 = new LifecycleObserverAction(lifecycleOwner, this.host, 0);
                    composerImpl2.updateRememberedValue(rememberedValue7);
                }
                Function0 lifecycleAction = (Function0) rememberedValue7;
                composerImpl2.endGroup(false);
                composerImpl2.startReplaceableGroup(1987576075);
                boolean changed4 = composerImpl2.changed(this.host);
                Object rememberedValue8 = composerImpl2.rememberedValue();
                if (changed4 || rememberedValue8 == ComposerEmpty.EMPTY) {
                    rememberedValue8 = new NavRouteAction(this.host, 13);
                    composerImpl2.updateRememberedValue(rememberedValue8);
                }
                composerImpl2.endGroup(false);
                // The lifecycle action goes first and the host's navigation action second.
                UiHelpers.bottomDialog(lifecycleAction, (Function0) rememberedValue8, composerImpl2, 0);
                return Unit.INSTANCE;
            }

            default: {
                Composer composer2 = (Composer) composerObj;
                if ((3 & ((Number) changedObj).intValue()) == 2) {
                    if (((ComposerImpl) composer2).skipping()) {
                        ((ComposerImpl) composer2).skipToGroupEnd();
                        return Unit.INSTANCE;
                    }
                }
                ComposerImpl composerImpl3 = (ComposerImpl) composer2;
                // Same structure as kind 0 with its own group keys. Only the launch action kind,
                // the navigation route, the dialog call, the setter and the launched effect
                // differ.
                composerImpl3.startReplaceableGroup(1987486655);
                Object rememberedValue9 = composerImpl3.rememberedValue();
                if (rememberedValue9 == ComposerEmpty.EMPTY) {
                    rememberedValue9 = ComposeUtils.createAnimatedFloat(0.0f);
                    composerImpl3.updateRememberedValue(rememberedValue9);
                }
                AnimatedFloat animatedFloat2 = (AnimatedFloat) rememberedValue9;
                composerImpl3.endGroup(false);
                Object rememberedValue10 = StringUtils.rememberState("", "", "", "", composerImpl3);
                if (rememberedValue10 == ComposerEmpty.EMPTY) {
                    rememberedValue10 = com.bytedance.sdk.openadsdk.DK.rk.a_2.q(ComposeUtils.rememberCoroutineScope(EmptyCoroutineContext.INSTANCE, composerImpl3), composerImpl3);
                }
                ActionHandler actionHandler2 = ((ActionHolder) rememberedValue10).handler;
                composerImpl3.startReplaceableGroup(1987492513);
                boolean changed5 = composerImpl3.changed(this.host) | composerImpl3.changed(actionHandler2);
                Object rememberedValue11 = composerImpl3.rememberedValue();
                if (changed5 || rememberedValue11 == ComposerEmpty.EMPTY) {
                    // Kind 2 here versus 0 in the first branch; the AnimatedFloat passed in is
                    // this branch's own remembered instance.
                    rememberedValue11 = new LaunchAction(this.host, actionHandler2, animatedFloat2, 2);
                    composerImpl3.updateRememberedValue(rememberedValue11);
                }
                Function0 launchAction = (Function0) rememberedValue11;
                composerImpl3.endGroup(false);
                composerImpl3.startReplaceableGroup(1987502219);
                boolean changed6 = composerImpl3.changed(this.host);
                Object rememberedValue12 = composerImpl3.rememberedValue();
                if (changed6 || rememberedValue12 == ComposerEmpty.EMPTY) {
                    rememberedValue12 = new NavRouteAction(this.host, 16);
                    composerImpl3.updateRememberedValue(rememberedValue12);
                }
                composerImpl3.endGroup(false);
                com.bumptech.glide.d_2.i(launchAction, (Function0) rememberedValue12, composerImpl3, 0);
                FillElement fillMaxSize2 = androidx.compose.foundation.layout.c_2.c;
                composerImpl3.startReplaceableGroup(1987508515);
                Object rememberedValue13 = composerImpl3.rememberedValue();
                if (rememberedValue13 == ComposerEmpty.EMPTY) {
                    rememberedValue13 = new PropertySetterAction(animatedFloat2, 23);
                    composerImpl3.updateRememberedValue(rememberedValue13);
                }
                composerImpl3.endGroup(false);

                BoxLayoutUtils.Box(androidx.compose.foundation.a_2.b(androidx.compose.ui.graphics.a_2.a(fillMaxSize2, (Function1) rememberedValue13), AppColors.primary, FontDefaults.defaultShape), composerImpl3, 0);
                Unit unit2 = Unit.INSTANCE;
                composerImpl3.startReplaceableGroup(1987514103);
                Object rememberedValue14 = composerImpl3.rememberedValue();
                if (rememberedValue14 == ComposerEmpty.EMPTY) {
                    // Remembered once and launched under the same constant Unit key, bound to this
                    // branch's AnimatedFloat.
                    rememberedValue14 = new FadeOutAnimation(animatedFloat2, null);
                    composerImpl3.updateRememberedValue(rememberedValue14);
                }
                composerImpl3.endGroup(false);
                ComposeUtils.launchedEffect(unit2, (Function2) rememberedValue14, composerImpl3);
                return Unit.INSTANCE;
            }
        }
    }
}
