/*
 * Suspending block that shows the plan banner in the given view group only when an eligibility
 * check allows it. invokeSuspend first calls PlanBannerAltAd.checkAdEligibility, which may
 * suspend. When the Boolean result is available, it calls show on the shared PlanBannerAltAd
 * instance with the held context and container, if that result is true.
 */
package app.workout6;

import android.content.Context;
import android.view.ViewGroup;

import ads.FixedNativeAdManager;
import adloader.PlanBannerAltAd;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class ShowBannerCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * 0 before the eligibility check starts and 1 once it has; any other value throws
     * IllegalStateException.
     */
    public int state;
    public final Context context;
    public final ViewGroup container;

    public ShowBannerCoroutine(Context context, ViewGroup viewGroup, Continuation continuation) {
        super(2, continuation);
        this.context = context;
        this.container = viewGroup;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation create(Object obj, Continuation continuation) {
        return new ShowBannerCoroutine(this.context, this.container, continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        return ((ShowBannerCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.state;
        if (i == 0) {
            ResultKt.throwOnFailure(obj);
            PlanBannerAltAd planBannerAltAd = PlanBannerAltAd.planInstance;
            // Recorded before the check so that a suspended check resumes into the result branch
            // rather than running again.
            this.state = 1;
            // Throws NullPointerException here if the shared instance is null, before the check
            // starts.
            planBannerAltAd.getClass();
            obj = PlanBannerAltAd.checkAdEligibility(this);
            if (obj == coroutineSingletons) {
                return coroutineSingletons;
            }
        } else {
            if (i != 1) {
                throw new IllegalStateException(com.bumptech.glide.c_2.o("", ""));
            }
            ResultKt.throwOnFailure(obj);
        }
        // The cast requires a Boolean result; false leaves the container untouched.
        if (((Boolean) obj).booleanValue()) {
            FixedNativeAdManager adManager = PlanBannerAltAd.planInstance;
            // No context switch is made, so show runs on the dispatcher that resumed this block.
            adManager.show(this.context, this.container);
        }
        return Unit.INSTANCE;
    }
}
