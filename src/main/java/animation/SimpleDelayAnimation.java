package animation;

import kotlinx.coroutines.CoroutineScope;
import com.bumptech.glide.c_2;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import p0.a0_2;
import p0.b1_2;
import p0.e_2;
import androidx.compose.animation.core.TweenSpec;
import androidx.compose.runtime.MutableState;

public final class SimpleDelayAnimation extends SuspendLambda implements Function2 {

    public final MutableState target;

    public int phase;

    public SimpleDelayAnimation(MutableState target, Continuation completion) {
        super(2, completion);
        this.target = target;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.phase;
        if (i != 0) {
            if (i == 1) {
                ResultKt.throwOnFailure(result);
            } else {
                throw new IllegalStateException(c_2.o("", ""));
            }
        } else {
            ResultKt.throwOnFailure(result);
            TweenSpec spec = e_2.k(200, 0, a0_2.a, 2);
            ValueSetterAction setter = new ValueSetterAction(this.target, 5);
            this.phase = 1;
            if (b1_2.c(0.0f, 1.0f, spec, setter, this, 4) == suspended) {
                return suspended;
            }
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation create(Object scope, Continuation completion) {
        return new SimpleDelayAnimation(this.target, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((SimpleDelayAnimation) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }
}
