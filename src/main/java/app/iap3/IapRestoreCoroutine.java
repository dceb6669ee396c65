/*
 * Calls IapManager.loadLocaleInfo for the activity once, suspending if that call does, and ends
 * with Unit without using its result.
 */
package app.iap3;

import kotlin.coroutines.Continuation;

import app.iap2.IapManager;

import kotlinx.coroutines.CoroutineScope;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.ResultKt;

import com.bumptech.glide.c_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import weightloss.weightlossforwomen.workoutforwomen.womenworkout.iap3.IapActivityV3;

public final class IapRestoreCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final IapActivityV3 activity;
    public int label;

    public IapRestoreCoroutine(IapActivityV3 iapActivityV3, Continuation continuation2) {
        super(2, continuation2);
        this.activity = iapActivityV3;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        // A fresh instance per start begins at label 0; the scope argument is not stored.
        return new IapRestoreCoroutine(this.activity, continuation2);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object continuation) {
        return ((IapRestoreCoroutine) create((CoroutineScope) obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.label;
        if (i == 0) {
            ResultKt.throwOnFailure(obj);
            IapManager iapManager = IapManager.INSTANCE;
            IapActivityV3 iapActivityV3 = this.activity;
            // label is set before the call so that a resumption after suspension takes the label 1
            // branch instead of loading again.
            this.label = 1;
            if (iapManager.loadLocaleInfo(iapActivityV3, this) == coroutineSingletons) {
                return coroutineSingletons;
            }
        } else {
            if (i != 1) {
                // Labels other than 0 and 1 cannot occur in this one-step machine and are
                // rejected.
                throw new IllegalStateException(c_2.o("", ""));
            }
            // A failed load resumes with a failure result, which throwOnFailure rethrows here.
            ResultKt.throwOnFailure(obj);
        }
        return Unit.INSTANCE;
    }
}
