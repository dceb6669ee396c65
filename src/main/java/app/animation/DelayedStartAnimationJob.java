package app.animation;

import androidx.compose.animation.core.EasingKt;
import animation.FloatValueUpdater;
import app.log.Logger2;
import app.ui.animation2.FloatAnimator;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class DelayedStartAnimationJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final q1.w0_2 visibility;
    public final q1.a1_2 controller;
    public final q1.z0_2 source;
    public int state;

    public DelayedStartAnimationJob(q1.w0_2 mutableState, q1.a1_2 intState, q1.z0_2 animatedFloat, Continuation continuation2) {
        super(2, continuation2);
        this.visibility = mutableState;
        this.controller = intState;
        this.source = animatedFloat;
    }

    public final Continuation create(Object obj, Continuation continuation2) {
        q1.a1_2 intState = this.controller;
        q1.z0_2 animatedFloat = this.source;
        return new DelayedStartAnimationJob(this.visibility, intState, animatedFloat, continuation2);
    }

    public final Object invoke(Object obj, Object obj2) {
        return ((DelayedStartAnimationJob) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.state;
        if (i == 0) {
            ResultKt.throwOnFailure(obj);
            if (((Boolean) this.visibility.getValue()).booleanValue()) {
                Logger2.info(com.bumptech.glide.c_2.o("", ""));
                this.controller.h(3);
                q1.z0_2 animatedFloat = this.source;
                float g = animatedFloat.g();
                FloatValueUpdater floatValueUpdater = new FloatValueUpdater(animatedFloat, 16);
                this.state = 1;
                FloatAnimator animationDispatcher = FloatAnimator.INSTANCE;
                if (FloatAnimator.animate(g, 1.0f, 160, EasingKt.getLinearEasing(), floatValueUpdater, this) == coroutineSingletons) {
                    return coroutineSingletons;
                }
            }
        } else if (i != 1) {
            throw new IllegalStateException(com.bumptech.glide.c_2.o("", ""));
        } else {
            ResultKt.throwOnFailure(obj);
        }
        return Unit.INSTANCE;
    }
}
