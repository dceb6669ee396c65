package app.ui3;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import ui.ModifierCompanion;
import androidx.compose.runtime.Composer;
import runtime.ComposeUtils;
import styling.ImageStyle;
import painting.Border;

/**
 * Replays LabeledImage with the stored painter, label, border, color and shape.
 */
public final class BrushWrapper implements Function2 {
    public final ModifierCompanion painter;
    public final String label;
    public final Border border;
    public final long color;
    public final ImageStyle shape;

    public BrushWrapper(ModifierCompanion painter, String label, Border border, long color, ImageStyle shape, int changed) {
        this.painter = painter;
        this.label = label;
        this.border = border;
        this.color = color;
        this.shape = shape;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // The flags come from the fixed value 3073, never from changedArg, so a change in the
        // caller's flags is not seen here.
        int updatedFlags = ComposeUtils.updateChangedFlags(3073);
        ModifierCompanion painter = this.painter;
        String label = this.label;
        Border border = this.border;
        long color = this.color;
        ImageStyle shape = this.shape;
        UiComponentsKt.LabeledImage(painter, label, border, color, shape, composer, updatedFlags);
        return Unit.INSTANCE;
    }
}
