/*
 * Runs as a coroutine that asks PlanBannerAltAd whether an ad may be shown and, only when the
 * answer is true, applies an ExploreStateUpdate built with 18 to the view model. invokeSuspend is
 * a two-state machine: state 0 starts the eligibility check and may suspend, and state 1 resumes
 * with the check's Boolean result. create copies the captured view model into a fresh instance for
 * each launch.
 */
package app.workout6;

import adloader.PlanBannerAltAd;
import kotlin.coroutines.Continuation;
import app.workout6.ExploreStateUpdate;
import com.bumptech.glide.c_2;
import appcontext.AppContextHolder;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.ResultKt;

public final class CheckAndSendJob extends SuspendLambda implements Function2<Object, Object, Object> {

    public final ExploreViewModel viewModel;
    /**
     * 0 before the first run and 1 once the eligibility check has started; any other value makes
     * invokeSuspend throw.
     */
    public int state;
    public CheckAndSendJob(ExploreViewModel exploreViewModel, Continuation continuation2) {
        super(2, continuation2);
        this.viewModel = exploreViewModel;
    }

    @Override
    public final Continuation create(final Object o, final Continuation continuation2) {
        return new CheckAndSendJob(viewModel, continuation2);
    }

    @Override
    public final Object invoke(final Object scope, final Object continuation) {
        return ((CheckAndSendJob) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int state = this.state;
        if (state != 0) {
            if (state != 1) {
                throw new IllegalStateException(c_2.o("", ""));
            }
            ResultKt.throwOnFailure(result);
        } else {
            ResultKt.throwOnFailure(result);
            PlanBannerAltAd planBannerAltAd = PlanBannerAltAd.planInstance;
            AppContextHolder.get();
            // Set before the suspending call so that, when the check resumes this continuation,
            // invokeSuspend takes the state 1 branch instead of starting a second check.
            this.state = 1;
            planBannerAltAd.getClass();
            result = PlanBannerAltAd.checkAdEligibility((Continuation<? super Boolean>) this);
            if (result == coroutineSingletons) {
                return coroutineSingletons;
            }
        }
        // A false result ends the job with no state change.
        if (!((Boolean) result).booleanValue()) {
            return Unit.INSTANCE;
        }
        ExploreStateUpdate stateTransformer = new ExploreStateUpdate(18);
        viewModel.updateState(stateTransformer);
        return Unit.INSTANCE;
    }
}
