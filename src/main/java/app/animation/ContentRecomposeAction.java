/*
 * Restart callback that calls AppContextHolder.ContentCard again with three captured flags, a
 * ScreenHost, an AnnotatedString, two callbacks and a label. invoke takes the Composer from the
 * runtime and passes the captured changed flags on with their lowest bit set.
 */
package app.animation;

import components.AppContextHolder;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.text.AnnotatedString;
import weightgoal.ScreenHost;

// Re-runs the content card composable with updated changed flags.
public final class ContentRecomposeAction implements Function2 {
    public final boolean visible;
    public final boolean enabled;
    public final boolean expanded;
    public final ScreenHost source;
    public final AnnotatedString shape;
    public final Function1 onClick;
    public final Function0 onLongClick;
    /**
     * Changed-flag bits from the original call, reused on every invoke.
     */
    public final int changedFlags;
    public final String label;

    /**
     * enabled comes before visible here, while the fields declare visible first. ContentCard
     * receives them in the constructor's order.
     */
    public ContentRecomposeAction(boolean enabled, boolean visible, boolean expanded, ScreenHost screenHost, AnnotatedString annotatedString, Function1 function1, Function0 onLongClick, String label, int changedFlags) {
        this.enabled = enabled;
        this.visible = visible;
        this.expanded = expanded;
        this.source = screenHost;
        this.shape = annotatedString;
        this.onClick = function1;
        this.onLongClick = onLongClick;
        this.label = label;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        Composer composer = (Composer) object;
        ((Integer) object2).getClass();
        // Sets the lowest bit, for example 0b10 becomes 0b11, then normalises the value through
        // updateChangedFlags.
        int flags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        // The composer and the flags go last, after the nine captured values in their constructor
        // order.
        AppContextHolder.ContentCard(this.enabled, this.visible, this.expanded, this.source, this.shape, this.onClick, this.onLongClick, this.label, composer, flags);
        return Unit.INSTANCE;
    }
}
