/*
 * Looks up one insight by workout id and marks whether it was viewed, as a suspend lambda that
 * LoadInsightDetailsCoroutine runs on the IO dispatcher. It fills the repository cache when that
 * cache is empty. It then takes the first cached entry whose workout id equals the captured id and
 * keeps it in the entry field while suspended in getViewedIds. On resume it sets the locked flag
 * on that entry when its id is among the viewed ids.
 */
package app.insight;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.ResultKt;

import java.util.Iterator;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class LoadInsightCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Holds the found entry, or null, across the getViewedIds suspension; the label 2 branch reads
     * it back.
     */
    public InsightEntry entry;
    public int label;
    public final long $insightId;

    public LoadInsightCoroutine(long insightId, Continuation continuation2) {
        super(2, continuation2);
        this.$insightId = insightId;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        return new LoadInsightCoroutine(this.$insightId, continuation2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((LoadInsightCoroutine) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.label;
        Object found = null;
        InsightEntry insightEntry;
        resumed: {
            if (i != 0) {
                if (i != 1) {
                    if (i != 2) {
                        throw new IllegalStateException(com.bumptech.glide.c_2.o("",
                                ""));
                    }
                    insightEntry = this.entry;
                    ResultKt.throwOnFailure(obj);
                    break resumed;
                }
                ResultKt.throwOnFailure(obj);
            } else {
                ResultKt.throwOnFailure(obj);
                if (InsightRepository.cachedInsights.isEmpty()) {
                    InsightRepository insightRepository = InsightRepository.INSTANCE;
                    this.label = 1;
                    insightRepository.loadInsights();
                }
            }
            Iterator iterator = InsightRepository.cachedInsights.iterator();
            Object next;
            // The search stops at the first match, so when workout ids repeat only the earliest
            // one is used; for example, id 5 in a cache with ids [2, 5, 5] selects the second
            // element.
            do {
                if (!iterator.hasNext()) {
                    next = null;
                    break;
                }
                next = iterator.next();
            } while (((InsightEntry) next).getWorkoutId() != this.$insightId);
            insightEntry = (InsightEntry) next;
            InsightParser insightParser = InsightParser.INSTANCE;
            // The entry is saved before the suspension because locals do not survive a return of
            // the suspended marker.
            this.entry = insightEntry;
            this.label = 2;
            Object viewedIds = insightParser.getViewedIds(this);
            if (viewedIds == coroutineSingletons) {
                return coroutineSingletons;
            }
            obj = viewedIds;
        }
        for (Object id : (Iterable) obj) {
            long longValue = ((Number) id).longValue();
            // A null entry never matches, so found stays null and no flag is set.
            if (insightEntry != null && insightEntry.getWorkoutId() == longValue) {
                found = id;
                break;
            }
        }
        if (found != null && insightEntry != null) {
            // setLocked is called on the object taken from the cache, not on a copy as in
            // BuildInsightItemsCoroutine.
            insightEntry.setLocked(true);
        }
        // An unknown id yields a default entry
        return insightEntry == null ? new InsightEntry() : insightEntry;
    }
}
