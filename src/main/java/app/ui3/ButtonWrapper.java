/*
 * Captures the seven arguments of a UiComponentsKt.PillButton call and makes that call when
 * invoked with a Composer.
 */
package app.ui3;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class ButtonWrapper implements Function2 {
    public final Modifier modifier;
    public final String text;
    public final long color;
    public final long background;
    public final float fontSize;
    public final long textColor;
    /**
     * Click handler that is handed to PillButton; it is not run here.
     */
    public final Function0 onClick;

    /**
     * All seven PillButton arguments are kept, but the changed value is dropped.
     */
    public ButtonWrapper(Modifier modifier, String text, long color, long background, float fontSize, long textColor, Function0 onClick, int changed) {
        this.modifier = modifier;
        this.text = text;
        this.color = color;
        this.background = background;
        this.fontSize = fontSize;
        this.textColor = textColor;
        this.onClick = onClick;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // The flags are a fixed constant, so neither changedArg nor the constructor's changed
        // value affects them.
        int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(27649);
        Modifier modifier = this.modifier;
        String text = this.text;
        long color = this.color;
        long background = this.background;
        float fontSize = this.fontSize;
        long textColor = this.textColor;
        Function0 onClick = this.onClick;
        UiComponentsKt.PillButton(modifier, text, color, background, fontSize, textColor, onClick, composer, updatedFlags);
        return Unit.INSTANCE;
    }
}
