/*
 * Waits a fixed time that depends on enabled, then springs a float from 0 to 1 through a
 * ValueSetterAction around state. It is a resumable state machine: stage records which suspending
 * call is in flight, so each resume re-enters invokeSuspend just after that call. With enabled set
 * the pause is 2100 ms; otherwise it is 1350 ms. Both paths then share the same spring animation.
 */
package app.chart;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.DelayKt;
import animation.ValueSetterAction;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import androidx.compose.animation.core.SuspendAnimationKt;

import androidx.compose.animation.core.FloatSpringSpec;
import androidx.compose.runtime.MutableFloatState;
import kotlin.ResultKt;

public final class ConditionalDelayCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Fixed at construction and copied by create; it chooses only the length of the delay.
     */
    public final boolean enabled;
    public final MutableFloatState state;

    public ConditionalDelayCoroutine(boolean enabled, MutableFloatState state, Continuation completion) {
        super(2, completion);
        this.enabled = enabled;
        this.state = state;
    }


    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new ConditionalDelayCoroutine(enabled, state, completion);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        ConditionalDelayCoroutine supplierInstance = (ConditionalDelayCoroutine) create((CoroutineScope) scope, (Continuation) continuation);

        Unit unit = Unit.INSTANCE;
        return supplierInstance.invokeSuspend(unit);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        long delayMillis;

        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;

        // Stage 0 is the start, 1 or 2 means resumed after the long or short delay, and 3 means
        // resumed after the animation; other values throw.
        switch (stage) {
            case 0:
                ResultKt.throwOnFailure(result);

                if (enabled) {
                   delayMillis = 2100;
                   // Set before delay so a resume lands in case 1; the short path sets 2, which is
                   // handled the same way.
                   stage = 1;

                   if (DelayKt.delay(delayMillis, (Continuation) this) == suspended) {
                      return suspended;
                   }
                } else {
                   delayMillis = 1350;
                   stage = 2;

                   if (DelayKt.delay(delayMillis, (Continuation) this) == suspended) {
                      return suspended;
                   }
                }
                // Reached when the delay finished without suspending, and it proceeds to the
                // animation exactly as a resumed delay would.
                break;
             case 1:
             // Both delay stages rejoin here and continue to the animation after the switch.
             case 2:
                ResultKt.throwOnFailure(result);
                break;
             // The animation has finished, so nothing remains to do.
             case 3:
                ResultKt.throwOnFailure(result);

                return Unit.INSTANCE;
             default:
                throw new IllegalStateException(com.bumptech.glide.c_2.o("", ""));
          }

          // A damping ratio of 0.5 is below 1, so the value overshoots 1 before settling; 0.01 is
          // the visibility threshold at which the spring stops.
          FloatSpringSpec spring = new FloatSpringSpec(0.5F, 381.47F, 0.01F);
          ValueSetterAction action = new ValueSetterAction(state,
                25
          );
          // Set before animate so a resume returns through case 3 rather than repeating the delay.
          this.stage = 3;

          if (SuspendAnimationKt.animate(
                0.0F,
                1.0F, 0.0F,
                spring,
                action,
                this
          ) == suspended) {
             return suspended;
          }

        return Unit.INSTANCE;
    }

    public int stage;
}
