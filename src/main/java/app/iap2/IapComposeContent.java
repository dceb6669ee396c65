/*
 * Compose content for IAPActivity's paywall. Any id other than 0 wraps an id-0 instance in a
 * ComposableLambda and hands it to RulerComposables.provideContent. Id 0 collects the view model's
 * uiStateFlow, remembers three callbacks, and draws PaywallKt.PaywallScreen with them. The
 * callbacks lead back into IapActivityResultAction and IapActivityCallback, which start a purchase
 * or launch coroutines.
 */
package app.iap2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import animation2.PaywallKt;
import app.ruler.compose.RulerComposables;
import composelambda.ComposableLambda;
import composeruntime.ComposeUtils;
import androidx.compose.runtime.Composer;
import composeruntime.ComposerEmpty;
import androidx.compose.runtime.ComposerImpl;
import composeruntime.EmptySlot;

import weightloss.weightlossforwomen.workoutforwomen.womenworkout.iap.IAPActivity;

public final class IapComposeContent implements Function2 {
    public final int id;
    public final IAPActivity activity;

    public IapComposeContent(IAPActivity activity, int id) {
        this.id = id;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        IAPActivity iapactivity = this.activity;
        switch (this.id) {
            case 0: {
                Composer composer = (Composer) obj;
                ComposerImpl composerimpl;
                // The low two bits of the changed mask equal 2 when no input changed. Together
                // with getSkipping(), this lets recomposition skip the whole body.
                if ((((Number) obj2).intValue() & 3) == 2 && (composerimpl = (ComposerImpl) composer).getSkipping()) {
                    composerimpl.skipToGroupEnd();
                } else {
                    int i = IAPActivity.INITIAL_STATE;
                    // collectAsState subscribes to uiStateFlow, so each new IapUiState recomposes
                    // this block with the latest value.
                    IapUiState value = (IapUiState) ComposeUtils.collectAsState(iapactivity.getViewModel().uiStateFlow, composer, 0).getValue();
                    ComposerImpl composerimpl2 = (ComposerImpl) composer;
                    // cached callbacks are rebuilt only when the activity changes
                    composerimpl2.startReplaceGroup(1336993938);
                    boolean changed = composerimpl2.changed(iapactivity);
                    Object rememberedValue = composerimpl2.rememberedValue();
                    EmptySlot empty = ComposerEmpty.EMPTY;
                    // On the first composition, rememberedValue returns the EMPTY sentinel, which
                    // is the second reason a callback gets created here.
                    if (changed || rememberedValue == empty) {
                        rememberedValue = new IapActivityResultAction(iapactivity, 0);
                        composerimpl2.updateRememberedValue(rememberedValue);
                    }
                    Function1 function = (Function1) rememberedValue;
                    composerimpl2.endGroup(false);
                    // Each remembered callback sits in its own replace group with a distinct key,
                    // so the three slots stay separate across recompositions.
                    composerimpl2.startReplaceGroup(1337020135);
                    boolean changed2 = composerimpl2.changed(iapactivity);
                    Object rememberedValue2 = composerimpl2.rememberedValue();
                    if (changed2 || rememberedValue2 == empty) {
                        // IapActivityCallback ids 2 and 3 become PaywallScreen's third and fourth
                        // arguments, and IapActivityResultAction id 0 becomes its second.
                        rememberedValue2 = new IapActivityCallback(iapactivity, 2);
                        composerimpl2.updateRememberedValue(rememberedValue2);
                    }
                    Function0 function1 = (Function0) rememberedValue2;
                    composerimpl2.endGroup(false);
                    composerimpl2.startReplaceGroup(1337025652);
                    boolean changed3 = composerimpl2.changed(iapactivity);
                    Object rememberedValue3 = composerimpl2.rememberedValue();
                    if (changed3 || rememberedValue3 == empty) {
                        rememberedValue3 = new IapActivityCallback(iapactivity, 3);
                        composerimpl2.updateRememberedValue(rememberedValue3);
                    }
                    Function0 function2 = (Function0) rememberedValue3;
                    composerimpl2.endGroup(false);
                    PaywallKt.PaywallScreen(value, function, function1, function2, composerimpl2, 0);
                }
                return Unit.INSTANCE;
            }
            default: {
                Composer composer2 = (Composer) obj;
                ComposerImpl composerimpl3;
                if ((((Number) obj2).intValue() & 3) == 2 && (composerimpl3 = (ComposerImpl) composer2).getSkipping()) {
                    composerimpl3.skipToGroupEnd();
                } else {
                    // Creates a fresh id-0 instance wrapped by ComposableLambda.create and passes
                    // it as the content of RulerComposables.provideContent.
                    RulerComposables.provideContent(ComposableLambda.create(287477443, new IapComposeContent(iapactivity, 0), composer2), composer2, 6);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
