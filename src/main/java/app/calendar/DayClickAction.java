/*
 * Turns a one-argument callback into a no-argument function by binding a DayVo to it, so the
 * callback can run where a Function0 is expected.
 */
package app.calendar;

import androidx.lifecycle.data.vo.DayVo;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

// One class serves several click lambdas; kind tells them apart.
public final class DayClickAction implements Function0 {
    public final int kind;
    public final Function1 action;
    public final DayVo day;

    public DayClickAction(Function1 function1, DayVo dayVo, int kind) {
        this.kind = kind;
        this.action = function1;
        this.day = dayVo;
    }

    @Override
    public final Object invoke() {
        // Every kind, including values beyond 2 that reach default, passes the stored day to
        // action and returns Unit, so kind does not change the result.
        switch (this.kind) {
            case 0:
                this.action.invoke(this.day);
                return Unit.INSTANCE;
            case 1:
                this.action.invoke(this.day);
                return Unit.INSTANCE;
            case 2:
                this.action.invoke(this.day);
                return Unit.INSTANCE;
            default:
                this.action.invoke(this.day);
                return Unit.INSTANCE;
        }
    }
}
