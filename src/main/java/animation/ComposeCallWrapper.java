/*
 * Packs the arguments of one of three composable calls into a single (Composer, Int) function,
 * chosen by which constructor built it. The first constructor sets kind 0, the Modifier one sets
 * kind 1 and the PaywallState one sets kind 2. invoke switches on kind and casts the shared Object
 * fields back to the types that constructor stored. The fields change meaning with kind: content
 * is a Function0 for kinds 0 and 2 but a Modifier for kind 1, text is a String or the
 * PaywallState, and label is a String or a Function1.
 */
package animation;

import app.animation3.PaywallComponents;
import app.iap3.PaywallState;
import com.bumptech.glide.c_2;
import com.facebook.appevents.j_2;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

public final class ComposeCallWrapper implements Function2 {
    public final Object content;
    public final int kind;
    public final Object label;
    public final Function1 onChange;
    public final Function0 onClick;
    public final int changedFlags;
    public final Object text;

    public ComposeCallWrapper(int i, String str, String str2, Function1 function1, Function0 function0, Function0 function02, int i2) {
        this.kind = 0;
        this.changedFlags = i;
        this.text = str;
        this.label = str2;
        this.onChange = function1;
        this.onClick = function0;
        this.content = function02;
    }

    public ComposeCallWrapper(Modifier modifier, Function0 function0, String str, String str2, Function1 function1, int i) {
        this.kind = 1;
        this.content = modifier;
        this.onClick = function0;
        this.text = str;
        this.label = str2;
        this.onChange = function1;
        this.changedFlags = i;
    }

    public ComposeCallWrapper(PaywallState paywallState, Function1 function1, Function0 function0, Function0 function02, Function1 function12, int i) {
        this.kind = 2;
        this.text = paywallState;
        this.onChange = function1;
        this.onClick = function0;
        this.content = function02;
        this.label = function12;
        this.changedFlags = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The casts below hold only because kind is fixed by the constructor that filled the
        // fields. A mismatched pairing would throw ClassCastException.
        switch (this.kind) {
            case 0:
                ((Number) obj2).intValue();
                j_2.j(this.changedFlags, (String) this.text, (String) this.label, this.onChange, this.onClick, (Function0) this.content, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 1:
                ((Number) obj2).intValue();
                // Kinds 1 and 2 set bit 1 in changedFlags before updateChangedFlags, so 6 becomes
                // 7. Kind 0 instead passes changedFlags as a plain argument and uses a fixed 1.
                c_2.g((Modifier) this.content, this.onClick, (String) this.text, (String) this.label, this.onChange, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            default:
                ((Number) obj2).intValue();
                PaywallComponents.PaywallDialog((PaywallState) this.text, this.onChange, this.onClick, (Function0) this.content, (Function1) this.label, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
        }
    }
}
