/*
 * Logs one guide event, with text fixed at construction, through EventLogger for the activity,
 * suspending until it completes and ending with Unit.
 */
package app.iap3;

import kotlin.coroutines.Continuation;

import app.workout4.EventLogger;

import kotlinx.coroutines.CoroutineScope;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.ResultKt;

import com.bumptech.glide.c_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import weightloss.weightlossforwomen.workoutforwomen.womenworkout.iap3.IapActivityV3;

public final class IapStringCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final IapActivityV3 activity;
    public int label;
    public final String text;

    public IapStringCoroutine(IapActivityV3 iapActivityV3, String text, Continuation continuation2) {
        super(2, continuation2);
        this.activity = iapActivityV3;
        this.text = text;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        // Copies the activity and the text into a fresh instance at label 0; the scope argument is
        // not kept.
        return new IapStringCoroutine(this.activity, this.text, continuation2);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((IapStringCoroutine) create((CoroutineScope) obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.label;
        if (i == 0) {
            ResultKt.throwOnFailure(obj);
            EventLogger eventLogger = EventLogger.INSTANCE;
            // Setting label before the call sends any resumption straight to the label 1 branch,
            // so the event is logged only once.
            this.label = 1;
            if (eventLogger.logGuideEvent(this.activity, this.text, this) == coroutineSingletons) {
                return coroutineSingletons;
            }
        } else {
            // Any other label is an invalid state.
            if (i != 1) {
                throw new IllegalStateException(c_2.o("", ""));
            }
            // throwOnFailure rethrows a failure from logGuideEvent; otherwise the coroutine
            // completes with Unit.
            ResultKt.throwOnFailure(obj);
        }
        return Unit.INSTANCE;
    }
}
