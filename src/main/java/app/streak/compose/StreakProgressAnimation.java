package app.streak.compose;

import animation2.PropertySetterAction;
import app.ui.animation2.FloatAnimator;

import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import p0.a0_2;

import androidx.compose.runtime.MutableState;

import r2.f0_2;

public final class StreakProgressAnimation extends ku.i_2 implements Function2 {
    public int state;
    public final MutableState progress;

    public StreakProgressAnimation(MutableState animatedFloat, iu.a_2 continuation) {
        super(2, continuation);
        this.progress = animatedFloat;
    }

    @Override
    public final iu.a_2 create(Object obj, iu.a_2 continuation) {
        return new StreakProgressAnimation(this.progress, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((StreakProgressAnimation) create((CoroutineScope) obj, (iu.a_2) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ju.a_2 coroutineSingletons = ju.a_2.COROUTINE_SUSPENDED;
        int i = this.state;
        if (i != 0) {
            if (i != 1) {
                throw new IllegalStateException(com.bumptech.glide.c_2.o("",
            ""));
            }
            kotlin.ResultKt.throwOnFailure(obj);
        } else {
            kotlin.ResultKt.throwOnFailure(obj);
            PropertySetterAction progressSetter = new PropertySetterAction(this.progress, 12);
            this.state = 1;
            f0_2 defaultSpec = FloatAnimator.defaultSpec;
            if (FloatAnimator.animateFloat(0.0f, 1.0f, 400, a0_2.d, progressSetter, this) == coroutineSingletons) {
                return coroutineSingletons;
            }
        }
        return Unit.INSTANCE;
    }
}
