/*
 * Compose content lambda that draws the black back-arrow drawable as an icon tinted with the
 * stored color. When the composer reports that nothing changed and it is skipping, it reuses the
 * earlier output instead of drawing again.
 */
package app.ui3;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.Modifier;
import app.support.helpers.CommonUtils;
import app.weight2.ActionDownloads;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.R;

public final class BackIconLambda implements Function2 {

    public final long color;

    public BackIconLambda(long color) {
        this.color = color;
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        ComposerImpl h;

        // p2 must be a Number and composer a ComposerImpl. Low two bits equal to 2, together with
        // a skipping composer, mean the group can be skipped.
        if ((((Number) p2).intValue() & 3) == 2 && (h = (ComposerImpl) composer).getSkipping()) {
            h.skipToGroupEnd();
        } else {
            renderIcon(composer);
        }

        return Unit.INSTANCE;
    }

    private void renderIcon(Composer composer){
        int backIcon = R.drawable.ic_icon_back_black;

        Modifier modifier = Modifier.Companion;
        modifier = androidx.compose.foundation.layout.a_2.q(modifier, 5, 0.0F, 0.0F, 0.0F, 14);
        modifier = androidx.compose.foundation.layout.c_2.n(modifier, 17);

        // The painter is loaded through ActionDownloads with this composer and then drawn with
        // color; 48 and 0 are fixed flag arguments.
        CommonUtils.PainterIcon(ActionDownloads.loadPainterResource(backIcon, composer, 0), modifier, color, composer, 48, 0);
    }
}
