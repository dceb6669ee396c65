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
import q1.a1_2;

public final class DelayedIntAnimation extends SuspendLambda implements Function2 {

    public final int startValue;

    public final a1_2 target;

    public int phase;

    public DelayedIntAnimation(int startValue, a1_2 target, Continuation completion) {
        super(2, completion);
        this.startValue = startValue;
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
            float f = (float) this.startValue;
            TweenSpec spec = e_2.k(200, 0, a0_2.a, 2);
            IntSetterAction setter = new IntSetterAction(this.target, 0);
            this.phase = 1;
            if (b1_2.c(f, 0.0f, spec, setter, this, 4) == suspended) {
                return suspended;
            }
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation create(Object scope, Continuation completion) {
        return new DelayedIntAnimation(this.startValue, this.target, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((DelayedIntAnimation) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }
}
