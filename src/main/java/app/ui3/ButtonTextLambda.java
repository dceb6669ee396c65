/*
 * Restart block that calls UiComponentsKt.TextActionButton again with the captured modifier, text,
 * color, style, enabled flag and click handler. The changedFlags constructor argument is not
 * stored. invoke always passes updateChangedFlags(1) and a last argument of 0, so every rerun is
 * forced whatever the first call reported.
 */
package app.ui3;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ButtonTextLambda implements Function2 {

    public final Modifier modifier;
    public final String text;
    public final long textColor;
    public final TextStyle textStyle;
    public final boolean enabled;
    /**
     * Passed through as TextActionButton's click callback; it is never called here.
     */
    public final Function0 onClick;

    public ButtonTextLambda(
            Modifier modifier,
            String text,
            long textColor,
            TextStyle textStyle,
            boolean enabled,
            Function0 onClick,
            int changedFlags) {

        this.modifier = modifier;
        this.text = text;
        this.textColor = textColor;
        this.textStyle = textStyle;
        this.enabled = enabled;
        this.onClick = onClick;
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;

        int changed = RecomposeScopeImplKt.updateChangedFlags(1);

        UiComponentsKt.TextActionButton(
                modifier, text, textColor, textStyle,
                enabled, onClick, composer, changed, 0);

        return Unit.INSTANCE;
    }
}
