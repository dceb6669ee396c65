package app.animation;

import animator.PulseAnimator;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.DelayKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import motion.AnimationSpecs;
import androidx.compose.animation.core.TweenSpec;
import kotlin.ResultKt;

// After a short delay, animates the animator to its current value over 500 ms.
public final class DelayedPulseJob extends SuspendLambda implements Function2 {
    public int state;
    public final PulseAnimator animator;

    public DelayedPulseJob(PulseAnimator pulseAnimator, Continuation continuation) {
        super(2, continuation);
        this.animator = pulseAnimator;
    }

    @Override
    public final Continuation create(Object object, Continuation continuation2) {
        return new DelayedPulseJob(this.animator, continuation2);
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        return ((DelayedPulseJob)this.create((CoroutineScope)object, (Continuation)object2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object object) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int n = this.state;
        if (n != 0) {
            if (n != 1) {
                if (n != 2) {
                    throw new IllegalStateException(com.bumptech.glide.c_2.o("", ""));
                }
                ResultKt.throwOnFailure(object);
                return Unit.INSTANCE;
            }
            ResultKt.throwOnFailure(object);
        } else {
            ResultKt.throwOnFailure(object);
            this.state = 1;
            if (DelayKt.delay(220L, this) == suspended) {
                return suspended;
            }
        }
        PulseAnimator pulseAnimator = this.animator;
        int current = pulseAnimator.timer.getCurrentValue();
        TweenSpec spec = AnimationSpecs.tween(500, 0, null, 6);
        this.state = 2;
        if (pulseAnimator.animateTo(current, spec, this) == suspended) {
            return suspended;
        }
        return Unit.INSTANCE;
    }
}
