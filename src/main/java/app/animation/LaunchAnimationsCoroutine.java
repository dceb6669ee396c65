/*
 * Starts two animations side by side in the caller's coroutine scope and returns without waiting
 * for them. FadeInAnimation moves state from 0 to 1, and AlphaAnimationCoroutine moves scaleState
 * from targetAlpha to 0. create stores the scope it receives, and invokeSuspend reads it, so
 * invoke must be called with a CoroutineScope.
 */
package app.animation;

import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.CoroutineScope;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.MutableFloatState;

public final class LaunchAnimationsCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Set only in create. invokeSuspend reads it as the scope that both animations are launched
     * into.
     */
    public Object scope;
    public final MutableFloatState state;
    public final float targetAlpha;
    public final MutableFloatState scaleState;

    public LaunchAnimationsCoroutine(MutableFloatState state, float targetAlpha, MutableFloatState scaleState, Continuation continuation) {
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
        MutableFloatState scaleState = this.scaleState;
        LaunchAnimationsCoroutine launchAnimationsCoroutine = new LaunchAnimationsCoroutine(this.state, targetAlpha, scaleState, continuation);
        launchAnimationsCoroutine.scope = value;
        return launchAnimationsCoroutine;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Nothing here suspends, so there is no label and the coroutine completes on its first
        // run.
        ResultKt.throwOnFailure(result);
        CoroutineScope coroutineScope = (CoroutineScope) this.scope;
        // Because both jobs are children of this scope, cancelling the scope stops both, while
        // neither blocks the other.
        BuildersKt.launch(coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new FadeInAnimation(this.state, null));
        BuildersKt.launch(coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new AlphaAnimationCoroutine(this.targetAlpha, this.scaleState, null));
        return Unit.INSTANCE;
    }
}
