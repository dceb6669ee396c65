package animation2;

import kotlin.coroutines.Continuation;
import app.ui.animation2.FloatAnimator;
import com.bumptech.glide.c_2;
import kotlinx.coroutines.CoroutineScope;
import dispatch.AnimationDispatcher;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import motion.Easing;
import androidx.compose.runtime.MutableFloatState;
import kotlin.ResultKt;

public final class AnimateStepCoroutine extends SuspendLambda implements Function2 {

    public int step;

    public final MutableFloatState state;

    public AnimateStepCoroutine(MutableFloatState state, Continuation continuation) {
        super(2, continuation);
        this.state = state;
    }

    @Override
    public final Continuation create(Object scope, Continuation continuation) {
        return new AnimateStepCoroutine(this.state, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((AnimateStepCoroutine) create(
                (CoroutineScope) scope,
                (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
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
