package app.animation3;

import animation.easing.Easing;
import animation.runtime.AnimationDispatcher;
import app.ui.animation2.FloatAnimator;
import compose.runtime.AnimatedFloat;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class ConditionalAnimateCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public int state;

    public final boolean animate;

    public final AnimatedFloat progressState;

    public ConditionalAnimateCoroutine(boolean animate, AnimatedFloat progressState, Continuation completion) {
        super(2, completion);
        this.animate = animate;
        this.progressState = progressState;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new ConditionalAnimateCoroutine(this.animate, this.progressState, completion);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((ConditionalAnimateCoroutine) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        Function1 updater;
        switch (this.state) {
            case 0:
                ResultKt.throwOnFailure(result);
                if (this.animate) {
                    AnimatedFloat animatedFloat = this.progressState;
                    float value = animatedFloat.getValue();
                    updater = new ParamUpdater(animatedFloat, 11);
                    this.state = 1;
                    AnimationDispatcher animationDispatcher = FloatAnimator.dispatcher;
                    if (FloatAnimator.animate(value, 1.0f, 100, Easing.standard, updater, this) == coroutineSingletons) {
                        return coroutineSingletons;
                    }
                }
                break;
            case 1:
                ResultKt.throwOnFailure(result);
                break;

            default:
                throw new IllegalStateException(com.bumptech.glide.c_2.o("", ""));
        }
        return Unit.INSTANCE;
    }
}
