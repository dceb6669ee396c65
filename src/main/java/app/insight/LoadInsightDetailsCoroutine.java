package app.insight;

import app.continuation.Continuation2;
import composelambda.ComposableLambda;
import coroutine.BuildersKt;
import coroutine.Dispatchers;
import host.ComposeHost;
import intrinsics.CoroutineSingletons;
import suspending.SuspendLambda;
import util.ResultKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import weightloss.weightlossforwomen.workoutforwomen.womenworkout.insight.InsightsDetailsActivity;

public final class LoadInsightDetailsCoroutine extends SuspendLambda implements Function2 {
    public int label;
    public final InsightsDetailsActivity $activity;

    public LoadInsightDetailsCoroutine(InsightsDetailsActivity insightDetailActivity, Continuation2 continuation2) {
        super(2, continuation2);
        this.$activity = insightDetailActivity;
    }

    @Override
    public final Continuation2 create(Object obj, Continuation2 continuation2) {
        return new LoadInsightDetailsCoroutine(this.$activity, continuation2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((LoadInsightDetailsCoroutine) create(obj, (Continuation2) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.label;
        InsightsDetailsActivity activity = this.$activity;
        if (i != 0) {
            if (i != 1) {
                throw new IllegalStateException(com.bumptech.glide.c_2.o("",
                        ""));
            }
            ResultKt.throwIfFailure(obj);
        } else {
            ResultKt.throwIfFailure(obj);
            long insightId = activity.insightId;
            this.label = 1;
            obj = BuildersKt.withContext(Dispatchers.IO, new LoadInsightCoroutine(insightId, null), this);
            if (obj == coroutineSingletons) {
                return coroutineSingletons;
            }
        }
        InsightEntry entry = (InsightEntry) obj;
        activity.viewed = entry.viewed;
        InsightsDetailsContent insightsDetailsContent = new InsightsDetailsContent(entry, activity, 1);
        ComposeHost.setContent(activity, new ComposableLambda(1058998994, insightsDetailsContent, true));
        return Unit.INSTANCE;
    }
}
