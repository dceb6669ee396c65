/*
 * Holds the six arguments for one later d_2.k call and makes that call when invoked as a
 * two-argument callback with a Composer.
 */
package animation;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.Modifier;
import com.bumptech.glide.d_2;
import androidx.compose.runtime.Composer;
import runtime.ComposeUtils;

public final class ContentWrapper implements Function2 {

    public final Modifier duration;
    public final long flags;
    public final int onDismiss;
    public final Function0 changed;
    public final int defaultFlags;
    public final int defaultMask;

    public ContentWrapper(Modifier dur, long flag, int dismiss,
                          Function0 cb, int a, int b) {

        duration = dur;
        flags = flag;
        onDismiss = dismiss;
        changed = cb;
        defaultFlags = a;
        defaultMask = b;
    }

    @Override
    public final Object invoke(Object obj, Object unused) {

        // The second argument must be a non-null Integer, because the cast and the getClass call
        // below throw otherwise. Its value is never used.
        Composer composer = (Composer) obj;

        ((Integer) unused).getClass();

        // Bit 0 is forced on before conversion: for defaultFlags = 6 the input is 7, while
        // defaultMask is passed on untouched.
        int k = ComposeUtils.changedFlags(defaultFlags | 1);

        Function0 callback = changed;

        int mask = defaultMask;

        // The arguments keep their constructor order, except that the Composer and the converted
        // flags sit between the callback and defaultMask.
        d_2.k(
                duration,
                flags,
                onDismiss,
                callback,
                composer,
                k,
                mask
        );

        return Unit.INSTANCE;
    }
}
