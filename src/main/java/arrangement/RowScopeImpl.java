package arrangement;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.RowScopeInstance;

/** The scope of an inlined Row's children (Compose's own instance, internal to foundation-layout): weight, alignment. */
public final class RowScopeImpl {
    private RowScopeImpl() {
    }

    public static final RowScope instance = RowScopeInstance.INSTANCE;
}
