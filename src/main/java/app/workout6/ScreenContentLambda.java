package app.workout6;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import app.weight2.WeightUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ScreenContentLambda implements Function2 {
    public final int kind;
    public final WorkoutFragment owner;

    public ScreenContentLambda(WorkoutFragment workoutFragment, int i) {
        this.kind = i;
        this.owner = workoutFragment;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        final WorkoutFragment workoutFragment = this.owner;
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) obj;
                ComposerImpl skipComposer;
                if ((((Number) obj2).intValue() & 3) == 2 && (skipComposer = (ComposerImpl) composer).B()) {
                    skipComposer.O();
                } else {
                    int i = WorkoutFragment.DEFAULT_TAB;
                    final ExploreViewModel viewModel = workoutFragment.getViewModel();
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    composerImpl.U(849225800);
                    boolean h = composerImpl.h(workoutFragment);
                    Object K = composerImpl.K();
                    Object emptySlot = Composer.Companion.getEmpty();
                    if (h || K == emptySlot) {
                        K = new FragmentActionLambda(workoutFragment, 0);
                        composerImpl.e0(K);
                    }
                    Function0 function0 = (Function0) K;
                    composerImpl.p(false);
                    composerImpl.U(849229102);
                    boolean h1 = composerImpl.h(workoutFragment);
                    Object K1 = composerImpl.K();
                    if (h1 || K1 == emptySlot) {
                        K1 = new FragmentActionLambda(workoutFragment, 1);
                        composerImpl.e0(K1);
                    }
                    Function0 function02 = (Function0) K1;
                    composerImpl.p(false);
                    composerImpl.U(849232482);
                    boolean h2 = composerImpl.h(workoutFragment);
                    Object K2 = composerImpl.K();
                    if (h2 || K2 == emptySlot) {
                        K2 = new app.guide.ActionHandler(workoutFragment, 14);
                        composerImpl.e0(K2);
                    }
                    Function1 function1 = (Function1) K2;
                    composerImpl.p(false);
                    composerImpl.U(849237400);
                    boolean h3 = composerImpl.h(workoutFragment);
                    Object K3 = composerImpl.K();
                    if (h3 || K3 == emptySlot) {
                        K3 = new app.workout3.WorkoutNavigationRef(workoutFragment, 1);
                        composerImpl.e0(K3);
                    }
                    Function2 function2 = (Function2) K3;
                    composerImpl.p(false);
                    composerImpl.U(849239133);
                    boolean h4 = composerImpl.h(workoutFragment);
                    Object K4 = composerImpl.K();
                    if (h4 || K4 == emptySlot) {
                        K4 = new app.workout3.WorkoutNavigationRef(workoutFragment, 2);
                        composerImpl.e0(K4);
                    }
                    Function2 function22 = (Function2) K4;
                    composerImpl.p(false);
                    composerImpl.U(849241087);
                    boolean h5 = composerImpl.h(workoutFragment);
                    Object K5 = composerImpl.K();
                    if (h5 || K5 == emptySlot) {
                        K5 = new androidx.activity.g0_2(workoutFragment, 11);
                        composerImpl.e0(K5);
                    }
                    Function0 function03 = (Function0) K5;
                    composerImpl.p(false);
                    composerImpl.U(849243417);
                    boolean h6 = composerImpl.h(workoutFragment);
                    Object K6 = composerImpl.K();
                    if (h6 || K6 == emptySlot) {
                        K6 = new app.actions.FragmentBiAction(workoutFragment, 8);
                        composerImpl.e0(K6);
                    }
                    Function2 function23 = (Function2) K6;
                    composerImpl.p(false);
                    composerImpl.U(849256192);
                    boolean h7 = composerImpl.h(workoutFragment);
                    Object K7 = composerImpl.K();
                    if (h7 || K7 == emptySlot) {
                        K7 = new androidx.activity.g0_2(workoutFragment, 12);
                        composerImpl.e0(K7);
                    }
                    Function0 function04 = (Function0) K7;
                    composerImpl.p(false);
                    composerImpl.U(849258404);
                    boolean h8 = composerImpl.h(workoutFragment);
                    Object K8 = composerImpl.K();
                    if (h8 || K8 == emptySlot) {
                        K8 = new androidx.activity.g0_2(workoutFragment, 13);
                        composerImpl.e0(K8);
                    }
                    Function0 function05 = (Function0) K8;
                    composerImpl.p(false);
                    composerImpl.U(849260781);
                    boolean h9 = composerImpl.h(workoutFragment);
                    Object K9 = composerImpl.K();
                    if (h9 || K9 == emptySlot) {
                        K9 = new FragmentActionLambda(workoutFragment, 2);
                        composerImpl.e0(K9);
                    }
                    Function0 function06 = (Function0) K9;
                    composerImpl.p(false);
                    composerImpl.U(849265454);
                    boolean h10 = composerImpl.h(workoutFragment);
                    Object K10 = composerImpl.K();
                    if (h10 || K10 == emptySlot) {
                        K10 = new FragmentActionLambda(workoutFragment, 3);
                        composerImpl.e0(K10);
                    }
                    Function0 function07 = (Function0) K10;
                    composerImpl.p(false);
                    android.support.v4.media.session.b_2.l(viewModel, function0, function02, function1, function2, function22, function03, function23, function04, function05, function06, function07, composerImpl, 0);
                }
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                ComposerImpl composerImpl2;
                if ((((Number) obj2).intValue() & 3) == 2 && (composerImpl2 = (ComposerImpl) composer2).B()) {
                    composerImpl2.O();
                } else {
                    WeightUtils.container(null, null, 0L, 0L, 0.0F, ComposableLambdaKt.c(-1526502101, new ScreenContentLambda(workoutFragment, 0), composer2), composer2, 1572864, 63);
                }
                return Unit.INSTANCE;
        }
    }
}
