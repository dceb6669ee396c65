/*
 * Supplies the Compose content for the plan selection screen. Any kind other than 0 draws a
 * Surface whose content is a kind-0 instance. Kind 0 collects the view model's PlanListState and
 * renders it through b_2.p with two remembered callbacks; once the state reports loaded, it also
 * shows AppUtils.ConfirmDialog with four string resources and two more remembered actions. Each
 * callback sits in its own startGroup/endGroup pair and is rebuilt only when its keys change, so
 * recomposition reuses earlier instances.
 */
package app.plan.coroutine;

import androidx.activity.g0_2;

import app.debug.TaggedAction;

import app.functions.FunctionRef;

import app.input.DispatchFunction;

import app.lambda.ComposableLambdas;

import app.material.Surfaces;

import app.resources.PreferenceStore;

import app.runtime.ComposeUtils;
import app.runtime.ComposerEmpty;
import app.runtime.EmptySlot;
import app.runtime.UiComposer;
import app.runtime.UiComposerImpl;

import app.ui7.AppUtils;

import app.workout.plan.PlanListState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import weightloss.weightlossforwomen.workoutforwomen.womenworkout.plan.SelectPlanActivity;

// Compose content lambdas for SelectPlanActivity; kind selects which body runs.
public final class SelectPlanLambda implements Function2 {
    /**
     * 0 renders the list and the dialog; every other value renders the surface wrapper.
     */
    public final int kind;
    public final SelectPlanActivity activity;

    public SelectPlanLambda(SelectPlanActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        SelectPlanActivity activity = this.activity;
        switch (this.kind) {
            case 0:
                UiComposer composer = (UiComposer) obj;
                // Low bits of 2 in Compose's changed mask mean no input changed; the body is
                // skipped only when that holds and the composer is also skipping.
                if ((((Number) obj2).intValue() & 3) != 2 || !((UiComposerImpl) composer).isSkipping()) {
                    int stable = SelectPlanActivity.stable;
                    // Collecting the view model state as Compose state makes each new
                    // PlanListState recompose this body.
                    PlanListState planListState = (PlanListState) ComposeUtils.collectState(activity.getViewModel().state, composer, 0).getValue();
                    UiComposerImpl composerImpl = (UiComposerImpl) composer;
                    composerImpl.startGroup(-488668001);
                    boolean changed = composerImpl.changed(activity);
                    Object remembered = composerImpl.rememberedValue();
                    EmptySlot empty = ComposerEmpty.EMPTY;
                    // EMPTY marks a slot that has never been written, so the first composition
                    // always builds the callback, and later ones rebuild it only if the activity
                    // changed.
                    if (changed || remembered == empty) {
                        remembered = new g0_2(activity, 5);
                        composerImpl.updateRememberedValue(remembered);
                    }
                    FunctionRef functionRef = (FunctionRef) remembered;
                    composerImpl.endGroup(false);
                    Function0 function = (Function0) functionRef;
                    composerImpl.startGroup(-488666498);
                    boolean changed2 = composerImpl.changed(activity);
                    Object remembered2 = composerImpl.rememberedValue();
                    if (changed2 || remembered2 == empty) {
                        remembered2 = new DispatchFunction(activity, 6);
                        composerImpl.updateRememberedValue(remembered2);
                    }
                    FunctionRef functionRef2 = (FunctionRef) remembered2;
                    composerImpl.endGroup(false);
                    // The list is drawn on every pass, both before and after loading; only the
                    // dialog below depends on loaded.
                    android.support.v4.media.session.b_2.p(planListState, function, (Function1) functionRef2, composerImpl, 0);
                    // While loaded is false, the dialog's groups are not emitted at all, so its
                    // remembered actions exist only after loading.
                    if (planListState.loaded) {
                        String string = PreferenceStore.getString(composerImpl, 2131953391);
                        String string2 = PreferenceStore.getString(composerImpl, 2131953140);
                        String title = PreferenceStore.getString(composerImpl, 2131951844);
                        String content = PreferenceStore.getString(composerImpl, 2131951931);
                        composerImpl.startGroup(-488648653);
                        // The bitwise or makes both changed calls run every time, so each keeps
                        // its recorded value current; because TaggedAction captures the state, a
                        // new PlanListState rebuilds it.
                        boolean changed3 = composerImpl.changed(activity) | composerImpl.changed(planListState);
                        Object remembered3 = composerImpl.rememberedValue();
                        if (changed3 || remembered3 == empty) {
                            remembered3 = new TaggedAction(6, activity, planListState);
                            composerImpl.updateRememberedValue(remembered3);
                        }
                        Function0 function02 = (Function0) remembered3;
                        composerImpl.endGroup(false);
                        composerImpl.startGroup(-488641257);
                        boolean changed4 = composerImpl.changed(activity);
                        Object remembered4 = composerImpl.rememberedValue();
                        if (changed4 || remembered4 == empty) {
                            remembered4 = new androidx.activity.d_2(activity, 14);
                            composerImpl.updateRememberedValue(remembered4);
                        }
                        Function0 function03 = (Function0) remembered4;
                        composerImpl.endGroup(false);
                        AppUtils.ConfirmDialog(string, string2, title, content, function02, function03, composerImpl, 0);
                    }
                } else {
                    ((UiComposerImpl) composer).skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                UiComposer composer2 = (UiComposer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !((UiComposerImpl) composer2).isSkipping()) {
                    // The kind-0 lambda is created under a fixed key, so the surface receives the
                    // same content instance across recompositions.
                    Surfaces.surface(androidx.compose.foundation.layout.c_2.c, null, 0L, 0L, 0.0f, ComposableLambdas.create(318156042, new SelectPlanLambda(activity, 0), composer2), composer2, 12582918, 126);
                } else {
                    ((UiComposerImpl) composer2).skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
