/*
 * Records that the activity's insight was opened. It sets the activity's shouldReport to true and
 * then suspends in InsightParser.markViewed with the entry's workout id. Label 0 does both steps;
 * label 1 is the resume after markViewed suspended, and there only a failure is rethrown.
 */
package app.insight;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.ResultKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import weightloss.weightlossforwomen.workoutforwomen.womenworkout.insight.InsightsDetailsActivity;

public final class MarkLoadedCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public int label;
    public final InsightsDetailsActivity $activity;
    public final InsightEntry $entry;

    public MarkLoadedCoroutine(InsightsDetailsActivity activity, InsightEntry entry, Continuation continuation2) {
        super(2, continuation2);
        this.$activity = activity;
        this.$entry = entry;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        // The new instance carries the same activity and entry; the receiver object is ignored.
        return new MarkLoadedCoroutine(this.$activity, this.$entry, continuation2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((MarkLoadedCoroutine) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.label;
        if (i != 0) {
            if (i != 1) {
                throw new IllegalStateException(com.bumptech.glide.c_2.o("",
                        ""));
            }
            ResultKt.throwOnFailure(obj);
        } else {
            ResultKt.throwOnFailure(obj);
            // The flag is set before the call, so it stays true even if markViewed later fails.
            this.$activity.shouldReport = true;
            InsightParser insightParser = InsightParser.INSTANCE;
            long id = this.$entry.getWorkoutId();
            this.label = 1;
            if (insightParser.markViewed(id, this) == coroutineSingletons) {
                return coroutineSingletons;
            }
        }
        return Unit.INSTANCE;
    }
}
