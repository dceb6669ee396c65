/*
 * Kotlin suspend lambda that decides whether to show the plan banner on a PlanActivity. It returns
 * without suspending when IapManager reports any purchase or when AdConfig2.isOffline() returns
 * false. Otherwise it asks AppConfigHelper.isPlanBannerEnabled, which may suspend, and shows the
 * banner only on a true result. label is the state-machine position that lets invokeSuspend resume
 * after that one suspension.
 */
package adloader;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import app.reminder2.AppConfigHelper;
import app.iap2.IapManager;

import weightloss.weightlossforwomen.workoutforwomen.womenworkout.plan.PlanActivity;

public final class PlanActivityCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
    public final PlanActivity $activity;
    public int label;

    public PlanActivityCoroutine(PlanActivity planActivity, kotlin.coroutines.Continuation continuation2) {
        super(2, continuation2);
        this.$activity = planActivity;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation2) {
        return new PlanActivityCoroutine(this.$activity, continuation2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((PlanActivityCoroutine) create((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        // Label 0 is the first entry; 1 is the resume after isPlanBannerEnabled suspended, with
        // its result in obj; any other value throws IllegalStateException.
        int i = this.label;
        PlanActivity planActivity = this.$activity;
        if (i != 0) {
            if (i != 1) {
                throw new IllegalStateException(com.bumptech.glide.c_2.o("",
                        ""));
            }
            kotlin.ResultKt.throwOnFailure(obj);
        } else {
            kotlin.ResultKt.throwOnFailure(obj);
            IapManager.INSTANCE.getClass();
            if (IapManager.hasAnyPurchase()) {
                return Unit.INSTANCE;
            }
            AdConfig2.instance.getClass();
            if (!AdConfig2.isOffline()) {
                return Unit.INSTANCE;
            }
            AppConfigHelper appConfigHelper = AppConfigHelper.INSTANCE;
            // Set before the call so that a suspended run resumes on the label-1 path and reads
            // the Boolean from obj.
            this.label = 1;
            obj = appConfigHelper.isPlanBannerEnabled(this);
            if (obj == coroutineSingletons) {
                return coroutineSingletons;
            }
        }
        if (((Boolean) obj).booleanValue()) {
            PlanBannerAd.showBanner(PlanBannerAd.planInstance, planActivity);
        }
        return Unit.INSTANCE;
    }
}
