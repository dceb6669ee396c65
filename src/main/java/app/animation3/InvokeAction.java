/*
 * Adapts a stored zero-argument callback to the Function0 interface, tagged by a kind number that
 * picks one of eighteen identical branches. Calling invoke runs the callback synchronously on the
 * caller's thread and returns Unit.
 */
package app.animation3;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class InvokeAction implements Function0 {
    // Distinguishes the call sites sharing this class; every kind runs the action.
    public final int kind;
    public final Function0 action;

    /**
     * The callback is the first argument and the kind the second.
     */
    public InvokeAction(Function0 overrideTask, int i) {
        this.kind = i;
        this.action = overrideTask;
    }

    @Override
    public final Object invoke() {
        // Cases 0 to 16 and the default all run the same single call, so any int, including a
        // negative one, gives the same behavior.
        switch (this.kind) {
            case 0:
                // The callback's own return value is dropped, and Unit is returned in its place.
                this.action.invoke();
                return Unit.INSTANCE;
            case 1:
                this.action.invoke();
                return Unit.INSTANCE;
            case 2:
                this.action.invoke();
                return Unit.INSTANCE;
            case 3:
                this.action.invoke();
                return Unit.INSTANCE;
            case 4:
                this.action.invoke();
                return Unit.INSTANCE;
            case 5:
                this.action.invoke();
                return Unit.INSTANCE;
            case 6:
                this.action.invoke();
                return Unit.INSTANCE;
            case 7:
                this.action.invoke();
                return Unit.INSTANCE;
            case 8:
                this.action.invoke();
                return Unit.INSTANCE;
            case 9:
                this.action.invoke();
                return Unit.INSTANCE;
            case 10:
                this.action.invoke();
                return Unit.INSTANCE;
            case 11:
                this.action.invoke();
                return Unit.INSTANCE;
            case 12:
                this.action.invoke();
                return Unit.INSTANCE;
            case 13:
                this.action.invoke();
                return Unit.INSTANCE;
            case 14:
                this.action.invoke();
                return Unit.INSTANCE;
            case 15:
                this.action.invoke();
                return Unit.INSTANCE;
            case 16:
                this.action.invoke();
                return Unit.INSTANCE;
            default:
                // Reached for every kind above 16 or below 0.
                this.action.invoke();
                return Unit.INSTANCE;
        }
    }
}
