/*
 * Wraps a no-argument action so that calling it runs the action, then calls
 * AppContextHolder.notifyChanged with the captured context, then returns Unit. The variant number
 * picks a switch branch. Every branch does the same two steps in the same order, including the
 * default branch for unlisted values.
 */
package app.compose.lambdas;

import android.content.Context;

import app.context.AppContextHolder;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ContextActionLambda implements Function0 {
    /**
     * Selects a branch in invoke. Any int works, because the default branch behaves the same as
     * the numbered ones.
     */
    public final int variant;
    public final Function0 action;
    public final Context context;

    public ContextActionLambda(Function0 action, Context context, int variant) {
        this.variant = variant;
        this.action = action;
        this.context = context;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                this.action.invoke();
                // The notification comes after the action. If the action throws, notifyChanged is
                // not reached for that call.
                AppContextHolder.notifyChanged(this.context);
                return Unit.INSTANCE;
            case 1:
                this.action.invoke();
                AppContextHolder.notifyChanged(this.context);
                return Unit.INSTANCE;
            case 2:
                this.action.invoke();
                AppContextHolder.notifyChanged(this.context);
                return Unit.INSTANCE;
            case 3:
                this.action.invoke();
                AppContextHolder.notifyChanged(this.context);
                return Unit.INSTANCE;
            case 4:
                this.action.invoke();
                AppContextHolder.notifyChanged(this.context);
                return Unit.INSTANCE;
            case 5:
                this.action.invoke();
                AppContextHolder.notifyChanged(this.context);
                return Unit.INSTANCE;
            default:
                this.action.invoke();
                AppContextHolder.notifyChanged(this.context);
                return Unit.INSTANCE;
        }
    }
}
