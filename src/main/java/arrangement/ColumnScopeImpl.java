package arrangement;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.ColumnScopeInstance;

/** The scope of an inlined Column's children (Compose's own instance, internal to foundation-layout): weight, alignment. */
public final class ColumnScopeImpl {
    private ColumnScopeImpl() {
    }

    public static final ColumnScope instance = ColumnScopeInstance.INSTANCE;
}
