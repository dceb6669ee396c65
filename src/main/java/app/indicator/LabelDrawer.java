/*
 * Composable content lambda that draws labelled text through AppUtils.LabeledText, using the
 * modifier, index, size and text captured at construction. Of its two arguments, only the composer
 * is read.
 */
package app.indicator;

import app.ui7.AppUtils;
import modifier.ModifierCompanion;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import runtime.ComposeUtils;
import androidx.compose.runtime.Composer;

public final class LabelDrawer implements Function2 {
    public final int index;
    public final ModifierCompanion modifier;
    public final float size;
    public final String text;

    public LabelDrawer(ModifierCompanion modifier, int index, float size, String str, int i2) {
        this.modifier = modifier;
        this.index = index;
        this.size = size;
        this.text = str;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;

        // ComposeUtils.keyFor supplies the final int argument passed alongside the composer.
        AppUtils.LabeledText(
                this.modifier,
                this.index,
                this.size,
                this.text,
                composer,
                ComposeUtils.keyFor(385));

        return Unit.INSTANCE;
    }
}
