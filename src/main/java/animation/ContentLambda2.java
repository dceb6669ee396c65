/*
 * Wraps a Modifier and an int as a two-argument callback that takes a Composer. The constructor
 * that is used fixes which one of two calls invoke makes: d_2.e in mode 0 or b_2.j in mode 1.
 */
package animation;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import android.support.v4.media.session.b_2;
import com.bumptech.glide.d_2;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import runtime.ComposeUtils;

public final class ContentLambda2 implements Function2 {

    public final Modifier content;
    public final int changed;
    public final int mode;

    public ContentLambda2(Modifier a, int b) {

        // Only the two-argument constructor gives mode 0.
        mode = 0;

        content = a;
        changed = b;
    }

    /**
     * The third argument only selects mode 1, and its value is never read.
     */
    public ContentLambda2(Modifier a, int b, int unused) {

        mode = 1;

        content = a;
        changed = b;
    }

    @Override
    public final Object invoke(Object input, Object unused) {

        // The second argument must be a non-null Integer. The cast fails on other types, the
        // getClass call below throws on null, and the value itself is ignored.
        Composer composer = (Composer) input;

        ((Integer) unused).getClass();

        switch (mode) {

            case 0: {

                // Bit 0 is forced on before conversion, so for changed = 4 the input to
                // changedFlags is 5.
                int k = ComposeUtils.changedFlags(changed | 1);
                d_2.e(content, composer, k);
                return Unit.INSTANCE;
            }

            // The constructors set mode to 0 or 1 only, so default is reached only by mode 1.
            case 1:
            default: {

                // Unlike mode 0, changed goes to b_2.j unconverted, and only the constant 1 passes
                // through changedFlags.
                int a = ComposeUtils.changedFlags(1);
                int b = changed;
                Modifier modifier = content;

                b_2.j(b, a, modifier, composer);
                return Unit.INSTANCE;
            }
        }
    }
}
