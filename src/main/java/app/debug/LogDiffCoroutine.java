/*
 * Loads two action lists from assets through DayPlanUtils, drops entries whose index is excluded,
 * and logs the entries of the first list that lack a counterpart in the second. Two passes run:
 * one matches on first and third, the other on first and fourth, and each result is sorted by
 * first through IndexComparator. The body has no suspension point, so a launched instance finishes
 * in a single invokeSuspend call.
 */
package app.debug;

import android.content.Context;
import android.util.Log;

import kotlin.coroutines.Continuation;
import collections.ListFactory;
import collections.ListUtils;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.ResultKt;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class LogDiffCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Context passed to both asset loads and copied into each instance that create makes.
     */
    public final Context context;

    public LogDiffCoroutine(Context context, Continuation completion) {
        super(2, completion);
        this.context = context;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object next;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // Exclusion list of indices; it is built empty, so every loaded entry passes both filters
        // below.
        List<Integer> emptyList = ListUtils.readOnly(new ArrayList());
        ArrayList filteredActions = DayPlanUtils.loadActionsFromAssets(this.context, com.bumptech.glide.c_2.o("", ""));
        ArrayList destination$iv = new ArrayList();
        // Keeps entries whose first value is not in the exclusion list; the Integer is boxed so
        // that contains compares by value.
        for (Object next2 : filteredActions) {
            IntQuad lhs = (IntQuad) next2;
            if (!emptyList.contains(new Integer(lhs.first))) {
                destination$iv.add(next2);
            }
        }
        ArrayList filteredActions2 = destination$iv;
        ArrayList filteredActions3 = DayPlanUtils.loadActionsFromAssets(this.context, com.bumptech.glide.c_2.o("", ""));
        ArrayList destination$iv2 = new ArrayList();
        for (Object next3 : filteredActions3) {
            IntQuad lhs2 = (IntQuad) next3;
            if (!emptyList.contains(new Integer(lhs2.first))) {
                destination$iv2.add(next3);
            }
        }
        ArrayList filteredActions4 = destination$iv2;
        ArrayList onlyInFile1 = new ArrayList();
        // For each entry of the first list, a linear scan of the second list looks for one with
        // equal first and third; if the scan runs out, next is null and the entry is kept, at a
        // cost of up to n times m comparisons.
        for (Object next4 : filteredActions2) {
            IntQuad lhs3 = (IntQuad) next4;
            Iterator it4 = filteredActions4.iterator();
            while (true) {
                if (!it4.hasNext()) {
                    next = null;
                    break;
                }
                next = it4.next();
                IntQuad rhs = (IntQuad) next;
                // Example: {first=4, third=2} finds no match in {first=4, third=3}, so it goes
                // into onlyInFile1.
                if (lhs3.first == rhs.first && lhs3.third == rhs.third) {
                    break;
                }
            }
            if (((IntQuad) next) == null) {
                onlyInFile1.add(next4);
            }
        }
        List onlyInFile1Sorted = ListUtils.sortedWith(new IndexComparator(0), onlyInFile1);
        ArrayList onlyInFile2 = new ArrayList();
        // This pass again walks the first list against the second, but matches on first and
        // fourth.
        for (Object next5 : filteredActions2) {
            IntQuad lhs4 = (IntQuad) next5;
            Iterator it6 = filteredActions4.iterator();
            while (true) {
                if (!it6.hasNext()) {
                    next = null;
                    break;
                }
                next = it6.next();
                IntQuad rhs2 = (IntQuad) next;
                if (lhs4.first == rhs2.first && lhs4.fourth == rhs2.fourth) {
                    break;
                }
            }
            if (((IntQuad) next) == null) {
                onlyInFile2.add(next5);
            }
        }
        List onlyInFile2Sorted = ListUtils.sortedWith(new IndexComparator(1), onlyInFile2);
        int index = 0;
        // index only feeds the overflow check: if it wraps below zero,
        // ListFactory.throwIndexOverflow ends the loop with an exception.
        for (Object next6 : onlyInFile1Sorted) {
            int i = index;
            index++;
            if (i < 0) {
                ListFactory.throwIndexOverflow();
                throw null;
            }
            // Each entry is logged on its own debug line, with its toString appended to a prefix.
            Log.d(com.bumptech.glide.c_2.o("", ""), com.bumptech.glide.c_2.o("", "") + next6);
        }
        // A single line is written between the two groups to separate them in the log.
        Log.d(com.bumptech.glide.c_2.o("", ""), com.bumptech.glide.c_2.o("", ""));
        int index2 = 0;
        for (Object next7 : onlyInFile2Sorted) {
            int i2 = index2;
            index2++;
            if (i2 < 0) {
                ListFactory.throwIndexOverflow();
                throw null;
            }
            Log.d(com.bumptech.glide.c_2.o("", ""), com.bumptech.glide.c_2.o("", "") + next7);
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        return new LogDiffCoroutine(this.context, continuation2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((LogDiffCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }
}
