/*
 * Restart callback that calls app.digest.AppUtils.ProgressRow again with a captured size, bold
 * flag, text, int color and two strings. It sets the lowest bit of the captured changed flags and
 * normalises them through updateChangedFlags.
 */
package app.animation;

import app.digest.AppUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

// Re-runs the progress row composable with updated changed flags.
public final class TextRecomposeAction implements Function2 {
    public final float size;
    public final String text;
    public final int changedFlags;
    public final String fontFamily;
    public final String contentDescription;
    public final boolean bold;
    public final int color;

    /**
     * The bold flag comes second and color fourth, and the same order is used when calling
     * ProgressRow.
     */
    public TextRecomposeAction(float size, boolean bold, String text, int color, String fontFamily, String contentDescription, int changedFlags) {
        this.size = size;
        this.bold = bold;
        this.text = text;
        this.color = color;
        this.fontFamily = fontFamily;
        this.contentDescription = contentDescription;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        Composer composer = (Composer) object;
        ((Integer) object2).intValue();
        // For example, 0 becomes 1 before updateChangedFlags.
        int flags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        // The composer and the normalised flags go after the six captured values.
        AppUtils.ProgressRow(this.size, this.bold, this.text, this.color, this.fontFamily, this.contentDescription, composer, flags);
        return Unit.INSTANCE;
    }
}
