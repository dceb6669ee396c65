/*
 * Compose content for the workout fragment's explore screen, chosen by kind. Kind 0 builds the
 * screen body: it takes the fragment's ExploreViewModel, creates or reuses eleven callbacks bound
 * to the fragment, and passes them with the view model to ExploreScreen.Show. Any other kind wraps
 * a kind-0 instance in a remembered composable lambda and hands it to ExploreScreen.Container as
 * its content. Each callback sits in its own replace group with a fixed key and is remembered
 * until the fragment argument changes.
 */
package app.workout6;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.internal.ComposableLambdaKt;


import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ScreenContentLambda implements Function2 {
    /**
     * 0 renders the screen body; every other value renders the container around that body.
     */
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
                // When the low two bits of the second argument equal 2 and the composer reports
                // that it may skip, skipToGroupEnd keeps the last output instead of rebuilding the
                // screen.
                if ((((Number) obj2).intValue() & 3) == 2 && (skipComposer = (ComposerImpl) composer).getSkipping()) {
                    skipComposer.skipToGroupEnd();
                } else {
                    int i = WorkoutFragment.DEFAULT_TAB;
                    // Fetched on every composition rather than remembered, so Show always receives
                    // what the fragment returns at that moment.
                    final ExploreViewModel viewModel = workoutFragment.getViewModel();
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    // Each start/endReplaceGroup pair holds one remembered callback under a fixed
                    // key. The keys and the order of the groups must stay the same from one
                    // composition to the next, so that each rememberedValue call finds the
                    // callback stored in that group by the previous pass.
                    composerImpl.startReplaceGroup(849225800);
                    boolean h = composerImpl.changed(workoutFragment);
                    Object K = composerImpl.rememberedValue();
                    Object emptySlot = Composer.Companion.getEmpty();
                    // A callback is built only on the first composition, when the slot is empty,
                    // or when a different fragment instance arrives; otherwise the stored object
                    // is reused, so Show gets the identical callback each pass.
                    if (h || K == emptySlot) {
                        K = new FragmentActionLambda(workoutFragment, 0);
                        composerImpl.updateRememberedValue(K);
                    }
                    Function0 function0 = (Function0) K;
                    composerImpl.endReplaceGroup();
                    composerImpl.startReplaceGroup(849229102);
                    boolean h1 = composerImpl.changed(workoutFragment);
                    Object K1 = composerImpl.rememberedValue();
                    if (h1 || K1 == emptySlot) {
                        K1 = new FragmentActionLambda(workoutFragment, 1);
                        composerImpl.updateRememberedValue(K1);
                    }
                    Function0 function02 = (Function0) K1;
                    composerImpl.endReplaceGroup();
                    composerImpl.startReplaceGroup(849232482);
                    boolean h2 = composerImpl.changed(workoutFragment);
                    Object K2 = composerImpl.rememberedValue();
                    if (h2 || K2 == emptySlot) {
                        K2 = new PlanHideAction(workoutFragment);
                        composerImpl.updateRememberedValue(K2);
                    }
                    // The cast requires PlanHideAction to be a Function1; the other two-argument
                    // actions are cast to Function2 in the same way, and a mismatch throws
                    // ClassCastException on the first composition.
                    Function1 function1 = (Function1) K2;
                    composerImpl.endReplaceGroup();
                    composerImpl.startReplaceGroup(849237400);
                    boolean h3 = composerImpl.changed(workoutFragment);
                    Object K3 = composerImpl.rememberedValue();
                    if (h3 || K3 == emptySlot) {
                        K3 = new PlanOpenAction(workoutFragment);
                        composerImpl.updateRememberedValue(K3);
                    }
                    Function2 function2 = (Function2) K3;
                    composerImpl.endReplaceGroup();
                    composerImpl.startReplaceGroup(849239133);
                    boolean h4 = composerImpl.changed(workoutFragment);
                    Object K4 = composerImpl.rememberedValue();
                    if (h4 || K4 == emptySlot) {
                        K4 = new ChallengeOpenAction(workoutFragment);
                        composerImpl.updateRememberedValue(K4);
                    }
                    Function2 function22 = (Function2) K4;
                    composerImpl.endReplaceGroup();
                    composerImpl.startReplaceGroup(849241087);
                    boolean h5 = composerImpl.changed(workoutFragment);
                    Object K5 = composerImpl.rememberedValue();
                    if (h5 || K5 == emptySlot) {
                        K5 = new FragmentActionLambda(workoutFragment, 11);
                        composerImpl.updateRememberedValue(K5);
                    }
                    Function0 function03 = (Function0) K5;
                    composerImpl.endReplaceGroup();
                    composerImpl.startReplaceGroup(849243417);
                    boolean h6 = composerImpl.changed(workoutFragment);
                    Object K6 = composerImpl.rememberedValue();
                    if (h6 || K6 == emptySlot) {
                        // This callback also receives a lambda that looks up the view model when
                        // an event fires, not the viewModel local fetched above, and forwards the
                        // event to onEvent.
                        K6 = new WorkoutTapAction(workoutFragment, event -> { workoutFragment.getViewModel().onEvent(event); return Unit.INSTANCE; });
                        composerImpl.updateRememberedValue(K6);
                    }
                    Function2 function23 = (Function2) K6;
                    composerImpl.endReplaceGroup();
                    composerImpl.startReplaceGroup(849256192);
                    boolean h7 = composerImpl.changed(workoutFragment);
                    Object K7 = composerImpl.rememberedValue();
                    if (h7 || K7 == emptySlot) {
                        K7 = new ExploreRefreshAction(workoutFragment, 12);
                        composerImpl.updateRememberedValue(K7);
                    }
                    Function0 function04 = (Function0) K7;
                    composerImpl.endReplaceGroup();
                    composerImpl.startReplaceGroup(849258404);
                    boolean h8 = composerImpl.changed(workoutFragment);
                    Object K8 = composerImpl.rememberedValue();
                    if (h8 || K8 == emptySlot) {
                        K8 = new ExploreRefreshAction(workoutFragment, 13);
                        composerImpl.updateRememberedValue(K8);
                    }
                    Function0 function05 = (Function0) K8;
                    composerImpl.endReplaceGroup();
                    composerImpl.startReplaceGroup(849260781);
                    boolean h9 = composerImpl.changed(workoutFragment);
                    Object K9 = composerImpl.rememberedValue();
                    if (h9 || K9 == emptySlot) {
                        K9 = new FragmentActionLambda(workoutFragment, 2);
                        composerImpl.updateRememberedValue(K9);
                    }
                    Function0 function06 = (Function0) K9;
                    composerImpl.endReplaceGroup();
                    composerImpl.startReplaceGroup(849265454);
                    boolean h10 = composerImpl.changed(workoutFragment);
                    Object K10 = composerImpl.rememberedValue();
                    if (h10 || K10 == emptySlot) {
                        K10 = new FragmentActionLambda(workoutFragment, 3);
                        composerImpl.updateRememberedValue(K10);
                    }
                    Function0 function07 = (Function0) K10;
                    composerImpl.endReplaceGroup();
                    // Arguments are positional: seven of the eleven callbacks are Function0, so
                    // swapping two of them would still compile but bind the wrong action.
                    ExploreScreen.Show(viewModel, function0, function02, function1, function2, function22, function03, function23, function04, function05, function06, function07, composerImpl, 0, 0);
                }
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                ComposerImpl composerImpl2;
                // Same skip check as the body kind, so an unchanged container produces no new
                // Container call.
                if ((((Number) obj2).intValue() & 3) == 2 && (composerImpl2 = (ComposerImpl) composer2).getSkipping()) {
                    composerImpl2.skipToGroupEnd();
                } else {
                    // rememberComposableLambda keeps one wrapper per key across compositions, with
                    // tracking enabled, so Container receives a stable content lambda whose block
                    // is the kind-0 body.
                    ExploreScreen.Container((Function2) ComposableLambdaKt.rememberComposableLambda(-1526502101, true, new ScreenContentLambda(workoutFragment, 0), composer2, 0), composer2, 6);
                }
                return Unit.INSTANCE;
        }
    }
}
