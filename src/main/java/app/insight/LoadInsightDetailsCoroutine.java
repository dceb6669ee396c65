/*
 * Loads the insight for the activity's insightId and then shows the details screen. It runs
 * LoadInsightCoroutine through withContext on the IO dispatcher and suspends until the entry
 * returns. On resume it copies the entry's locked flag into the activity's shouldReport. It then
 * sets the Compose content to a type 1 InsightsDetailsContent inside a ContentLambda.
 */
package app.insight;

import kotlin.coroutines.Continuation;
import composable.ContentLambda;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;
import app.ui7.CommonUtils;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.ResultKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import weightloss.weightlossforwomen.workoutforwomen.womenworkout.insight.InsightsDetailsActivity;

public final class LoadInsightDetailsCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public int label;
    public final InsightsDetailsActivity $activity;

    public LoadInsightDetailsCoroutine(InsightsDetailsActivity insightDetailActivity, Continuation continuation2) {
        super(2, continuation2);
        this.$activity = insightDetailActivity;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        return new LoadInsightDetailsCoroutine(this.$activity, continuation2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((LoadInsightDetailsCoroutine) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.label;
        // The activity is read before the label branch because both the first pass and the resume
        // use it.
        InsightsDetailsActivity activity = this.$activity;
        if (i != 0) {
            if (i != 1) {
                throw new IllegalStateException(com.bumptech.glide.c_2.o("",
                        ""));
            }
            ResultKt.throwOnFailure(obj);
        } else {
            ResultKt.throwOnFailure(obj);
            // The id is read once at the start, so a later change on the activity does not affect
            // this load.
            long insightId = activity.insightId;
            this.label = 1;
            // When withContext completes without suspending, obj already holds the entry and
            // execution falls through.
            obj = BuildersKt.withContext(Dispatchers.getIO(), new LoadInsightCoroutine(insightId, null), this);
            if (obj == coroutineSingletons) {
                return coroutineSingletons;
            }
        }
        InsightEntry entry = (InsightEntry) obj;
        // shouldReport mirrors the locked flag, which LoadInsightCoroutine sets when the id is
        // among the viewed ids.
        activity.shouldReport = entry.isLocked();
        InsightsDetailsContent insightsDetailsContent = new InsightsDetailsContent(entry, activity, 1);
        // withContext returns to the caller's context before this point, so the content is set
        // outside the IO dispatcher.
        CommonUtils.setComposeContent(activity, new ContentLambda(1058998994, insightsDetailsContent, true));
        return Unit.INSTANCE;
    }
}
