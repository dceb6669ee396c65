/*
 * Supplies the two composable bodies of the instruction screen, chosen by kind. Any kind other
 * than 0 applies AppIconsDarkTheme over the full size with kind 0 as its content, and starts a
 * LaunchedEffect running InstructionCollectTask. Kind 0 collects the view model's UI state flow
 * and passes the current WorkoutDetail, with two remembered callbacks, to
 * WorkoutComposables.ProgressScreen. Both bodies skip their group when the changed mask's low two
 * bits equal 2 and the composer is skipping.
 */
package app.instruction.ui;

import kotlin.coroutines.Continuation;
import composable.ContentLambda;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.SnapshotStateKt;
import theme.AppTheme;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import weightloss.weightlossforwomen.workoutforwomen.womenworkout.instruction.DisInstructionActivity;

public final class InstructionComposeLambda implements Function2 {
    public final int kind;
    public final DisInstructionActivity activity;

    public InstructionComposeLambda(DisInstructionActivity disInstructionActivity, int kind) {
        this.kind = kind;
        this.activity = disInstructionActivity;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        Object empty = Composer.Companion.getEmpty();
        DisInstructionActivity disInstructionActivity = this.activity;
        switch (this.kind) {
            case 0:
                Composer composerInstance = (Composer) composer;
                if ((((Number) changed).intValue() & 3) != 2 || !composerInstance.getSkipping()) {
                    // Reading the collected state's value during composition makes this body
                    // recompose when the flow produces a new value.
                    WorkoutDetail detail = (WorkoutDetail) SnapshotStateKt.collectAsState(disInstructionActivity.getViewModelInstance().getUiStateFlow(), null, composerInstance, 0, 1).getValue();
                    ComposerImpl composerImpl = (ComposerImpl) composerInstance;
                    composerImpl.startReplaceableGroup(1985440246);
                    // Each callback is rebuilt only when the activity differs from the one
                    // recorded in the composition or nothing is remembered yet, so recompositions
                    // reuse the same function objects.
                    boolean changed1 = composerImpl.changed((Object) disInstructionActivity);
                    Object rememberedValue = composerImpl.rememberedValue();
                    if (changed1 || rememberedValue == empty) {
                        rememberedValue = new InstructionEventHandler(disInstructionActivity, 0);
                        composerImpl.updateRememberedValue(rememberedValue);
                    }
                    Function1 function1 = (Function1) rememberedValue;
                    composerImpl.endReplaceableGroup();
                    composerImpl.startReplaceableGroup(1985443429);
                    boolean changed2 = composerImpl.changed((Object) disInstructionActivity);
                    Object rememberedValue2 = composerImpl.rememberedValue();
                    if (changed2 || rememberedValue2 == empty) {
                        // InstructionLambda of kind 1 calls finish on the activity, so this is the
                        // callback that closes the screen.
                        rememberedValue2 = new InstructionLambda(disInstructionActivity, 1);
                        composerImpl.updateRememberedValue(rememberedValue2);
                    }
                    Function0 function0 = (Function0) rememberedValue2;
                    composerImpl.endReplaceableGroup();
                    // detail, the event handler and the closing callback go to ProgressScreen in
                    // that order, with 0 as its changed mask.
                    WorkoutComposables.ProgressScreen(detail, function1, function0, composerImpl, 0);
                    break;
                } else {
                    ((ComposerImpl) composerInstance).skipToGroupEnd();
                    break;
                }
            default:
                Composer composerInstance2 = (Composer) composer;
                if ((((Number) changed).intValue() & 3) != 2 || !composerInstance2.getSkipping()) {
                    // The content is a ContentLambda wrapping kind 0 of this class, so the theme
                    // hosts the progress screen.
                    AppTheme.AppIconsDarkTheme(androidx.compose.foundation.layout.SizeKt.fillMaxSize(androidx.compose.ui.Modifier.Companion, 1.0f), null, 0L, 0L, 0.0F, (Function2) new ContentLambda(540720346, (Function2) new InstructionComposeLambda(disInstructionActivity, 0), true), composerInstance2, 1572870, 62);
                    Unit key = Unit.INSTANCE;
                    ComposerImpl composerImpl2 = (ComposerImpl) composerInstance2;
                    composerImpl2.startReplaceableGroup(924808524);
                    boolean changed3 = composerImpl2.changed((Object) disInstructionActivity);
                    Object rememberedValue3 = composerImpl2.rememberedValue();
                    if (changed3 || rememberedValue3 == empty) {
                        rememberedValue3 = new InstructionCollectTask(disInstructionActivity, (Continuation) null);
                        composerImpl2.updateRememberedValue(rememberedValue3);
                    }
                    Function2 effect = (Function2) rememberedValue3;
                    composerImpl2.endReplaceableGroup();
                    // Unit as the key never changes, so the effect starts when this body enters
                    // the composition and recompositions do not restart it; the task object itself
                    // is remembered per activity.
                    EffectsKt.LaunchedEffect(key, effect, composerImpl2, 6);
                    break;
                } else {
                    ((ComposerImpl) composerInstance2).skipToGroupEnd();
                    break;
                }
        }
        return Unit.INSTANCE;
    }
}
