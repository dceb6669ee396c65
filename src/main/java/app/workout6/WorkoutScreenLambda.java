/*
 * Composable content that forwards an item list and four callbacks to one of two helper calls,
 * chosen by kind. Both constructors take the same arity and differ only in where the Function2
 * sits, and the overload used fixes kind. invoke passes the same list and callbacks, in the same
 * order, to whichever helper the kind selects.
 */
package app.workout6;

import androidx.compose.runtime.Composer;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class WorkoutScreenLambda implements Function2 {
    public final int kind;
    public final List items;
    public final Function1 onSelect;
    public final Function1 onDelete;
    public final Function2 onConfirm;
    public final Function1 onDismiss;

    /**
     * Chosen when the Function2 is the second callback argument; this overload always sets kind 1.
     */
    public WorkoutScreenLambda(List list, Function1 function1, Function2 function2, Function1 function12, Function1 function13, int i) {
        this.kind = 1;
        this.items = list;
        this.onSelect = function1;
        this.onConfirm = function2;
        this.onDelete = function12;
        this.onDismiss = function13;
    }

    /**
     * Chosen when the Function2 comes after both Function1 callbacks; this overload always sets
     * kind 0.
     */
    public WorkoutScreenLambda(List list, Function1 function1, Function1 function12, Function2 function2, Function1 function13, int i) {
        this.kind = 0;
        this.items = list;
        this.onSelect = function1;
        this.onDelete = function12;
        this.onConfirm = function2;
        this.onDismiss = function13;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) obj;
                ((Number) obj2).intValue();
                // updateChangedFlags is applied to a fixed constant, so every call passes the
                // callee the same flags, whatever the caller sent.
                int i = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(24577);
                Function1 function1 = this.onSelect;
                android.support.v4.media.session.b_2.s(i, this.items, function1, this.onDelete, this.onDismiss, this.onConfirm, composer);
                break;
            default:
                Composer composer2 = (Composer) obj;
                ((Number) obj2).intValue();
                int i2 = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(24577);
                Function1 function12 = this.onSelect;
                android.support.v4.media.session.b_2.g(i2, this.items, function12, this.onDelete, this.onDismiss, this.onConfirm, composer2);
                break;
        }
        return Unit.INSTANCE;
    }
}
