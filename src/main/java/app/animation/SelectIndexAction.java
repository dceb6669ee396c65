/*
 * A click action that first sets visibleState to true and then passes onSelect the index, or -1
 * when index equals selectedIndex. Selecting the current item again therefore clears the
 * selection.
 */
package app.animation;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class SelectIndexAction implements Function0 {
    public final Function1 onSelect;
    public final int index;
    public final int selectedIndex;
    public final androidx.compose.runtime.MutableState visibleState;

    /**
     * The argument order differs from the field order: index, selectedIndex, then onSelect and the
     * state.
     */
    public SelectIndexAction(int i, int i2, Function1 function1, androidx.compose.runtime.MutableState mutableState) {
        this.onSelect = function1;
        this.index = i;
        this.selectedIndex = i2;
        this.visibleState = mutableState;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        this.visibleState.setValue(Boolean.TRUE);
        Integer numValueOf = this.index == this.selectedIndex ? -1 : Integer.valueOf(this.index);
        this.onSelect.invoke(numValueOf);
        return Unit.INSTANCE;
    }
}
