/*
 * Coroutine body that walks the $story list. For each PlanItem element, it drags $connection by
 * $childHeight and then animates $state to item 0, suspending until that animation returns.
 * Because it can suspend in the middle of the loop, the iterator, connection, holder and height
 * are saved in fields before each call. They are reloaded when invokeSuspend resumes, so the loop
 * continues with the next element instead of starting over.
 */
package app.calendar;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import app.lists.ActivityHolder;

import kotlinx.coroutines.CoroutineScope;

import app.workout.plan.PlanItem;

import com.bumptech.glide.c_2;

import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import kotlin.ResultKt;

public final class ForEachEventSuspend extends SuspendLambda implements Function2<Object, Object, Object> {
    public final float $childHeight;
    public final DragProgressConnection $connection;
    /**
     * L$0, L$1, iterator and F$0 hold the loop's locals across a suspension; they are read only
     * when label is 1.
     */
    public DragProgressConnection L$0;
    public ActivityHolder L$1;
    public float F$0;
    public final List $story;
    public final ActivityHolder $state;
    public Iterator iterator;
    public int label;

    public ForEachEventSuspend(List list, DragProgressConnection connection, float f, ActivityHolder activityHolder, Continuation continuation) {
        super(2, continuation);
        this.$story = list;
        this.$connection = connection;
        this.$childHeight = f;
        this.$state = activityHolder;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ForEachEventSuspend(this.$story, this.$connection, this.$childHeight, this.$state, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ForEachEventSuspend) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.label;
        float f2;
        Iterator it;
        ActivityHolder activityHolder;
        DragProgressConnection connection;
        if (i == 0) {
            ResultKt.throwOnFailure(obj);
            it = ((Iterable) this.$story).iterator();
            connection = this.$connection;
            f2 = this.$childHeight;
            activityHolder = this.$state;
        } else {
            if (i != 1) {
                throw new IllegalStateException(c_2.o("", ""));
            }
            f2 = this.F$0;
            it = this.iterator;
            activityHolder = this.L$1;
            connection = this.L$0;
            ResultKt.throwOnFailure(obj);
        }
        while (it.hasNext()) {
            // The cast lets null through, so a null element fails the instanceof test and is
            // skipped; an element of any other type throws ClassCastException here.
            if (((PlanItem) it.next()) instanceof PlanItem) {
                connection.drag(f2);
                this.L$0 = connection;
                this.L$1 = activityHolder;
                this.iterator = it;
                this.F$0 = f2;
                this.label = 1;
                // If the animation finishes without suspending, the loop goes straight on to the
                // next element within the same call.
                if (ActivityHolder.animateScrollToItem(activityHolder, 0, this) == coroutineSingletons) {
                    return coroutineSingletons;
                }
            }
        }
        return Unit.INSTANCE;
    }
}
