/*
 * Kotlin suspend lambda that asks PlanBannerAltAd whether an ad is allowed and, on a true result,
 * shows it in the captured Activity. checkAdEligibility is the only call that can suspend. label 1
 * marks where to resume, and obj then carries the Boolean result.
 */
package adloader;

import android.app.Activity;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ShowAdCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
    public final Activity $activity;
    public int label;

    public ShowAdCoroutine(Activity activity, kotlin.coroutines.Continuation continuation2) {
        super(2, continuation2);
        this.$activity = activity;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation2) {
        return new ShowAdCoroutine(this.$activity, continuation2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ShowAdCoroutine) create((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        // Label 0 runs the check; label 1 resumes after throwOnFailure rethrows any failure from
        // the check; other labels throw IllegalStateException.
        int i = this.label;
        if (i != 0) {
            if (i != 1) {
                throw new IllegalStateException(com.bumptech.glide.c_2.o("",
                        ""));
            }
            kotlin.ResultKt.throwOnFailure(obj);
        } else {
            kotlin.ResultKt.throwOnFailure(obj);
            PlanBannerAltAd planBannerAltAd = PlanBannerAltAd.planInstance;
            // Set before the check so that a suspended call re-enters on the label-1 path.
            this.label = 1;
            // getClass() throws NullPointerException if planInstance is null, before the static
            // eligibility check runs.
            planBannerAltAd.getClass();
            obj = PlanBannerAltAd.checkAdEligibility(this);
            if (obj == coroutineSingletons) {
                return coroutineSingletons;
            }
        }
        // Show the ad only when the eligibility check passed.
        if (((Boolean) obj).booleanValue()) {
            PlanBannerAltAd.showAd(PlanBannerAltAd.planInstance, this.$activity);
        }
        return Unit.INSTANCE;
    }
}
