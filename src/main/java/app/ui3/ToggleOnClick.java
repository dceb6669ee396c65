/*
 * Click handler that flips a Boolean held in a MutableState and then calls onToggle. Every kind
 * runs these same two steps in the same order.
 */
package app.ui3;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ToggleOnClick implements Function0 {

    public final int kind;

    public final Function0 onToggle;
    public final MutableState checkedState;

    public ToggleOnClick(Function0 onToggle, MutableState checkedState, int kind) {
        this.kind = kind;

        this.onToggle = onToggle;
        this.checkedState = checkedState;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 0: onClickV2();
            return Unit.INSTANCE;
            case 1: onClickV1();
            return Unit.INSTANCE;
            default: onClickV3();
            return Unit.INSTANCE;
        }
    }

    private void onClickV1() {
        // The state is updated before onToggle runs, so a callback that reads checkedState sees
        // the new value. A null value fails on unboxing, and a non-Boolean value fails on the
        // cast.
        checkedState.setValue(!(Boolean) checkedState.getValue());
        onToggle.invoke();
    }

    private void onClickV2() {
        checkedState.setValue(!(Boolean) checkedState.getValue());
        onToggle.invoke();
    }

    private void onClickV3() {
        checkedState.setValue(!(Boolean) checkedState.getValue());
        onToggle.invoke();
    }
}
