/*
 * Composable content lambda with two modes chosen by kind. Kind 0 treats owner as an
 * InterestSelection and looks up the ItemPage at index in its dataMap. It renders the resolved
 * string in asapBold text, colored primary when index equals the selection's count and secondary
 * otherwise. Any other kind treats owner as a Function1, calls it with index, and shows the
 * resulting s3.f_2 through ConfigFlags.showIcon. Both modes skip their body when the low two bits
 * of the changed flags equal 2 and the composer is skipping.
 */
package app.animation;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import app.digest.AppUtils;
import app.model.InterestSelection;
import app.model.ItemPage;
import app.resources.PreferenceStore;
import app.ruler.compose.AppColors;
import app.ruler.compose.TextStyles;
import app.widgets.ConfigFlags;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class TextComposable implements Function2 {
    public final Object owner;
    public final int index;
    public final int kind;

    public TextComposable(Object obj, int i, int i2) {
        this.kind = i2;
        this.owner = obj;
        this.index = i;
    }

    public final Object invoke(Object obj, Object obj2) {
        ComposerImpl composerImpl;
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) obj;
                // Low bits equal to 2 together with a skipping composer mean nothing needs
                // redrawing, so the group is skipped instead of emitting text.
                if ((((Number) obj2).intValue() & 3) == 2 && (composerImpl = (ComposerImpl) composer).getSkipping()) {
                    composerImpl.skipToGroupEnd();
                } else {
                    InterestSelection interestSelection = (InterestSelection) this.owner;
                    int i = this.index;
                    ItemPage itemPage = (ItemPage) interestSelection.dataMap.get(i);
                    // A missing page falls back to a fixed resource id; otherwise the page's
                    // offset field is used as the resource id.
                    String stringResource = PreferenceStore.stringResource(composer, itemPage != null ? itemPage.offset : 2131951722);
                    s3.m0_2 textStyle = TextStyles.asapBold;
                    long fontSize = AppUtils.packIntAsFloat(16);
                    // Highlight rule: for example, with count 2, index 2 uses AppColors.primary
                    // and every other index uses AppColors.secondary.
                    i1.m5_2.b(stringResource, null, 0L, 0L, 0L, null, 0L, 0, false, 1, 0, null,
                            s3.m0_2.a(textStyle, i == interestSelection.count ? AppColors.primary : AppColors.secondary, fontSize, null, null, 0L, 0L, null, null, 0,
                                    16777212), composer, 0, 3072, 57342);
                }
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && (composerImpl = (ComposerImpl) composer2).getSkipping()) {
                    composerImpl.skipToGroupEnd();
                } else {
                    // index is boxed so it can be passed to the untyped Function1.
                    Integer num = this.index;
                    ConfigFlags.showIcon(45, (s3.f_2) ((Function1) this.owner).invoke(num), composer2, 0);
                }
                return Unit.INSTANCE;
        }
    }
}
