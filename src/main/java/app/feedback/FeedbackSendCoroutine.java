/*
 * Suspending body that submits feedback text from NewFeedbackActivity and then records an
 * analytics event. It runs as a two-state machine on label. State 0 marks the activity to finish,
 * writes a log line, appends the checked tags to the message and calls
 * FeedbackHelper.prepareAndSend. State 1 is the resume point if that call suspends, and both paths
 * end by logging the checked tags and the download description to analytics.
 */
package app.feedback;

import android.app.Application;

import app.feedback.state.FeedbackState;
import app.feedback2.FeedbackHelper;
import app.weight2.ActionDownloads;
import app.workout7.AppUtilities;

import com.bumptech.glide.c_2;

import info.AppDetails;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.MutableStateFlow;

import weightloss.weightlossforwomen.workoutforwomen.womenworkout.me.NewFeedbackActivity;

public final class FeedbackSendCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * 0 before the send and 1 once it has been issued; any other value makes invokeSuspend throw
     * IllegalStateException.
     */
    public int label;
    public final NewFeedbackActivity activity;
    public final String message;

    public FeedbackSendCoroutine(NewFeedbackActivity feedbackActivity, String str, Continuation completion) {
        super(2, completion);
        this.activity = feedbackActivity;
        this.message = str;
    }

    @Override
    public final Continuation create(Object obj, Continuation completion) {
        // Each coroutine start gets a fresh instance with the same activity and message, so label
        // begins at 0.
        return new FeedbackSendCoroutine(this.activity, this.message, completion);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((FeedbackSendCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.label;
        NewFeedbackActivity feedbackActivity = this.activity;
        if (i == 0) {
            ResultKt.throwOnFailure(obj);
            feedbackActivity.shouldFinish = true;
            StringBuilder sb = new StringBuilder();
            sb.append(c_2.o("", ""));
            sb.append((String) AppDetails.summary.getValue());
            String logMessage = sb.toString();
            Application application = FeedbackHelper.application;
            // The log line is skipped when FeedbackHelper.application is null, but the send still
            // goes ahead.
            if (application != null) {
                FeedbackHelper.writeLog(application, 12, logMessage);
            }
            FeedbackHelper helper = FeedbackHelper.INSTANCE;
            StringBuilder sb3 = new StringBuilder();
            sb3.append(this.message);
            sb3.append(c_2.o("", ""));
            sb3.append(((FeedbackState) feedbackActivity.getFeedbackViewModel().getUiStateFlow().getValue()).joinCheckedTags());
            // label must advance before the call: if the call suspends, resumption re-enters
            // invokeSuspend and needs state 1 to skip the send.
            this.label = 1;
            if (helper.prepareAndSend(feedbackActivity, sb3.toString(), true, this) == coroutineSingletons) {
                return coroutineSingletons;
            }
        } else if (i == 1) {
            // Rethrows a failure delivered on resume, so the analytics step runs only after a
            // successful send.
            ResultKt.throwOnFailure(obj);
        } else {
            throw new IllegalStateException(c_2.o("", ""));
        }
        StringBuilder sb4 = new StringBuilder();
        sb4.append(c_2.o("", ""));
        // The tags are read again from the view model's current state, which may differ from the
        // ones sent if it changed during suspension.
        sb4.append(((FeedbackState) feedbackActivity.getFeedbackViewModel().getUiStateFlow().getValue()).joinCheckedTags());
        sb4.append(c_2.o("", ""));
        int i2 = NewFeedbackActivity.INITIAL_VALUE;
        sb4.append(ActionDownloads.describe(feedbackActivity));
        AppUtilities.logEventToAnalytics(feedbackActivity, c_2.o("", ""), sb4.toString());
        return Unit.INSTANCE;
    }
}
