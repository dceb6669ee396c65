/*
 * Restart block that calls UiComponentsKt.CardButton again with the exact modifier, label, colors,
 * states and click handler captured in its fields. This lets the composer recompose the button on
 * its own. Only the composer in p1 is read; p2 is ignored.
 */
package app.ui3;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ButtonLabelContent implements Function2 {

    public final Modifier modifier;

    public final String label;

    public final long textColor;

    public final long backgroundColor;

    public final long borderColor;

    public final boolean enabled;

    public final boolean selected;

    public final Function0 onClick;

    /**
     * These are the caller's Compose changed bits; invoke sets bit 0 before passing them through
     * updateChangedFlags.
     */
    public final int changedFlags;

    /**
     * Passed unchanged as the last argument of CardButton.
     */
    public final int defaultFlags;

    public ButtonLabelContent(
            Modifier modifier,
            String label,
            long textColor,
            long backgroundColor,
            long borderColor,
            boolean enabled,
            boolean selected,
            Function0 onClick,
            int changedFlags,
            int defaultFlags) {

        super();

        this.modifier = modifier;
        this.label = label;
        this.textColor = textColor;
        this.backgroundColor = backgroundColor;
        this.borderColor = borderColor;
        this.enabled = enabled;
        this.selected = selected;
        this.onClick = onClick;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;

        // Bit 0 marks the call as a forced rerun, which Compose skip checks treat as
        // must-recompose. The other bits keep what the first call reported.
        int changed = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
        int i1 = defaultFlags;

        UiComponentsKt.CardButton(
                modifier, label, textColor, backgroundColor,
                borderColor, enabled, selected, onClick, composer,
                changed, i1);


        return Unit.INSTANCE;
    }
}
