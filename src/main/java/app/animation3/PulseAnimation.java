package app.animation3;

import animation.AnimationSpecs;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.ResultKt;
import p0.d_2;
import p0.n0_2;
import p0.o0_2;

public final class PulseAnimation extends SuspendLambda implements Function2<Object, Object, Object> {
    public int label;
    public final d_2 animatable;

    public PulseAnimation(d_2 animatable, Continuation continuation) {
        super(2, continuation);
        this.animatable = animatable;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new PulseAnimation(animatable, continuation);
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        return ((PulseAnimation) create((CoroutineScope) value, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object value) {
        CoroutineSingletons result = CoroutineSingletons.COROUTINE_SUSPENDED;
        switch (label) {
            case 0:
                ResultKt.throwOnFailure(value);
                final n0_2 spec = new n0_2();
                spec.a = 1100;
                spec.a(1.05f, 500).b = AnimationSpecs.easeInOut;
                spec.a(0.95f, 800).b = AnimationSpecs.easeInOut;
                spec.a(1.0f, 1100).b = AnimationSpecs.easeInOut;
                final o0_2 keyframeSpec = new o0_2(spec);
                label = 1;
                if (d_2.d(animatable, new Float(1.0f), keyframeSpec, null, this, 12) == result)
                    return result;
                break;
            case 1:
                ResultKt.throwOnFailure(value);
                break;
            default:
                throw new IllegalStateException(com.bumptech.glide.c_2.o("", ""));
        }
        return Unit.INSTANCE;
    }
}
