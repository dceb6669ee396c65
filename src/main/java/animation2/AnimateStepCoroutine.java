package animation2;

import app.continuation.Continuation2;
import app.ui.animation2.FloatAnimator;
import com.bumptech.glide.c_2;
import coroutines.CoroutineScope;
import dispatch.AnimationDispatcher;
import intrinsics.CoroutineSingletons;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import lambdas.SuspendLambda;
import motion.Easing;
import state.AnimatedFloat;
import util.ResultKt;

public final class AnimateStepCoroutine extends SuspendLambda implements Function2 {

    public int step;

    public final AnimatedFloat state;

    public AnimateStepCoroutine(AnimatedFloat state, Continuation2 continuation) {
        super(2, continuation);
        this.state = state;
    }

    @Override
    public final Continuation2 create(Object scope, Continuation2 continuation) {
        return new AnimateStepCoroutine(this.state, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((AnimateStepCoroutine) create(
                (CoroutineScope) scope,
                (Continuation2) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int currentStep = this.step;
        if (currentStep != 0) {
            if (currentStep == 1) {
                ResultKt.throwOnFailure(result);
                return Unit.INSTANCE;
            }
            throw new IllegalStateException(c_2.o("", ""));
        }
        ResultKt.throwOnFailure(result);
        PropertySetterAction propertySetterAction = new PropertySetterAction(this.state, 6);
        this.step = 1;
        AnimationDispatcher dispatcher = FloatAnimator.dispatcher;
        Easing easing = Easing.standard;
        if (FloatAnimator.animate(0.0f, 1.0f, 170, easing, propertySetterAction, this) == coroutineSuspended) {
            return coroutineSuspended;
        }
        return Unit.INSTANCE;
    }
}
