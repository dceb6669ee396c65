package app.chart;

import app.continuation.Continuation2;

import coroutines.BuildersKt;
import coroutines.CoroutineScope;

import suspendable.SuspendLambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import runtime.AnimatedFloat;

import util.ResultKt;

public final class LaunchShortFadeIn extends SuspendLambda implements Function2 {
    public final AnimatedFloat progress;
    public Object scope;

    public LaunchShortFadeIn(AnimatedFloat progress, Continuation2 continuation) {
        super(2, continuation);
        this.progress = progress;
    }

    @Override
    public final Continuation2 create(Object value, Continuation2 continuation) {
        LaunchShortFadeIn launchShortFadeIn = new LaunchShortFadeIn(this.progress, continuation);
        launchShortFadeIn.scope = value;
        return launchShortFadeIn;
    }

    @Override
    public final Object invoke(Object receiver, Object completion) {
        return ((LaunchShortFadeIn) create((CoroutineScope) receiver, (Continuation2) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.checkFailure(result);
        BuildersKt.launch$default((CoroutineScope) this.scope, null, new ShortFadeInAnimation(this.progress, null), 3);
        return Unit.INSTANCE;
    }
}
