package animation;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.DelayKt;
import av.i0_2;
import com.bumptech.glide.c_2;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import p0.d_2;
import androidx.compose.runtime.MutableState;

public final class StartAnimationsCoroutine extends SuspendLambda implements Function2 {

    public int phase;

    public Object scope;

    public final Function0 onDone;

    public final d_2 firstAnimation;

    public final d_2 secondAnimation;

    public final MutableState target;

    public StartAnimationsCoroutine(Function0 onDone, d_2 firstAnimation, d_2 secondAnimation, MutableState target, Continuation completion) {
        super(2, completion);
        this.onDone = onDone;
        this.firstAnimation = firstAnimation;
        this.secondAnimation = secondAnimation;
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
            CoroutineScope coroutineScope = (CoroutineScope) this.scope;
            i0_2.r(coroutineScope, null, new ScaleOutItem(this.firstAnimation, null), 3);
            i0_2.r(coroutineScope, null, new ItemPopIn(this.secondAnimation, null), 3);
            i0_2.r(coroutineScope, null, new ProgressAnimation(this.target, null), 3);
            this.phase = 1;
            if (DelayKt.delay(2000L, this) == suspended) {
                return suspended;
            }
        }
        this.onDone.invoke();
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation create(Object scope, Continuation completion) {
        StartAnimationsCoroutine coroutine = new StartAnimationsCoroutine(this.onDone, this.firstAnimation, this.secondAnimation, this.target, completion);
        coroutine.scope = scope;
        return coroutine;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((StartAnimationsCoroutine) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }
}
