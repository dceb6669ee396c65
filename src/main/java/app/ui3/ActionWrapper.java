/*
 * Adapts a zero-argument function into another zero-argument function whose result depends on an
 * integer kind fixed at construction. Most kinds run the wrapped action, drop its result and
 * return Unit. Kinds 15 and 16 instead convert or unpack what the action returns. Both fields are
 * final, so an instance behaves the same way on every call.
 */
package app.ui3;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import runtime.AnimatedValueProvider;
import weightgoal.BodyStats;

public final class ActionWrapper implements Function0 {
    /**
     * Selects the branch in invoke; cases 8 to 14, 17 to 28 and the default branch are identical,
     * so any unlisted value, negatives included, just runs the action and returns Unit.
     */
    public final int kind;
    /**
     * The wrapped function; only kinds 0 to 7 check it for null before calling it.
     */
    public final Function0 action;

    public ActionWrapper(Function0 action, int kind) {
        this.kind = kind;
        this.action = action;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            // Kinds 0 to 7 return Unit even when the action is null, simply calling nothing in
            // that case.
            case 0: {
                Function0 action = this.action;
                if (action != null) {
                    action.invoke();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                Function0 action = this.action;
                if (action != null) {
                    action.invoke();
                }
                return Unit.INSTANCE;
            }
            case 2: {
                Function0 action = this.action;
                if (action != null) {
                    action.invoke();
                }
                return Unit.INSTANCE;
            }
            case 3: {
                Function0 action = this.action;
                if (action != null) {
                    action.invoke();
                }
                return Unit.INSTANCE;
            }
            case 4: {
                Function0 action = this.action;
                if (action != null) {
                    action.invoke();
                }
                return Unit.INSTANCE;
            }
            case 5: {
                Function0 action = this.action;
                if (action != null) {
                    action.invoke();
                }
                return Unit.INSTANCE;
            }
            case 6: {
                Function0 action = this.action;
                if (action != null) {
                    action.invoke();
                }
                return Unit.INSTANCE;
            }
            case 7: {
                Function0 action = this.action;
                if (action != null) {
                    action.invoke();
                }
                return Unit.INSTANCE;
            }
            // From here on the action is called without a null check, so a null action throws
            // NullPointerException.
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
            // Returns the action's numeric result boxed as an Integer: a Long 7 becomes Integer 7
            // and a Double 2.9 becomes 2, because intValue truncates. A result that is not a
            // Number throws ClassCastException.
            case 15:
                return Integer.valueOf(((Number) this.action.invoke()).intValue());
            // Expects the action to return an AnimatedValueProvider whose current value is a
            // BodyStats, and returns that object's config field instead of Unit. If either cast
            // fails, ClassCastException is thrown.
            case 16:
                return ((BodyStats) ((AnimatedValueProvider) this.action.invoke()).getValue()).config;
            case 17:
                this.action.invoke();
                return Unit.INSTANCE;
            case 18:
                this.action.invoke();
                return Unit.INSTANCE;
            case 19:
                this.action.invoke();
                return Unit.INSTANCE;
            case 20:
                this.action.invoke();
                return Unit.INSTANCE;
            case 21:
                this.action.invoke();
                return Unit.INSTANCE;
            case 22:
                this.action.invoke();
                return Unit.INSTANCE;
            case 23:
                this.action.invoke();
                return Unit.INSTANCE;
            case 24:
                this.action.invoke();
                return Unit.INSTANCE;
            case 25:
                this.action.invoke();
                return Unit.INSTANCE;
            case 26:
                this.action.invoke();
                return Unit.INSTANCE;
            case 27:
                this.action.invoke();
                return Unit.INSTANCE;
            case 28:
                this.action.invoke();
                return Unit.INSTANCE;
            default:
                this.action.invoke();
                return Unit.INSTANCE;
        }
    }
}
