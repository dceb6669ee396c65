package app.notify;

import app.continuation.Continuation2;

import app.storage2.PrefEditor;

import app.suspend.SuspendLambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import util.ResultKt;

import app.intrinsics.CoroutineSingletons;

/**
 * Stores the rule version as a boxed Integer under RuleConfig.ruleVersionKey.
 */
public final class ApplyVersionBlock extends SuspendLambda implements Function2 {
    public Object editor;
    public final int version;

    public ApplyVersionBlock(int version, Continuation2 arg2) {
        super(2, arg2);
        this.version = version;
    }

    @Override
    public final Continuation2 create(Object value, Continuation2 completion) {
        ApplyVersionBlock value0 = new ApplyVersionBlock(this.version, completion);
        value0.editor = value;
        return (Continuation2)value0;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        return ((ApplyVersionBlock)this.create(((PrefEditor)arg1), ((Continuation2)arg2))).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        CoroutineSingletons $COROUTINE_SUSPENDED = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed result is rethrown and the version is not written.
        ResultKt.throwOnFailure($result);
        ((PrefEditor)this.editor).put(RuleConfig.ruleVersionKey, new Integer(this.version));
        return Unit.INSTANCE;
    }
}
