/*
 * Stores the arguments for one of two composable calls and replays them when invoked with a
 * Composer. Kind 0 calls AppUtilities.optionList with a ResultOption, a List and a q1.z0_2 value.
 * Kind 1 calls ConfigFlags.renderTextField with strings, an s3.f_2 value and two flags. The
 * untyped primary, secondary and tertiary fields hold different types for each kind. Each
 * constructor sets kind, and the casts in invoke rely on that setting.
 */
package app.animation;

import androidx.compose.runtime.Composer;
import app.model.ResultOption;
import app.workout7.AppUtilities;
import app.widgets.ConfigFlags;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ComposableInvoker implements Function2 {
    public final c2.p_2 context;
    public final Object primary;
    public final Object secondary;
    public final Object tertiary;
    public final boolean enabled;
    public final boolean checked;
    public final Function0 onClick;
    public final int changedBits;
    public final int kind;

    /**
     * Text-field constructor (kind 1). Its i parameter is dropped, and i2 becomes changedBits,
     * which is passed through unchanged as the last argument of renderTextField.
     */
    public ComposableInvoker(c2.m_2 modifierCompanion, String str, s3.f_2 annotatedString, String str2, boolean z, boolean z2, Function0 function0, int i, int i2) {
        this.kind = 1;
        this.context = modifierCompanion;
        this.primary = str;
        this.secondary = annotatedString;
        this.tertiary = str2;
        this.enabled = z;
        this.checked = z2;
        this.onClick = function0;
        this.changedBits = i2;
    }

    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                // In the option-list branch the stored bits are ORed with 1 before use; for
                // example, 4 becomes 5.
                int i = q1.d_2.Z(this.changedBits | 1);
                AppUtilities.optionList(this.context, (ResultOption) this.primary, this.enabled, (List) this.secondary, this.checked, (q1.z0_2) this.tertiary, this.onClick, composer, i);
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).getClass();
                // renderTextField receives a value derived from a constant 1, followed by the raw
                // changedBits. The option-list branch instead ORs its bits with 1.
                int i2 = q1.d_2.Z(1);
                Function0 function0 = this.onClick;
                int i3 = this.changedBits;
                ConfigFlags.renderTextField((c2.m_2) this.context, (String) this.primary, (s3.f_2) this.secondary, (String) this.tertiary, this.enabled, this.checked, function0, composer2, i2, i3);
                return Unit.INSTANCE;
        }
    }

    /**
     * Option-list constructor (kind 0). Here secondary holds the List and tertiary holds the
     * q1.z0_2 value, matching the casts in case 0.
     */
    public ComposableInvoker(c2.p_2 modifier, ResultOption resultOption, boolean z, List list, boolean z2, q1.z0_2 animatedFloat, Function0 function0, int i) {
        this.kind = 0;
        this.context = modifier;
        this.primary = resultOption;
        this.enabled = z;
        this.secondary = list;
        this.checked = z2;
        this.tertiary = animatedFloat;
        this.onClick = function0;
        this.changedBits = i;
    }
}
