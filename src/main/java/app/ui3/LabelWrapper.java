/*
 * Captures the arguments of a UiComponentsKt.DangerButton call, including font size, two colors,
 * an enabled flag and a click handler, and makes that call when invoked with a Composer.
 */
package app.ui3;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class LabelWrapper implements Function2 {
    public final Modifier modifier;
    public final String text;
    public final float fontSize;
    public final long color;
    public final long background;
    public final boolean enabled;
    public final Function0 onClick;

    /**
     * The changed parameter is dropped; only the seven DangerButton arguments are kept.
     */
    public LabelWrapper(Modifier modifier, String text, float fontSize, long color, long background, boolean enabled, Function0 onClick, int changed) {
        this.modifier = modifier;
        this.text = text;
        this.fontSize = fontSize;
        this.color = color;
        this.background = background;
        this.enabled = enabled;
        this.onClick = onClick;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // The flags are always updateChangedFlags(1), whatever changedArg or the constructor's
        // changed value was.
        int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
        Modifier modifier = this.modifier;
        String text = this.text;
        float fontSize = this.fontSize;
        long color = this.color;
        long background = this.background;
        boolean enabled = this.enabled;
        Function0 onClick = this.onClick;
        // The trailing 0 goes to DangerButton as its last argument unchanged.
        UiComponentsKt.DangerButton(modifier, text, fontSize, color, background, enabled, onClick, composer, updatedFlags, 0);
        return Unit.INSTANCE;
    }
}
