/*
 * Suspending body that never suspends. It sends the new boolean to the feedback view model as a
 * BooleanValue event, then sets the activity window's status bar to white when the flag is true or
 * to transparent when it is false.
 */
package app.feedback;

import androidx.core.content.res.ResourcesCompat;

import app.feedback.state.BooleanValue;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import weightloss.weightlossforwomen.workoutforwomen.womenworkout.me.NewFeedbackActivity;

public final class StatusBarColorCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final NewFeedbackActivity activity;
    public final boolean darkStatusBar;

    public StatusBarColorCoroutine(NewFeedbackActivity activity, boolean z, Continuation completion) {
        super(2, completion);
        this.activity = activity;
        this.darkStatusBar = z;
    }

    @Override
    public final Continuation create(Object obj, Continuation completion) {
        // Copies the activity and flag into a new instance for each start.
        return new StatusBarColorCoroutine(this.activity, this.darkStatusBar, completion);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((StatusBarColorCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows a failure passed in at start, before any event or window change.
        ResultKt.throwOnFailure(obj);
        int i = NewFeedbackActivity.INITIAL_VALUE;
        NewFeedbackActivity feedbackActivity = this.activity;
        boolean booleanValue = this.darkStatusBar;
        // The event goes out before the window changes, with no suspension between the two steps.
        feedbackActivity.getFeedbackViewModel().onEvent(new BooleanValue(booleanValue));
        if (booleanValue) {
            // Colors are resolved with a null theme, so no theme attributes apply.
            feedbackActivity.getWindow().setStatusBarColor(ResourcesCompat.getColor(feedbackActivity.getResources(), android.R.color.white, null));
        } else {
            feedbackActivity.getWindow().setStatusBarColor(ResourcesCompat.getColor(feedbackActivity.getResources(), android.R.color.transparent, null));
        }
        return Unit.INSTANCE;
    }
}
