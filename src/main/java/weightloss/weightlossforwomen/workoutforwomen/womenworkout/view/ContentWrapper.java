/*
 * Stores every argument of one AppUtils.ClickableCard call so the call can be run again with
 * whatever Composer is supplied later. invoke works as a two-argument function of a Composer and
 * an Integer. It passes the stored values to ClickableCard in the same order the constructor took
 * them, then returns Unit.
 */
package weightloss.weightlossforwomen.workoutforwomen.womenworkout.view;

import borders.Border;
import components.AppUtils;
import foundation.PurchaseState;
import androidx.compose.foundation.interaction.InteractionSource;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import composable.ContentLambda;
import runtime.ComposeUtils;
import androidx.compose.runtime.Composer;
import androidx.compose.foundation.ScrollState;
import androidx.compose.ui.Modifier;

public final class ContentWrapper implements Function2 {
    public final PurchaseState shape;
    public final InteractionSource interactionSource;
    /**
     * Change flags from the first call; invoke ORs in the lowest bit each time, so the stored
     * value itself never changes.
     */
    public final int $$changed;
    public final Border border;
    public final ScrollState textStyle;
    public final float elevation;
    public final Modifier modifier;
    public final long color;
    public final boolean enabled;
    public final Function0 onClick;

    public final ContentLambda contentPadding;
    public final int defaultFlags;

    public ContentWrapper(Function0 function0, Modifier modifier, boolean enabled, float elevation, long color, PurchaseState shape, Border border, ScrollState textStyle, InteractionSource interactionSource, ContentLambda contentPadding, int changedFlags, int defaultFlags) {
        this.onClick = function0;
        this.modifier = modifier;
        this.enabled = enabled;
        this.elevation = elevation;
        this.color = color;
        this.shape = shape;
        this.border = border;
        this.textStyle = textStyle;
        this.interactionSource = interactionSource;
        this.contentPadding = contentPadding;
        this.$$changed = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // p1 must be a Composer, otherwise the cast throws ClassCastException.
        Composer composer = (Composer) p1;
        ((Integer) p2).getClass();
        // Bit 0 is forced on, e.g. stored flags 6 become 7, and the result passes through
        // ComposeUtils.getCompositionResources before it reaches ClickableCard.
        int changed = ComposeUtils.getCompositionResources(this.$$changed | 1);
        ContentLambda contentLambda = this.contentPadding;
        AppUtils.ClickableCard(onClick, modifier, enabled, elevation, color, shape, border, textStyle, this.interactionSource, contentLambda, composer, changed, defaultFlags);
        return Unit.INSTANCE;
    }
}
