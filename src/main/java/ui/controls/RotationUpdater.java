/*
 * Coroutine that writes a rotation target into a Compose MutableState: 360 when the UI state's
 * current config exists and is flagged, otherwise 0. It never suspends and keeps no label, so each
 * run finishes in one pass. invoke creates a fresh instance per launch through create.
 */
package ui.controls;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import app.player.PlayingMusic;
import app.player.WorkoutUiState;

import androidx.compose.runtime.MutableState;

public final class RotationUpdater extends SuspendLambda implements Function2<Object, Object, Object> {
    public final WorkoutUiState uiState;
    public final MutableState getCircularGrowthRatio;

    public RotationUpdater(WorkoutUiState workoutUiState, MutableState animatedFloat, Continuation continuation) {
        super(2, continuation);
        this.uiState = workoutUiState;
        this.getCircularGrowthRatio = animatedFloat;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation create(Object obj, Continuation continuation) {
        return new RotationUpdater(this.uiState, this.getCircularGrowthRatio, continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        return ((RotationUpdater) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        float angle;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        PlayingMusic workoutItem = this.uiState.getConfig();
        // A null config counts the same as an unflagged one; a null config gives 0f.
        if (workoutItem == null || !workoutItem.getFlagged()) {
            angle = 0.0f;
        } else {
            angle = 360.0f;
        }
        // Setting the value through the MutableState is what lets composables that read it pick up
        // the new angle.
        this.getCircularGrowthRatio.setValue(angle);
        return Unit.INSTANCE;
    }
}
