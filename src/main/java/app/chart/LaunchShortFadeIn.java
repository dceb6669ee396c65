/*
 * Starts ShortFadeInAnimation on the given progress state in its own CoroutineScope and returns at
 * once. create stores the receiver scope, which invokeSuspend then uses for the launch.
 */
package app.chart;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.MutableFloatState;

import kotlin.ResultKt;

public final class LaunchShortFadeIn extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MutableFloatState progress;
    /**
     * CoroutineScope receiver captured by create and read by invokeSuspend for the launch.
     */
    public Object scope;

    public LaunchShortFadeIn(MutableFloatState progress, Continuation continuation) {
        super(2, continuation);
        this.progress = progress;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        LaunchShortFadeIn launchShortFadeIn = new LaunchShortFadeIn(this.progress, continuation);
        launchShortFadeIn.scope = value;
        return launchShortFadeIn;
    }

    @Override
    public final Object invoke(Object receiver, Object completion) {
        return ((LaunchShortFadeIn) create((CoroutineScope) receiver, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // There is no label or delay here: the body never suspends and completes on its first run,
        // while the launched animation carries on after it returns.
        ResultKt.throwOnFailure(result);
        BuildersKt.launch((CoroutineScope) this.scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new ShortFadeInAnimation(this.progress, null));
        return Unit.INSTANCE;
    }
}
