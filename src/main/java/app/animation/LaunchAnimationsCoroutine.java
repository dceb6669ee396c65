package app.animation;

import av.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.MutableState;

public final class LaunchAnimationsCoroutine extends SuspendLambda implements Function2 {
    public Object scope;
    public final MutableState state;
    public final float targetAlpha;
    public final MutableState scaleState;

    public LaunchAnimationsCoroutine(MutableState state, float targetAlpha, MutableState scaleState, Continuation continuation) {
        super(2, continuation);
        this.state = state;
        this.targetAlpha = targetAlpha;
        this.scaleState = scaleState;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object p1, Object p2) {
        return ((LaunchAnimationsCoroutine) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        float targetAlpha = this.targetAlpha;
        MutableState scaleState = this.scaleState;
        LaunchAnimationsCoroutine launchAnimationsCoroutine = new LaunchAnimationsCoroutine(this.state, targetAlpha, scaleState, continuation);
        launchAnimationsCoroutine.scope = value;
        return launchAnimationsCoroutine;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        CoroutineScope coroutineScope = (CoroutineScope) this.scope;
        BuildersKt.r(coroutineScope, null, new FadeInAnimation(this.state, null), 3);
        BuildersKt.r(coroutineScope, null, new AlphaAnimationCoroutine(this.targetAlpha, this.scaleState, null), 3);
        return Unit.INSTANCE;
    }
}
