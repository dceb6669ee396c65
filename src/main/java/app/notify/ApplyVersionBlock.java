/*
 * Writes one integer into a preferences store under RuleConfig.ruleVersionKey, packaged as a
 * two-argument suspend block. The template instance holds the version. create copies it and binds
 * the MutablePreferences to edit. invokeSuspend then performs the single write without suspending.
 */
package app.notify;

import kotlin.coroutines.Continuation;

import androidx.datastore.preferences.core.MutablePreferences;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import kotlin.ResultKt;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class ApplyVersionBlock extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * The MutablePreferences bound by create. It is null on the instance built by the constructor,
     * so invokeSuspend must only run on a copy made by create.
     */
    public Object editor;
    public final int version;

    public ApplyVersionBlock(int version, Continuation arg2) {
        super(2, arg2);
        this.version = version;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        ApplyVersionBlock value0 = new ApplyVersionBlock(this.version, completion);
        value0.editor = value;
        return (Continuation)value0;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        return ((ApplyVersionBlock)this.create(((MutablePreferences)arg1), ((Continuation)arg2))).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        CoroutineSingletons $COROUTINE_SUSPENDED = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the resume value carries a failure, before any write happens.
        ResultKt.throwOnFailure($result);
        ((MutablePreferences)this.editor).set(RuleConfig.ruleVersionKey, Integer.valueOf(this.version));
        return Unit.INSTANCE;
    }
}
