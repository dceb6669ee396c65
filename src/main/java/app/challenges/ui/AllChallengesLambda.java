package app.challenges.ui;

import androidx.activity.g0_2;

import app.functions.FunctionRef;

import app.input.DispatchFunction;

import app.lambda.ComposableLambdas;

import app.material.Surfaces;

import app.model2.DayListState;
import app.model2.ProgressViewModel;

import app.runtime.ComposeUtils;
import app.runtime.ComposerEmpty;
import app.runtime.EmptySlot;
import app.runtime.UiComposer;
import app.runtime.UiComposerImpl;

import app.screen.ConfigFlags;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import weightloss.weightlossforwomen.workoutforwomen.womenworkout.challenges.AllChallengesActivity;

// Compose content lambdas for AllChallengesActivity; kind selects which body runs.
public final class AllChallengesLambda implements Function2 {
    public final int kind;
    public final AllChallengesActivity activity;

    public AllChallengesLambda(AllChallengesActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        AllChallengesActivity activity = this.activity;
        switch (kind) {
            case 0:
                UiComposer composer = (UiComposer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !((UiComposerImpl) composer).isSkipping()) {
                    int stable = AllChallengesActivity.stable;
                    DayListState dayListState = (DayListState) ComposeUtils.collectState(((ProgressViewModel) activity.viewModel.getValue()).state, composer, 0).getValue();
                    UiComposerImpl composerImpl = (UiComposerImpl) composer;
                    composerImpl.startGroup(-1711824123);
                    boolean changed = composerImpl.changed(activity);
                    Object remembered = composerImpl.rememberedValue();
                    EmptySlot empty = ComposerEmpty.EMPTY;
                    if (changed || remembered == empty) {
                        remembered = new DispatchFunction(activity, 3);
                        composerImpl.updateRememberedValue(remembered);
                    }
                    FunctionRef functionRef = (FunctionRef) remembered;
                    composerImpl.endGroup(false);
                    Function1 function = (Function1) functionRef;
                    composerImpl.startGroup(-1711823322);
                    boolean changed2 = composerImpl.changed(activity);
                    Object remembered2 = composerImpl.rememberedValue();
                    if (changed2 || remembered2 == empty) {
                        remembered2 = new g0_2(activity, 2);
                        composerImpl.updateRememberedValue(remembered2);
                    }
                    FunctionRef functionRef2 = (FunctionRef) remembered2;
                    composerImpl.endGroup(false);
                    ConfigFlags.render(dayListState, function, (Function0) functionRef2, composerImpl, 0);
                } else {
                    ((UiComposerImpl) composer).skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                UiComposer composer2 = (UiComposer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !((UiComposerImpl) composer2).isSkipping()) {
                    Surfaces.surface(androidx.compose.foundation.layout.c_2.c, null, 0L, 0L, 0.0f, ComposableLambdas.create(1477486623, new AllChallengesLambda(activity, 0), composer2), composer2, 12582918, 126);
                } else {
                    ((UiComposerImpl) composer2).skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
