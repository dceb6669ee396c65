package app.insight;

import kotlin.coroutines.Continuation;
import composelambda.ComposableLambda;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;
import host.ComposeHost;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.ResultKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import weightloss.weightlossforwomen.workoutforwomen.womenworkout.insight.InsightsDetailsActivity;

public final class LoadInsightDetailsCoroutine extends SuspendLambda implements Function2 {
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
        InsightsDetailsActivity activity = this.$activity;
        if (i != 0) {
            if (i != 1) {
                throw new IllegalStateException(com.bumptech.glide.c_2.o("",
                        ""));
            }
            ResultKt.throwOnFailure(obj);
        } else {
            ResultKt.throwOnFailure(obj);
            long insightId = activity.insightId;
            this.label = 1;
            obj = BuildersKt.withContext(Dispatchers.getIO(), new LoadInsightCoroutine(insightId, null), this);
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
