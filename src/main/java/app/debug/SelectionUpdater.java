/*
 * Moves selection to a fixed index and rebuilds a streak message for it. It writes index into
 * selection, reads the value back and derives start as one less. It then passes both to
 * StreakMessages.buildStreakMessage with context and fixed zero and false arguments, and stores
 * the returned string in state.
 */
package app.debug;

import android.content.Context;

import app.streak.compose.StreakMessages;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.MutableIntState;

public final class SelectionUpdater implements Function0 {
    public final int index;
    public final Context context;
    public final MutableIntState selection;
    public final  MutableState state;

    public SelectionUpdater(int index, Context context, MutableIntState selection, MutableState state) {
        this.index = index;
        this.context = context;
        this.selection = selection;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        MutableIntState selection = this.selection;
        // Captured before the write so it can be compared with the new value.
        int oldPage = selection.getIntValue();
        selection.setIntValue(index);
        // Read back from the state rather than taken from the index field.
        int current = selection.getIntValue();

        int start;

        // Both branches give current minus 1, since oldPage equals current in the else case; for
        // example, oldPage 2 and index 5 give start 4, and index 2 with oldPage 2 gives start 1.
        if (current != oldPage) {
            start = current - 1;
        } else {
            start = oldPage - 1;
        }

        int index = current;

        String rowKey = StreakMessages.buildStreakMessage(
                context,
                0,
                index,
                false,
                0,
                start
        );

        state.setValue(rowKey);

        return Unit.INSTANCE;
    }
}
