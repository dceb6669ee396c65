/*
 * Keeps the items of the insights list activity current. It first builds the card list by running
 * BuildInsightItemsCoroutine on the IO dispatcher. It then collects the insight preference flow
 * with collectLatest and gives each emission to an UpdateInsightsCoroutine, which applies the
 * viewed flags to that same list again and publishes it. Label 1 resumes after the build; label 2
 * resumes after the collection ends.
 */
package app.insight;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;
import datastore.PreferenceFlow;
import kotlinx.coroutines.flow.FlowKt;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.ResultKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import weightloss.weightlossforwomen.workoutforwomen.womenworkout.insight.InsightsListActivity;

public final class SaveInsightsCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public int label;
    public final InsightsListActivity $activity;

    public SaveInsightsCoroutine(InsightsListActivity insightsListActivity, Continuation continuation2) {
        super(2, continuation2);
        this.$activity = insightsListActivity;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        return new SaveInsightsCoroutine(this.$activity, continuation2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((SaveInsightsCoroutine) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.label;
        if (i != 0) {
            if (i != 1) {
                if (i != 2) {
                    throw new IllegalStateException(com.bumptech.glide.c_2.o("",
                            ""));
                }
                // Label 2 is reached only after the collection itself has finished.
                ResultKt.throwOnFailure(obj);
                return Unit.INSTANCE;
            }
            ResultKt.throwOnFailure(obj);
        } else {
            ResultKt.throwOnFailure(obj);
            this.label = 1;
            // The list is built once; later emissions reuse it and do not rebuild it from the
            // cache.
            obj = BuildersKt.withContext(Dispatchers.getIO(), new BuildInsightItemsCoroutine(2, null), this);
            if (obj == coroutineSingletons) {
                return coroutineSingletons;
            }
        }
        List list = (List) obj;
        PreferenceFlow preferenceFlow = InsightParser.INSTANCE.getPreference();
        // Each emission reaches this lambda through invoke, which creates a new instance, so every
        // run starts at label 0 with the same list and activity.
        UpdateInsightsCoroutine updateInsightsCoroutine = new UpdateInsightsCoroutine(list, this.$activity, null);
        this.label = 2;
        // Refresh the items each time the preference emits
        Object result = FlowKt.collectLatest(preferenceFlow, updateInsightsCoroutine, this);
        if (result != coroutineSingletons) {
            result = Unit.INSTANCE;
        }
        if ((result != coroutineSingletons ? Unit.INSTANCE : result) == coroutineSingletons) {
            return coroutineSingletons;
        }
        return Unit.INSTANCE;
    }
}
