/*
 * Composable content lambda that replays one of two renderers with the stored context, z0.d_2
 * object and callback. Kind 0 calls ContentRenderer.Content; any other kind calls
 * ItemRenderer.Items.
 */
package app.animation;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ComposableDelegate implements Function2 {
    public final z0.d_2 animatable;
    public final c2.p_2 context;
    public final Function1 callback;
    public final int kind;

    /**
     * The fourth int argument is not stored; only the fifth selects the branch.
     */
    public ComposableDelegate(c2.p_2 modifier, z0.d_2 pagerState, Function1 function1, int i, int i2) {
        this.kind = i2;
        this.context = modifier;
        this.animatable = pagerState;
        this.callback = function1;
    }

    public final Object invoke(Object obj, Object obj2) {
        int i = this.kind;
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        switch (i) {
            case 0:
                int i2 = q1.d_2.Z(7);
                ContentRenderer.Content(this.context, this.animatable, this.callback, composer, i2);
                return Unit.INSTANCE;
            default:
                int i3 = q1.d_2.Z(7);
                ItemRenderer.Items(this.context, this.animatable, this.callback, composer, i3);
                return Unit.INSTANCE;
        }
    }
}
