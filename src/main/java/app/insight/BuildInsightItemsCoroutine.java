/*
 * Builds the workout cards for the insights list, as a suspend lambda that SaveInsightsCoroutine
 * runs on the IO dispatcher. On its first pass it fills InsightRepository.cachedInsights through
 * loadInsights when that cache is empty. It then suspends in InsightParser.getViewedIds, and the
 * label field records which step to resume at. Each cached entry whose workout id is among the
 * viewed ids is copied with its locked flag set to true. Every entry, changed or not, becomes one
 * WorkoutCard whose first argument is its position in the cache.
 */
package app.insight;

import kotlin.coroutines.Continuation;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.ResultKt;
import app.workout5.WorkoutCard;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class BuildInsightItemsCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Resume point of the state machine: 0 before the first run, 1 after the repository step, and
     * 2 while waiting for the viewed ids.
     */
    public int label;

    public BuildInsightItemsCoroutine(int arity, Continuation continuation2) {
        super(arity, continuation2);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        // Each call gets a new instance with label 0, so every invocation starts again at the
        // cache check; the receiver argument is not used.
        return new BuildInsightItemsCoroutine(2, continuation2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((BuildInsightItemsCoroutine) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.label;
        Object viewedIds;
        resumed: {
            // With label 2, getViewedIds suspended earlier and obj now carries its result, so
            // control jumps straight to building the cards.
            if (i != 0) {
                if (i != 1) {
                    if (i != 2) {
                        throw new IllegalStateException(com.bumptech.glide.c_2.o("",
                                ""));
                    }
                    ResultKt.throwOnFailure(obj);
                    viewedIds = obj;
                    break resumed;
                }
                ResultKt.throwOnFailure(obj);
            } else {
                ResultKt.throwOnFailure(obj);
                // Loading is skipped when the cache already holds entries, so later runs reuse
                // what the first load put there.
                if (InsightRepository.cachedInsights.isEmpty()) {
                    InsightRepository insightRepository = InsightRepository.INSTANCE;
                    this.label = 1;
                    insightRepository.loadInsights();
                }
            }
            InsightParser insightParser = InsightParser.INSTANCE;
            this.label = 2;
            viewedIds = insightParser.getViewedIds(this);
            // When getViewedIds suspends, the marker goes up to the caller, and invokeSuspend is
            // entered again later with label 2.
            if (viewedIds == coroutineSingletons) {
                return coroutineSingletons;
            }
        }
        List list = (List) viewedIds;
        ArrayList entries = InsightRepository.cachedInsights;
        // The list is presized to the cache size; collectionSizeOrDefault uses 10 only when the
        // iterable has no known size.
        ArrayList arrayList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(entries, 10));
        int index = 0;
        for (Object next : entries) {
            int nextIndex = index + 1;
            Object found = null;
            // index counts up from 0 and goes negative only after int overflow, which
            // throwIndexOverflow reports.
            if (index < 0) {
                CollectionsKt.throwIndexOverflow();
                throw null;
            }
            InsightEntry insightEntry = (InsightEntry) next;
            // This is a linear scan that compares each id by its long value; for example, an entry
            // with workout id 7 and viewed ids [3, 7] gives found = 7.
            for (Object id : list) {
                long longValue = ((Number) id).longValue();
                if (insightEntry.getWorkoutId() == longValue) {
                    found = id;
                    break;
                }
            }
            if (found != null) {
                // Every field is passed back unchanged except the eighth, which is set to true.
                insightEntry = insightEntry.copy(insightEntry.getImageRes(), insightEntry.getTitleRes(), insightEntry.getDescribeList(), insightEntry.getCalories(), insightEntry.getDurationStr(), insightEntry.getWorkoutId(), insightEntry.getSubList(), true, insightEntry.getDifficulty(), insightEntry.getDurationSeconds());
            }
            int imageRes = insightEntry.getImageRes();
            long id = insightEntry.getWorkoutId();
            List repeats = CollectionsKt.listOf(1000);
            int seconds = insightEntry.getDurationSeconds();
            int titleRes = insightEntry.getTitleRes();
            // The locked flag becomes the card's last argument, so cards for viewed entries are
            // built with that flag true.
            boolean viewed = insightEntry.isLocked();
            int level = insightEntry.getDifficulty();
            // Card fields that the entry does not supply are filled with 0, 0.0F and a one-element
            // list holding 1000.
            arrayList.add(new WorkoutCard(index, id, titleRes, 0, seconds, 0.0F, repeats, imageRes, 0, 0, level, viewed));
            index = nextIndex;
        }
        return arrayList;
    }
}
