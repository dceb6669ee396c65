package arrangement;

import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.foundation.layout.BoxScopeInstance;

/** The scope of an inlined Box's children (Compose's own instance, internal to foundation-layout): alignment. */
public final class BoxScopeImpl {
    private BoxScopeImpl() {
    }

    public static final BoxScope instance = BoxScopeInstance.INSTANCE;
}
