/*
 * Turns a one-argument callback into a no-argument one by fixing the argument from a table keyed
 * by index. invoke switches on index, passes one constant to action and returns Unit. The
 * constants are DebugOption values, boxed ints, booleans, singleton states or a new BoolFlagB.
 * Several indexes deliver equal values, so only the index tells the call sites apart, not the
 * argument.
 */
package app.debug;

import app.iap2.ErrorState;
import app.iap3.BoolFlagB;
import app.iap3.EventB;
import app.iap3.EventD;
import app.iap3.IapEmptyState;
import app.log.Logger2;
import app.model.EmptyValue;
import app.model.SingletonStateK;
import app.model.SingletonStateP;
import app.model.SingletonStateP2;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class CallbackAction implements Function0 {
    /**
     * Chooses the argument. Values 0 to 24 have explicit cases, and any other value runs the
     * default, which calls action twice.
     */
    public final int index;
    public final Function1 action;

    public CallbackAction(Function1 action, int index) {
        this.index = index;
        this.action = action;
    }

    @Override
    public final Object invoke() {
        switch (this.index) {
            case 0:
                // Cases 0 to 5 map in order to DebugOption FIRST through SIXTH.
                this.action.invoke(DebugOption.FIRST);
                return Unit.INSTANCE;
            case 1:
                this.action.invoke(DebugOption.SECOND);
                return Unit.INSTANCE;
            case 2:
                this.action.invoke(DebugOption.THIRD);
                return Unit.INSTANCE;
            case 3:
                this.action.invoke(DebugOption.FOURTH);
                return Unit.INSTANCE;
            case 4:
                this.action.invoke(DebugOption.FIFTH);
                return Unit.INSTANCE;
            case 5:
                this.action.invoke(DebugOption.SIXTH);
                return Unit.INSTANCE;
            case 6:
                // Cases 6 and 7 pass the boxed integers 1 and 0, not booleans, so the receiver
                // must accept an Integer.
                this.action.invoke(1);
                return Unit.INSTANCE;
            case 7:
                this.action.invoke(0);
                return Unit.INSTANCE;
            case 8:
                this.action.invoke(SingletonStateK.INSTANCE);
                return Unit.INSTANCE;
            case 9:
                // The warning is logged before the state is delivered, so the log line comes
                // before anything action does in response.
                Logger2.setTag(com.bumptech.glide.c_2.o("", "")).warn(com.bumptech.glide.c_2.o("", ""));
                this.action.invoke(SingletonStateP.INSTANCE);
                return Unit.INSTANCE;
            case 10:
                this.action.invoke(SingletonStateP2.INSTANCE);
                return Unit.INSTANCE;
            case 11:
                this.action.invoke(EmptyValue.instance);
                return Unit.INSTANCE;
            case 12:
                // Cases 12 to 18 and case 23 deliver booleans. Only cases 12 and 14 pass FALSE.
                this.action.invoke(Boolean.FALSE);
                return Unit.INSTANCE;
            case 13:
                this.action.invoke(Boolean.TRUE);
                return Unit.INSTANCE;
            case 14:
                this.action.invoke(Boolean.FALSE);
                return Unit.INSTANCE;
            case 15:
                this.action.invoke(Boolean.TRUE);
                return Unit.INSTANCE;
            case 16:
                this.action.invoke(Boolean.TRUE);
                return Unit.INSTANCE;
            case 17:
                this.action.invoke(Boolean.TRUE);
                return Unit.INSTANCE;
            case 18:
                this.action.invoke(Boolean.TRUE);
                return Unit.INSTANCE;
            case 19:
                this.action.invoke(com.bumptech.glide.c_2.o("", ""));
                return Unit.INSTANCE;
            case 20:
                this.action.invoke(ErrorState.instance);
                return Unit.INSTANCE;
            case 21:
                // A new BoolFlagB is built on every call, so two invocations never pass the same
                // instance.
                this.action.invoke(new BoolFlagB(false));
                return Unit.INSTANCE;
            case 22:
                this.action.invoke(new BoolFlagB(false));
                return Unit.INSTANCE;
            case 23:
                this.action.invoke(Boolean.TRUE);
                return Unit.INSTANCE;
            case 24:
                this.action.invoke(IapEmptyState.instance);
                return Unit.INSTANCE;
            default:
                // The default case delivers two events in a fixed order, EventB first and then
                // EventD.
                this.action.invoke(EventB.INSTANCE);
                this.action.invoke(EventD.INSTANCE);
                return Unit.INSTANCE;
        }
    }
}
