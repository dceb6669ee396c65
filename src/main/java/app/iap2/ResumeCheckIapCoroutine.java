/*
 * Sends EmptyState to the view model of IAPActivityV2 when the activity is resumed. It reads
 * fv.q_2.a.f and calls U with this coroutine's context. If U returns false and the lifecycle is
 * already RESUMED, it sends the state directly and returns Unit. If U returns false and the
 * lifecycle is DESTROYED, it throws androidx.lifecycle.w_2. Every other case passes an
 * IapViewModelAction with code 0 to androidx.lifecycle.c1_2.n and may suspend there.
 */
package app.iap2;

import androidx.lifecycle.Lifecycle;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;
import kotlin.ResultKt;

import weightloss.weightlossforwomen.workoutforwomen.womenworkout.iap.IAPActivityV2;

public final class ResumeCheckIapCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    // resume point of the state machine
    public int label;
    public final IAPActivityV2 activity;

    public ResumeCheckIapCoroutine(IAPActivityV2 iAPActivityV2, Continuation continuation) {
        super(2, continuation);
        activity = iAPActivityV2;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ResumeCheckIapCoroutine(activity, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ResumeCheckIapCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = label;
        if (i != 0) {
            if (i != 1) {
                throw new IllegalStateException(com.bumptech.glide.c_2.o("", ""));
            }
            ResultKt.throwOnFailure(obj);
        } else {
            ResultKt.throwOnFailure(obj);
            Lifecycle lifecycle = activity.getLifecycle();
            Lifecycle.State state = Lifecycle.State.RESUMED;
            CoroutineDispatcher coroutineDispatcher = Dispatchers.getDefault();
            bv.e_2 mainCoroutineDispatcher = fv.q_2.a.f;
            boolean isDispatchNeeded = mainCoroutineDispatcher.U(getContext());
            // The direct path runs only when U returns false; when U returns true, the lifecycle
            // checks below are skipped and the work goes to c1_2.n.
            if (!isDispatchNeeded) {
                if (lifecycle.getCurrentState() == Lifecycle.State.DESTROYED) {
                    throw new androidx.lifecycle.w_2(null, 0);
                }
                // Lifecycle.State is compared in declaration order, so >= RESUMED holds only for
                // RESUMED itself; STARTED or CREATED fall through to c1_2.n.
                if (lifecycle.getCurrentState().compareTo(state) >= 0) {
                    int i2 = IAPActivityV2.REQUEST_CODE;
                    activity.getViewModel().send(EmptyState.instance);
                    return Unit.INSTANCE;
                }
            }
            IapViewModelAction action = new IapViewModelAction(activity, 0);
            // label is set before the call so that a resume after suspension takes the label 1
            // branch.
            label = 1;
            // The lifecycle, the U result, the value read from fv.q_2.a.f and the action are all
            // passed together to c1_2.n.
            if (androidx.lifecycle.c1_2.n(lifecycle, isDispatchNeeded, mainCoroutineDispatcher, action, this) == coroutineSingletons) {
                return coroutineSingletons;
            }
        }

        return Unit.INSTANCE;
    }
}
