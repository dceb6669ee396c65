/*
 * Holds the arguments of one composable call and replays that call when invoked with a Composer.
 * The price info, three floats, the enabled flag, three callbacks and the stored flags are passed
 * to a single call together with the Composer. The changed value given to invoke is ignored.
 */
package app.animation3;

import app.iap3.PriceInfo;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class SwitchContentLambda implements Function2 {
    public final float maxSize;

    public final float spacing;

    public final boolean enabled;

    public final Function0 onClick;

    public final Function0 onLongClick;

    public final float minSize;

    public final Function0 onDismiss;

    public final PriceInfo modifier;
    public final int flags;

    /**
     * Field declaration order differs from this order; the call in invoke passes priceInfo,
     * minSize, maxSize, spacing, enabled, onClick, onLongClick and onDismiss in the constructor's
     * order.
     */
    public SwitchContentLambda(PriceInfo priceInfo, float minSize, float maxSize, float spacing, boolean enabled, Function0 onClick, Function0 onLongClick, Function0 onDismiss, int flags) {
        this.modifier = priceInfo;
        this.minSize = minSize;
        this.maxSize = maxSize;
        this.spacing = spacing;
        this.enabled = enabled;
        this.onClick = onClick;
        this.onLongClick = onLongClick;
        this.onDismiss = onDismiss;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // Setting bit 0 before RecomposeScopeImplKt.updateChangedFlags derives the replay's flags
        // from the stored ones only.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);

        com.facebook.appevents.j_2.k(modifier, minSize, this.maxSize, this.spacing, this.enabled, this.onClick, this.onLongClick, this.onDismiss, (Composer) composer, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
