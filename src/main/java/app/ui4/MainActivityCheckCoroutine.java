/*
 * Coroutine body that runs MainActivity.runResumeAction unless that action is held back. It
 * returns at once when suppressResumeAction is set. It also returns at once when the UI state's
 * resumeBlocked and AppFlags.blockResumeAction are both true. Otherwise it moves label to 1 and
 * calls runResumeAction, suspending with it if needed. MainActivityLifecycleCoroutine builds it as
 * the block to run at the RESUMED lifecycle state.
 */
package app.ui4;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import weightloss.weightlossforwomen.workoutforwomen.womenworkout.activity.MainActivity;

public final class MainActivityCheckCoroutine extends ku.SuspendLambda implements Function2 {
    public int label;
    public final MainActivity activity;

    public MainActivityCheckCoroutine(MainActivity mainActivity, app.continuation.Continuation continuation) {
        super(2, continuation);
        this.activity = mainActivity;
    }

    @Override
    public final app.continuation.Continuation create(Object obj, app.continuation.Continuation continuation) {
        return new MainActivityCheckCoroutine(this.activity, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((MainActivityCheckCoroutine) create((av.CoroutineScope) obj, (app.continuation.Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        int state = this.label;
        if (state != 0) {
            if (state == 1) {
                // This is the resumption after runResumeAction: any failure is rethrown, otherwise
                // the body finishes.
                kotlin.ResultKt.throwOnFailure(obj);
                return Unit.INSTANCE;
            }
            throw new IllegalStateException(com.bumptech.glide.c_2.o("", ""));
        }
        kotlin.ResultKt.throwOnFailure(obj);
        MainActivity mainActivity = this.activity;
        if (mainActivity.suppressResumeAction) {
            return Unit.INSTANCE;
        }
        // Both conditions must hold, so a blocked UI state has no effect while the global flag is
        // off.
        if (((app.prefs3.MainUiState) ((dv.g1_2) mainActivity.getViewModel().uiState.flow).getValue()).resumeBlocked
                && app.config2.AppFlags.blockResumeAction) {
            return Unit.INSTANCE;
        }
        this.label = 1;
        if (mainActivity.runResumeAction(this) == suspended) {
            return suspended;
        }
        return Unit.INSTANCE;
    }
}
