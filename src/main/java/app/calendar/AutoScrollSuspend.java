/*
 * Scrolls a list so the row at $viewModel.completedDays comes into view, once per launch: invoke
 * builds a fresh copy through create and runs invokeSuspend. It shares the $scrolling$delegate
 * flag with its caller. The first run that gets past the checks sets the flag to true, and nothing
 * here clears it, so later runs return at once while it stays true. The move is a drag on
 * $scrollRunner sized by how far the day lies past the visible rows, then a suspending scroll on
 * $state.
 */
package app.calendar;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import app.gestures.ScrollPriority;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import app.lists.ActionStyles;
import app.lists.ActivityHolder;

import androidx.compose.runtime.MutableState;
import androidx.compose.foundation.pager.PagerState;

import kotlinx.coroutines.CoroutineScope;

import app.workout.plan.PlanDetail;

import com.bumptech.glide.c_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import kotlin.ResultKt;

public final class AutoScrollSuspend extends SuspendLambda implements Function2<Object, Object, Object> {
    public final float $childHeight;
    public final float $dpOffset;
    public final PagerState $firstItem;
    public final PagerState $lastItem;
    public final float $scrollTolerance;
    public final DragProgressConnection $scrollRunner;
    public final MutableState $scrolling$delegate;
    public final ActivityHolder $state;
    public final PlanDetail $viewModel;
    /**
     * 0 before the first step and 1 after suspending in $state.scroll; invokeSuspend rejects any
     * other value with IllegalStateException.
     */
    public int label;

    public AutoScrollSuspend(float f, float f2, float f3, PlanDetail planDetail, DragProgressConnection connection, ActivityHolder activityHolder, MutableState mutableState, PagerState pagerState, PagerState pagerState2, Continuation continuation) {
        super(2, continuation);
        this.$scrollTolerance = f;
        this.$childHeight = f2;
        this.$dpOffset = f3;
        this.$viewModel = planDetail;
        this.$scrollRunner = connection;
        this.$state = activityHolder;
        this.$scrolling$delegate = mutableState;
        this.$firstItem = pagerState;
        this.$lastItem = pagerState2;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new AutoScrollSuspend(this.$scrollTolerance, this.$childHeight, this.$dpOffset, this.$viewModel, this.$scrollRunner, this.$state, this.$scrolling$delegate, this.$firstItem, this.$lastItem, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((AutoScrollSuspend) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.label;
        if (i != 0) {
            if (i != 1) {
                throw new IllegalStateException(c_2.o("", ""));
            }
            ResultKt.throwOnFailure(obj);
        } else {
            ResultKt.throwOnFailure(obj);
            MutableState mutableState = this.$scrolling$delegate;
            if (((Boolean) mutableState.getValue()).booleanValue()) {
                return Unit.INSTANCE;
            }
            PagerState pagerState = this.$firstItem;
            // If either int value is zero, the run ends before the flag is set, so a later launch
            // can try again.
            if (pagerState.getIntValue() == 0) {
                return Unit.INSTANCE;
            }
            PagerState pagerState2 = this.$lastItem;
            if (pagerState2.getIntValue() == 0) {
                return Unit.INSTANCE;
            }
            mutableState.setValue(Boolean.TRUE);
            // Counts the rows that fit, minus one: last 1000, tolerance 100, first 80 and
            // childHeight 10 give (int)(900 / 90) - 1 = 9.
            int visibleCount = ((int) ((pagerState2.getIntValue() - this.$scrollTolerance) / (pagerState.getIntValue() + this.$childHeight))) - 1;
            int stepCount = (int) (this.$dpOffset / pagerState.getIntValue());
            int i2 = this.$viewModel.completedDays;
            // Only scroll when the current day lies beyond the visible rows.
            if (i2 > visibleCount) {
                int i3 = i2 - visibleCount;
                // An overflow of up to stepCount rows scales the drag, and anything beyond that is
                // capped at dpOffset. With dpOffset 400, stepCount 5 and an overflow of 3, it
                // drags 400 * 3 / 5 = 240. A stepCount of 0 never divides, because the overflow is
                // at least 1 and so takes the capped branch.
                float f2 = i3 <= stepCount ? this.$dpOffset * (i3 / (float) stepCount) : this.$dpOffset;
                this.$scrollRunner.drag(-f2);
                int maxOffset = pagerState2.getIntValue() - pagerState.getIntValue();
                // A first value larger than last would give a negative offset; clamping it to 0
                // keeps the negated offset passed to scroll at or below zero.
                if (maxOffset < 0) {
                    maxOffset = 0;
                }
                this.label = 1;
                if (this.$state.scroll(ScrollPriority.Default, new ActionStyles(this.$state, i2, -maxOffset, null), this) == coroutineSingletons) {
                    return coroutineSingletons;
                }
            }
        }
        return Unit.INSTANCE;
    }
}
