package app.chart;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import p0.b1_2;
import androidx.compose.animation.core.TweenSpec;

import androidx.compose.runtime.MutableState;

import animation.ValueSetterAction;

import com.bumptech.glide.c_2;

public final class ProgressCollector extends ku.i_2 implements Function2 {
    public int label;
    public final MutableState progressState;

    public ProgressCollector(MutableState state, iu.a_2 continuation) {
        super(2, continuation);
        this.progressState = state;
    }

    @Override
    public final iu.a_2 create(Object value, iu.a_2 continuation) {
        return new ProgressCollector(this.progressState, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((ProgressCollector) create((av.g0_2) scope, (iu.a_2) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = ju.a_2.COROUTINE_SUSPENDED;
        int step = this.label;
        if (step == 0) {
            kotlin.ResultKt.throwOnFailure(result);
            // Animates the progress value from 0 to 1.
            TweenSpec spec = p0.e_2.k(300, 0, p0.a0_2.d, 2);
            ValueSetterAction setter = new ValueSetterAction(this.progressState, 22);
            this.label = 1;
            if (b1_2.c(0.0F, 1.0F, spec, setter, this, 4) == suspended) {
                return suspended;
            }
        } else if (step != 1) {
            throw new IllegalStateException(c_2.o("", ""));
        } else {
            kotlin.ResultKt.throwOnFailure(result);
        }
        return Unit.INSTANCE;
    }
}
