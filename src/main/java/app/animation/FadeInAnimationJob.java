/*
 * Coroutine that waits 783 ms and then hands the values 0 and 1, a spec from p0.e_2.j and a
 * FloatStateCallback wrapping the source to p0.b1_2.c. Label 1 marks the end of the delay and
 * label 2 the end of that call. Resuming at label 2 only checks for failure and returns Unit.
 */
package app.animation;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.DelayKt;

public final class FadeInAnimationJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final q1.z0_2 source;
    public int state;

    public FadeInAnimationJob(q1.z0_2 animatedFloat, Continuation continuation2) {
        super(2, continuation2);
        this.source = animatedFloat;
    }

    public final Continuation create(Object obj, Continuation continuation2) {
        return new FadeInAnimationJob(this.source, continuation2);
    }

    public final Object invoke(Object obj, Object obj2) {
        return ((FadeInAnimationJob) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.state;
        if (i == 0) {
            ResultKt.throwOnFailure(obj);
            this.state = 1;
            // The label is already 1, so a suspended delay resumes in the i == 1 branch and falls
            // through to the spring step below.
            if (DelayKt.delay(783L, this) == coroutineSingletons) {
                return coroutineSingletons;
            }
        } else if (i != 1) {
            if (i != 2) {
                throw new IllegalStateException(com.bumptech.glide.c_2.o("", ""));
            }
            ResultKt.throwOnFailure(obj);
            return Unit.INSTANCE;
        } else {
            ResultKt.throwOnFailure(obj);
        }
        // The spec is built fresh on each run from 0.5 and 200.
        p0.u0_2 floatSpringSpec = p0.e_2.j(0.5f, 200.0f, null, 4);
        FloatStateCallback floatStateCallback = new FloatStateCallback(this.source, 8);
        this.state = 2;
        // If this call suspends, the label 2 set above makes the resumed call return Unit from the
        // i == 2 branch.
        if (p0.b1_2.c(0.0f, 1.0f, floatSpringSpec, floatStateCallback, this, 4) == coroutineSingletons) {
            return coroutineSingletons;
        }
        return Unit.INSTANCE;
    }
}
