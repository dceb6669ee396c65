/*
 * Applies viewed state to a captured list of workout cards and publishes the result to the list
 * activity's itemsState. It suspends once, in InsightParser.getViewedIds. On resume, each card
 * whose timestamp equals a viewed id is replaced by a copy with its last flag set to true, and
 * other cards are kept as they are. The new list replaces the value of the flow that the list
 * screen collects.
 */
package app.insight;

import kotlin.coroutines.Continuation;
import kotlin.collections.CollectionsKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.ResultKt;
import app.workout5.WorkoutCard;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import weightloss.weightlossforwomen.workoutforwomen.womenworkout.insight.InsightsListActivity;

public final class UpdateInsightsCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public int label;
    /**
     * This list is read but never changed here; each run builds a new ArrayList from it.
     */
    public final List $items;
    public final InsightsListActivity this$0;

    public UpdateInsightsCoroutine(List list, InsightsListActivity insightsListActivity, Continuation continuation2) {
        super(2, continuation2);
        this.$items = list;
        this.this$0 = insightsListActivity;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        return new UpdateInsightsCoroutine(this.$items, this.this$0, continuation2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((UpdateInsightsCoroutine) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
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
            InsightParser insightParser = InsightParser.INSTANCE;
            this.label = 1;
            obj = insightParser.getViewedIds(this);
            if (obj == coroutineSingletons) {
                return coroutineSingletons;
            }
        }
        List list = (List) obj;
        Iterable items = this.$items;
        ArrayList arrayList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(items, 10));
        Iterator iterator = items.iterator();
        while (true) {
            boolean hasNext = iterator.hasNext();
            // found is reset for each card, so a match for one card cannot carry over to the next.
            Object found = null;
            if (!hasNext) {
                break;
            }
            WorkoutCard workoutCard = (WorkoutCard) iterator.next();
            for (Object id : list) {
                long longValue = ((Number) id).longValue();
                // timestamp holds the workout id, because BuildInsightItemsCoroutine passes it as
                // the card's second argument; for example, a card built from workout id 12 matches
                // a viewed id of 12.
                if (workoutCard.timestamp == longValue) {
                    found = id;
                    break;
                }
            }
            if (found != null) {
                // Only the final flag changes; a card whose id is not viewed keeps the flag it had
                // in the captured list.
                workoutCard = workoutCard.copy(workoutCard.getIndex(), workoutCard.timestamp, workoutCard.getTitle(), workoutCard.getDescription(), workoutCard.getDurationSeconds(), workoutCard.getCalories(), workoutCard.getTagList(), workoutCard.getImageRes(), workoutCard.getImageSmallRes(), workoutCard.getJoinedCount(), workoutCard.getRepeatCount(), true);
            }
            arrayList.add(workoutCard);
        }
        MutableStateFlow itemsFlow = this.this$0.itemsState;
        // setValue replaces the whole list, and collectors are notified only when the new value
        // differs from the current one.
        itemsFlow.setValue(arrayList);
        return Unit.INSTANCE;
    }
}
