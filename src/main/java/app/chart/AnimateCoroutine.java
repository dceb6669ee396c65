/*
 * Runs one Compose animation of a float from 0 to 1 as a resumable coroutine. invoke copies the
 * lambda through create and then starts invokeSuspend on the copy. invokeSuspend records its
 * progress in stage, so a resume after suspension goes straight to the finishing branch. The
 * animation waits 350 ms, then runs for 200 ms on an ease-out cubic curve, and each frame's value
 * goes to a ValueSetterAction built around state.
 */
package app.chart;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import animation.ValueSetterAction;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import androidx.compose.animation.core.AnimationSpecKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import androidx.compose.animation.core.SuspendAnimationKt;
import androidx.compose.animation.core.AnimationSpec;
import androidx.compose.animation.core.EasingFunctionsKt;
import androidx.compose.runtime.MutableFloatState;
import kotlin.ResultKt;

public final class AnimateCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Handed only to the per-frame action and copied by create.
     */
    public final MutableFloatState state;

    public AnimateCoroutine(MutableFloatState state, Continuation completion) {
        super(2, completion);
        this.state = state;
    }


    /**
     * Ignores value (the scope) and builds a fresh instance on the new continuation, carrying
     * state over so each start begins at stage 0.
     */
    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new AnimateCoroutine(state, completion);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        AnimateCoroutine supplierInstance = (AnimateCoroutine) create((CoroutineScope) scope, (Continuation) continuation);

        Unit unit = Unit.INSTANCE;
        return supplierInstance.invokeSuspend(unit);
    }

    @Override
    public final Object invokeSuspend(Object result) {
       CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;

       // Stage 0 is the first run, and stage 1 means animate suspended and has now resumed; any
       // other value throws.
       switch (stage) {
          case 0:
             // Rethrows if the coroutine was started with a failure result.
             ResultKt.throwOnFailure(result);

             androidx.compose.animation.core.Easing easeOutCubic = EasingFunctionsKt.getEaseOutCubic();
             // This is tween(durationMillis 200, delayMillis 350), so the value holds at 0 for 350
             // ms and reaches 1 at 550 ms.
             AnimationSpec variableSpec = AnimationSpecKt.tween(200, 350, easeOutCubic);
             ValueSetterAction action = new ValueSetterAction(state, 23);
             // Must be set before animate, because a resume re-enters invokeSuspend and dispatches
             // on stage.
             this.stage = 1;

             // Starts at 0 with zero initial velocity and targets 1; it returns the suspended
             // marker if the animation did not finish synchronously.
             if (SuspendAnimationKt.animate(
                       0.0F,
                       1.0F, 0.0F,
                       variableSpec,
                       action,
                       this
                 ) == suspended) {
                return suspended;
             }
             break;
          case 1:
             // Resumed after animate; a failure from the animation is rethrown here.
             ResultKt.throwOnFailure(result);
             break;
          default:
             throw new IllegalStateException(com.bumptech.glide.c_2.o("", ""));
       }

       return Unit.INSTANCE;
    }

    public int stage;
}
