/*
 * Passes a shared d_2 value, a boxed 1.0f target and a 350 ms TweenSpec to d_2.d in one resumable
 * step. Stage 0 builds the arguments and makes the call. If the call suspends, the later resume
 * lands in stage 1 and only checks the result. invoke starts a new copy bound to the caller's
 * continuation, so each run makes the call afresh.
 */
package app.animation;

import com.google.firebase.messaging.p_2;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import p0.d_2;
import p0.e_2;
import androidx.compose.animation.core.TweenSpec;

public final class ScaleOutSequence extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public int stage;
    public final d_2 scaleState;

    public ScaleOutSequence(d_2 animatable, Continuation continuation) {
        super(2, continuation);
        this.scaleState = animatable;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ScaleOutSequence(scaleState, continuation);
    }

    @Override
    public final Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> continuation) {
        return ((ScaleOutSequence) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        Object coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        switch (stage) {
            case 0:
                ResultKt.throwOnFailure($result);
                Float boxFloat = new Float(1.0f);
                // Duration is 350 ms with a start delay of 0. e_2.k, p_2(24) and the trailing 2
                // supply the rest of the spec as given.
                TweenSpec animationSpec = e_2.k(350, 0, new p_2(24), 2);
                this.stage = 1;
                // Stage becomes 1 before the call so a resume never repeats it. The trailing 12 is
                // passed as given.
                if (d_2.d(scaleState, boxFloat, animationSpec, null, this, 12) == coroutine_suspended) {
                    return coroutine_suspended;
                }
                break;
            case 1:
                // Rethrows a failure from the resumed call, such as a cancellation.
                ResultKt.throwOnFailure($result);
                break;
            default:
                throw new IllegalStateException(com.bumptech.glide.c_2.o("", ""));
        }
        return Unit.INSTANCE;
    }
}
