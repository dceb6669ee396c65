package app.insight;

import kotlin.coroutines.Continuation;
import collections.CollectionErrors;
import collections.CollectionSizer;
import collections.ListFactory;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.ResultKt;
import app.workout5.WorkoutCard;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class BuildInsightItemsCoroutine extends SuspendLambda implements Function2 {
    public int label;

    public BuildInsightItemsCoroutine(int arity, Continuation continuation2) {
        super(arity, continuation2);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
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
                if (InsightRepository.entries.isEmpty()) {
                    InsightRepository insightRepository = InsightRepository.INSTANCE;
                    this.label = 1;
                    if (InsightRepository.ensureLoaded(insightRepository) == coroutineSingletons) {
                        return coroutineSingletons;
                    }
                }
            }
            InsightParser insightParser = InsightParser.INSTANCE;
            this.label = 2;
            viewedIds = insightParser.getViewedIds(this);
            if (viewedIds == coroutineSingletons) {
                return coroutineSingletons;
            }
        }
        List list = (List) viewedIds;
        ArrayList entries = InsightRepository.entries;
        ArrayList arrayList = new ArrayList<>(CollectionSizer.sizeOrDefault(entries, 10));
        int index = 0;
        for (Object next : entries) {
            int nextIndex = index + 1;
            Object found = null;
            if (index < 0) {
                CollectionErrors.throwIndexOverflow();
                throw null;
            }
            InsightEntry insightEntry = (InsightEntry) next;
            for (Object id : list) {
                long longValue = ((Number) id).longValue();
                if (insightEntry.id == longValue) {
                    found = id;
                    break;
                }
            }
            if (found != null) {
                insightEntry = InsightEntry.copy(insightEntry, 0, 895);
            }
            int imageRes = insightEntry.imageRes;
            long id = insightEntry.id;
            List repeats = ListFactory.listOf(1000);
            int seconds = (int) (insightEntry.minutes * 60);
            String name = insightEntry.name;
            int titleRes = insightEntry.titleRes;
            boolean viewed = insightEntry.viewed;
            int level = insightEntry.level;
            arrayList.add(new WorkoutCard(index, 0, 0, id, repeats, seconds, 0.0F, imageRes, name, titleRes, 0, viewed, level, 0, 19456));
            index = nextIndex;
        }
        return arrayList;
    }
}
