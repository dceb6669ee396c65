/*
 * Coroutine body that, after an action finishes, plays a sound effect and hands a MessageCallback
 * carrying the message to the activity's UpgradeDialogHelper through runWhenEligible, but only
 * while the activity is at least resumed. It follows the Kotlin suspend-lambda state machine:
 * state 0 is the first entry, state 1 is the resumption after the one possible suspension, and any
 * other state throws. When the immediate main dispatcher needs no dispatch and the lifecycle is
 * already resumed, the work runs inline and returns at once. Otherwise the same work, wrapped as a
 * SwitchLambda, is passed with the lifecycle and dispatcher to a helper that may suspend.
 */
package app.ui4;

import androidx.lifecycle.Lifecycle;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import kotlin.coroutines.Continuation;
import app.dispatch.SwitchLambda;
import app.workout4.UpgradeDialogHelper;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;
import callbacks.MessageCallback;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import dispatch.MainDispatcher;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.internal.MainDispatcherLoader;
import kotlinx.coroutines.scheduling.DefaultScheduler;
import tts.SoundEffects;
import kotlin.ResultKt;

import weightloss.weightlossforwomen.workoutforwomen.womenworkout.activity.ActionFinishActivity;

public final class ActionFinishMessageSuspend extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final ActionFinishActivity activity;
    /**
     * Text forwarded to whichever path runs, inline or through the helper; both receive the same
     * string.
     */
    public final String message;
    public int state;

    public ActionFinishMessageSuspend(ActionFinishActivity actionFinishActivity, String str, Continuation continuation2) {
        super(2, continuation2);
        this.activity = actionFinishActivity;
        this.message = str;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation2) {
        return new ActionFinishMessageSuspend(this.activity, this.message, continuation2);
    }

    @Override
    public final Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> continuation2) {
        return ((ActionFinishMessageSuspend) create(coroutineScope, continuation2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.state;
        if (i != 0) {
            if (i != 1) {
                // Any state other than 0 or 1 is rejected with an exception.
                throw new IllegalStateException(com.bumptech.glide.c_2.o("", ""));
            }
            // Resumed after the helper suspended: a failure is rethrown, otherwise the work has
            // already run and nothing is left to do.
            ResultKt.throwOnFailure(obj);
            return Unit.INSTANCE;
        }
        ResultKt.throwOnFailure(obj);
        ActionFinishActivity actionFinishActivity = this.activity;
        Lifecycle lifecycle = actionFinishActivity.getLifecycle();
        Lifecycle.State resumedState = Lifecycle.State.RESUMED;
        DefaultScheduler defaultScheduler = Dispatchers.getDefault();
        MainDispatcher mainDispatcher = MainDispatcherLoader.dispatcher.immediate;
        // False means the coroutine is already on the main thread the immediate dispatcher would
        // use, which is what allows the inline fast path.
        boolean zU = mainDispatcher.isDispatchNeeded(getContext());
        final String str = this.message;
        if (!zU) {
            // A destroyed lifecycle can never become resumed again, so the coroutine aborts with
            // an exception instead of waiting.
            if (lifecycle.getCurrentState() == Lifecycle.State.DESTROYED) {
                throw new androidx.lifecycle.w_2(null, 0);
            }
            // RESUMED is the highest lifecycle state, so compareTo gives at least 0 only when the
            // lifecycle is exactly RESUMED and the screen is in the foreground.
            if (lifecycle.getCurrentState().compareTo(resumedState) >= 0) {
                SoundEffects.playSoundEffect();
                ((UpgradeDialogHelper) actionFinishActivity.titleLazy.getValue()).runWhenEligible(actionFinishActivity.getHost(), new MessageCallback(1, actionFinishActivity, str));
                Unit unit = Unit.INSTANCE;
                return Unit.INSTANCE;
            }
        }
        // Slow path, reached when a dispatch is needed or the lifecycle is below resumed; state is
        // set to 1 before the call so that a suspended resume lands in the state-1 branch.
        SwitchLambda switchLambda = new SwitchLambda(5, actionFinishActivity, str);
        this.state = 1;
        if (androidx.lifecycle.c1_2.n(lifecycle, zU, mainDispatcher, switchLambda, this) == coroutineSingletons) {
            return coroutineSingletons;
        }
        return Unit.INSTANCE;
    }
}
