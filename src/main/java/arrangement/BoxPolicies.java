package arrangement;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;

/**
 * The measure policy of a Box that places its children by {@code alignment}: Compose's own (kept for the usual
 * alignments), which the compiled guide screens' inlined Box layouts measure with. Kotlin cannot name it (internal
 * to foundation-layout); Java can.
 */
public final class BoxPolicies {
    private BoxPolicies() {
    }

    public static MeasurePolicy boxMeasurePolicy(Alignment alignment, boolean propagateMinConstraints) {
        return BoxKt.maybeCachedBoxMeasurePolicy(alignment, propagateMinConstraints);
    }
}
